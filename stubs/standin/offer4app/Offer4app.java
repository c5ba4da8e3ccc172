package standin.offer4app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.Http;

/**
 * Stand-in for the offer4app API (network/offer4app: Api, OffersClient, OfferEmitter), which can't
 * be had here. The offers of offers.json beside this file are served to each client (the id of the
 * requests) filtered by its country and Android version; a client starts an offer through its serve
 * link (a 303 to the store) or by installing its app, then its goals are achieved by what the app
 * tracker reports ({@link #report}: install, "start", "o4a_rerun_N" events), by time (keep the app
 * N days), by the review call, or by {@link #achieve}. Started offers are active until all goals are
 * achieved or the client hides (archive or remove for good) or complains of them. Each achieved goal
 * is posted back once ({@link #onPostback}: the offer wall pays the app's backend for it).
 */
public class Offer4app extends Http {

    /** What one client did with one offer. */
    private static final class State {
        boolean started;
        long installDate;
        boolean removed;
        boolean reviewed;
        int hidden = -1;
        Integer complaint;
        final Map<String, Long> achieved = new HashMap<>();
        final Set<String> postedBack = new HashSet<>();

        boolean out() {
            return hidden >= 0 || (complaint != null && complaint != 1);
        }
    }

    private final JsonArray offers = data(Offer4app.class, "offers.json").getAsJsonArray();
    private final Map<String, Map<Integer, State>> clients = new HashMap<>();
    private final Map<String, String> clientsByAndroidId = new HashMap<>();
    private Postback postback = (clientId, offer, goal) -> { };

    /** An achieved goal of a client's offer, posted back to the app's backend. */
    public interface Postback {
        void goal(String clientId, JsonObject offer, JsonObject goal);
    }

    public Offer4app() {
        super("/api/v1/");
    }

    public synchronized void onPostback(Postback postback) {
        this.postback = postback;
    }

    /**
     * What the app tracker reports of a device: PACKAGE_ADDED and PACKAGE_REMOVED of an offer's app,
     * the "start" event (first launch) and "o4a_rerun_N" (launch on day N, inside its window).
     */
    public synchronized void report(String androidId, String what, String bundleId) {
        String clientId = clientsByAndroidId.get(androidId);
        long now = System.currentTimeMillis();
        for (JsonElement element : offers) {
            JsonObject offer = element.getAsJsonObject();
            if (clientId == null || !offer.get("bundleId").getAsString().equals(bundleId)) {
                continue;
            }
            State state = state(clientId, offer.get("id").getAsInt());
            if (state.out()) {
                continue;
            }
            if (what.equals("PACKAGE_ADDED")) {
                state.started = true;
                state.removed = false;
                if (state.installDate == 0) {
                    state.installDate = now;
                    state.achieved.put("2", now);
                }
            } else if (what.equals("PACKAGE_REMOVED")) {
                state.removed = state.installDate > 0;
            } else if (what.equals("start") && state.achieved.containsKey("2")) {
                state.achieved.putIfAbsent("10", now);
            } else if (what.startsWith("o4a_rerun_") && state.installDate > 0) {
                for (JsonElement goal : offer.getAsJsonArray("goals")) {
                    JsonObject g = goal.getAsJsonObject();
                    if (g.get("type").getAsInt() == 20 && what.equals("o4a_rerun_" + number(g, "day"))
                            && now > state.installDate + number(g, "minTime") && now < state.installDate + number(g, "maxTime")) {
                        state.achieved.putIfAbsent("20:" + number(g, "day"), now);
                    }
                }
            }
            postBack(clientId, offer, state);
        }
    }

    /** Marks every goal of this type of the offer achieved for the client (and the offer started). */
    public synchronized void achieve(String clientId, int offerId, int goalType) {
        State state = state(clientId, offerId);
        long now = System.currentTimeMillis();
        state.started = true;
        state.reviewed |= goalType == 4;
        if (goalType == 2 && state.installDate == 0) {
            state.installDate = now;
        }
        for (JsonElement goal : offer(offerId).getAsJsonArray("goals")) {
            JsonObject g = goal.getAsJsonObject();
            if (g.get("type").getAsInt() == goalType) {
                state.achieved.putIfAbsent(key(g), now);
            }
        }
        postBack(clientId, offer(offerId), state);
    }

