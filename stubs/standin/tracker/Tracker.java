package standin.tracker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import standin.Http;

/**
 * Stand-in for the app tracker server (network/appTracker: AppTrackerClient, SendPostTask), which
 * can't be had here. It keeps per device (header app-tracker-android-id) the installed packages
 * that POST sync and POST update report, records every POST event, and tells a listener (the
 * offer4app stand-in) of each install, removal and event.
 */
public class Tracker extends Http {

    /** One reported package change or event: what is PACKAGE_ADDED, PACKAGE_REMOVED or the event name. */
    public interface Listener {
        void report(String androidId, String what, String bundleId);
    }

    /** A recorded POST event. */
    public static final class Event {
        public final String androidId;
        public final String event;
        public final String bundleId;
        public final long localTime;

        Event(String androidId, String event, String bundleId, long localTime) {
            this.androidId = androidId;
            this.event = event;
            this.bundleId = bundleId;
            this.localTime = localTime;
        }
    }

    private final Map<String, Set<String>> installed = new HashMap<>();
    private final List<Event> events = new ArrayList<>();
    private Listener listener = (androidId, what, bundleId) -> { };

    public Tracker() {
        super("/");
    }

    public synchronized void onReport(Listener listener) {
        this.listener = listener;
    }

    public synchronized List<Event> events() {
        return new ArrayList<>(events);
    }

    public synchronized Set<String> installed(String androidId) {
        return new TreeSet<>(installed.getOrDefault(androidId, new TreeSet<>()));
    }

    @Override
    protected Answer answer(Request request) {
        String androidId = request.header("app-tracker-android-id");
        if (androidId == null || androidId.isEmpty()) {
            return error(400, "app-tracker-android-id is missing");
        }
        Set<String> apps = installed.computeIfAbsent(androidId, id -> new TreeSet<>());
        JsonObject body = request.json();
        JsonObject answer = new JsonObject();
        if (request.is("POST", "sync")) {
            apps.clear();
            for (JsonElement app : body.getAsJsonArray("apps")) {
                apps.add(app.getAsJsonObject().get("bundleId").getAsString());
            }
        } else if (request.is("POST", "update")) {
            String type = body.get("type").getAsString();
            String bundleId = body.getAsJsonObject("app").get("bundleId").getAsString();
            if (type.equals("PACKAGE_ADDED")) {
                apps.add(bundleId);
            } else if (type.equals("PACKAGE_REMOVED")) {
                apps.remove(bundleId);
            }
            listener.report(androidId, type, bundleId);
            answer.addProperty("bundleId", bundleId);
            answer.addProperty("installed", apps.contains(bundleId));
        } else if (request.is("POST", "event")) {
            String event = body.get("event").getAsString();
            String bundleId = body.get("bundleId").getAsString();
            events.add(new Event(androidId, event, bundleId, body.get("localTime").getAsLong()));
            listener.report(androidId, event, bundleId);
            answer.addProperty("event", event);
            answer.addProperty("bundleId", bundleId);
        } else {
            return error(404, "no such endpoint");
        }
        answer.addProperty("apps", apps.size());
        return ok(answer);
    }
}