    @Override
    protected Answer answer(Request request) {
        if (request.is("GET", "offers")) {
            String clientId = request.query.get("id");
            if (clientId == null || clientId.isEmpty()) {
                return error(400, "id is required");
            }
            if (request.query.get("android_id") != null) {
                clientsByAndroidId.put(request.query.get("android_id"), clientId);
            }
            String country = request.query.getOrDefault("country", "");
            int os = Integer.parseInt(request.query.getOrDefault("os", "0"));
            JsonArray answer = new JsonArray();
            for (JsonElement element : offers) {
                JsonObject offer = element.getAsJsonObject();
                State state = clients.getOrDefault(clientId, Map.of()).get(offer.get("id").getAsInt());
                JsonArray countries = offer.getAsJsonArray("countries");
                boolean inCountry = countries.size() == 0;
                for (JsonElement code : countries) {
                    inCountry |= code.getAsString().equalsIgnoreCase(country);
                }
                if (inCountry && os >= number(offer, "minOs") && (state == null || (!state.started && !state.out()))) {
                    answer.add(view(clientId, offer, state));
                }
            }
            return ok(answer);
        }
        if (request.is("GET", "serve", "*")) {
            JsonObject offer = offer(Integer.parseInt(request.path.get(1)));
            String clientId = request.query.get("id");
            if (offer == null || clientId == null) {
                return error(404, "no such offer");
            }
            State state = state(clientId, offer.get("id").getAsInt());
            if (state.out()) {
                return error(400, "the offer is no longer available");
            }
            state.started = true;
            return redirect("https://play.google.com/store/apps/details?id=" + offer.get("bundleId").getAsString());
        }
        if (request.is("POST", "offers", "*", "complaints")) {
            return complain(request);
        }
        if (request.is("GET", "client", "*", "offers")) {
            int list = Integer.parseInt(request.query.getOrDefault("rejected", "0"));
            String clientId = request.path.get(1);
            JsonArray answer = new JsonArray();
            for (JsonElement element : offers) {
                JsonObject offer = element.getAsJsonObject();
                State state = clients.getOrDefault(clientId, Map.of()).get(offer.get("id").getAsInt());
                if (state == null || !state.started) {
                    continue;
                }
                boolean done = achieved(offer, state);
                if ((list == 0 && !state.out() && !done)
                        || (list == 1 && state.hidden != 1 && (state.out() || done))
                        || (list == 2 && state.hidden == 1)) {
                    answer.add(view(clientId, offer, state));
                }
            }
            return ok(answer);
        }
        if (request.is("GET", "client", "*", "offers", "*") || request.is("DELETE", "client", "*", "offers", "*", "*")
                || request.is("POST", "client", "*", "offers", "*", "review")) {
            String clientId = request.path.get(1);
            JsonObject offer = offer(Integer.parseInt(request.path.get(3)));
            State state = offer == null ? null : clients.getOrDefault(clientId, Map.of()).get(offer.get("id").getAsInt());
            if (offer == null || (state != null && state.hidden == 1)) {
                return error(404, "no such offer");
            }
            if (request.method.equals("GET")) {
                return ok(view(clientId, offer, state));
            }
            if (state == null || !state.started) {
                return error(404, "the offer is not taken");
            }
            if (request.method.equals("DELETE")) {
                int forever = Integer.parseInt(request.path.get(4));
                if (forever != 0 && forever != 1) {
                    return error(400, "forever is 0 or 1");
                }
                state.hidden = forever;
            } else if (!state.achieved.containsKey("2")) {
                return error(400, "the app is not installed");
            } else {
                state.reviewed = true;
                state.achieved.putIfAbsent("4", System.currentTimeMillis());
            }
            return ok(view(clientId, offer, state));
        }
        return error(404, "no such endpoint");
    }

    /** A complaint once per client and offer; "other" needs a text of 20 characters; all but "can't find" take the offer out. */
    private Answer complain(Request request) {
        JsonObject offer = offer(Integer.parseInt(request.path.get(1)));
        String clientId = request.query.get("id");
        JsonObject body = request.json();
        int type = body.has("type") ? body.get("type").getAsInt() : -1;
        String comment = body.has("comment") ? body.get("comment").getAsString().trim() : "";
        if (offer == null || clientId == null) {
            return error(404, "no such offer");
        }
        if (type != 0 && type != 1 && type != 2 && type != 3 && type != 451) {
            return error(400, "unknown complaint type " + type);
        }
        if (type == 0 && comment.length() < 20) {
            return error(400, "describe the problem in 20 characters at least");
        }
        State state = state(clientId, offer.get("id").getAsInt());
        if (state.complaint != null) {
            return error(401, "the offer is already complained of");
        }
        state.complaint = type;
        JsonObject answer = new JsonObject();
        answer.addProperty("offerId", offer.get("id").getAsInt());
        answer.addProperty("type", type);
        return ok(answer);
    }

    /** Posts back the achieved goals not posted back yet (those achieved by time, once their time is seen). */
    private void postBack(String clientId, JsonObject offer, State state) {
        long now = System.currentTimeMillis();
        for (JsonElement goal : offer.getAsJsonArray("goals")) {
            if (achievedAt(goal.getAsJsonObject(), state, now) != null && state.postedBack.add(key(goal.getAsJsonObject()))) {
                postback.goal(clientId, offer, goal.getAsJsonObject());
            }
        }
    }

    /** The offer as the app's Offer reads it, with this client's goals, status and serve link. */
    private JsonObject view(String clientId, JsonObject offer, State state) {
        long now = System.currentTimeMillis();
        postBack(clientId, offer, state);
        JsonObject view = offer.deepCopy();
        view.remove("countries");
        view.remove("minOs");
        JsonArray goals = new JsonArray();
        for (JsonElement goal : offer.getAsJsonArray("goals")) {
            JsonObject g = goal.getAsJsonObject().deepCopy();
            Long at = achievedAt(g, state, now);
            boolean old = at == null && state != null && state.installDate > 0
                    && ((g.get("type").getAsInt() == 20 && now > state.installDate + number(g, "maxTime"))
                    || (g.get("type").getAsInt() == 3 && state.removed));
            g.addProperty("achieved", at != null);
            g.addProperty("old", old);
            g.addProperty("updatedAt", at == null ? 0 : at);
            goals.add(g);
        }
        view.add("goals", goals);
        view.addProperty("url", baseUrl() + "serve/" + offer.get("id").getAsInt() + "?id="
                + URLEncoder.encode(clientId, StandardCharsets.UTF_8));
        view.addProperty("status", state != null && state.started && !state.out() && !achieved(offer, state));
        view.addProperty("isReviewed", state != null && state.reviewed);
        view.addProperty("installDate", state == null ? 0 : state.installDate);
        return view;
    }

    private boolean achieved(JsonObject offer, State state) {
        long now = System.currentTimeMillis();
        for (JsonElement goal : offer.getAsJsonArray("goals")) {
            if (achievedAt(goal.getAsJsonObject(), state, now) == null) {
                return false;
            }
        }
        return true;
    }

    /** When the goal was achieved, or null; keeping the app is achieved by time once it is installed. */
    private static Long achievedAt(JsonObject goal, State state, long now) {
        if (state == null) {
            return null;
        }
        Long at = state.achieved.get(key(goal));
        long kept = state.installDate + number(goal, "minTime");
        if (at == null && goal.get("type").getAsInt() == 3 && state.installDate > 0 && !state.removed && now >= kept) {
            at = kept;
        }
        return at;
    }

    private static String key(JsonObject goal) {
        int type = goal.get("type").getAsInt();
        return type == 20 ? "20:" + number(goal, "day") : String.valueOf(type);
    }

    private static long number(JsonObject object, String field) {
        return object.has(field) ? object.get(field).getAsLong() : 0;
    }

    private JsonObject offer(int id) {
        for (JsonElement element : offers) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private State state(String clientId, int offerId) {
        return clients.computeIfAbsent(clientId, c -> new HashMap<>()).computeIfAbsent(offerId, o -> new State());
    }
}
