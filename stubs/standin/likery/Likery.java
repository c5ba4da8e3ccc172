package standin.likery;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import standin.Http;

/**
 * Stand-in for the likery backend (com.peltelin.likery network: Api, LikeryClient), which can't be
 * had here. Users are told apart by the lkr-token header (lkr-api-key must be there too). A user
 * links social accounts (add-account), sees the campaigns of likery.json beside this file for the
 * services it linked (offers), takes one (campaign/{id}: a click that lasts the campaign's time),
 * and has it checked (campaign/check/{id}): 412 until the social network reports the task done
 * (see {@link #done}), then the click is under check (offers/process) for the campaign's check time,
 * after which the reward is credited once through the credit hook.
 */
public class Likery extends Http {

    private static final String NOT_FOUND = "Click not found or already processed";
    private static final String TOO_LATE = "Client can not get this offer";

    /** A user's take of a campaign; checkedAt is 0 until the check passed. */
    private static final class Click {
        final long takenAt;
        long checkedAt;

        Click(long takenAt) {
            this.takenAt = takenAt;
        }
    }

    private final JsonObject data = data(Likery.class, "likery.json").getAsJsonObject();
    private final Map<String, String> accountOwners = new HashMap<>();
    private final Map<String, Set<String>> linkedServices = new HashMap<>();
    private final Map<String, Map<Long, Click>> clicks = new HashMap<>();
    private final Map<String, Set<Long>> credited = new HashMap<>();
    private final Map<String, Set<Long>> done = new HashMap<>();
    private BiConsumer<String, Float> credit = (user, reward) -> { };

    public Likery() {
        super("/api/");
    }

    /** Marks a campaign's task as done by a user (null: by every user), as the social network would report. */
    public synchronized void done(String user, long campaignId) {
        for (String each : user == null ? clicks.keySet() : Set.of(user)) {
            done.computeIfAbsent(each, u -> new HashSet<>()).add(campaignId);
        }
    }

    /** Marks the task whose page is at this URL as done by every user who took it, as the social network would report. */
    public synchronized void doneAt(String url) {
        for (JsonElement element : data.getAsJsonArray("campaigns")) {
            if (element.getAsJsonObject().get("url").getAsString().equals(url)) {
                done(null, element.getAsJsonObject().get("id").getAsLong());
            }
        }
    }

    /** The hook that credits a user's balance with a checked campaign's reward. */
    public synchronized void onCredit(BiConsumer<String, Float> credit) {
        this.credit = credit;
    }

    @Override
    protected Answer answer(Request request) {
        String user = request.header("lkr-token");
        String apiKey = request.header("lkr-api-key");
        if (user == null || user.isEmpty() || apiKey == null || apiKey.isEmpty()) {
            return error(403, "lkr-api-key and lkr-token are required");
        }
        long now = System.currentTimeMillis();
        Map<Long, Click> taken = clicks.computeIfAbsent(user, u -> new HashMap<>());
        Set<Long> paid = credited.computeIfAbsent(user, u -> new HashSet<>());
        settle(user, taken, paid, now);
        if (request.is("POST", "add-account")) {
            return addAccount(user, request.query.get("service"), request.query.get("token"));
        }
        if (request.is("GET", "services")) {
            return ok(data.get("services"));
        }
        if (request.is("GET", "offers") || request.is("GET", "offers", "active") || request.is("GET", "offers", "process")) {
            String list = request.path.size() == 1 ? "offers" : request.path.get(1);
            JsonArray answer = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("campaigns")) {
                JsonObject campaign = element.getAsJsonObject();
                long id = campaign.get("id").getAsLong();
                Click click = taken.get(id);
                boolean live = click != null && click.checkedAt == 0 && left(campaign, click, now) > 0;
                boolean open = linkedServices.getOrDefault(user, Set.of()).contains(campaign.get("service").getAsString())
                        && !paid.contains(id) && (click == null || click.checkedAt == 0) && !live;
                if (list.equals("offers") && open) {
                    answer.add(view(campaign, null));
                } else if (list.equals("active") && live) {
                    answer.add(view(campaign, left(campaign, click, now)));
                } else if (list.equals("process") && click != null && click.checkedAt > 0) {
                    answer.add(view(campaign, checkLeft(campaign, click, now)));
                }
            }
            return ok(answer);
        }
        if (request.is("GET", "campaign", "*") || request.is("GET", "campaign", "check", "*")) {
            long id = Long.parseLong(request.path.get(request.path.size() - 1));
            JsonObject campaign = campaign(id);
            Click click = taken.get(id);
            if (campaign == null) {
                return error(404, NOT_FOUND);
            }
            if (request.path.size() == 3) {
                if (click == null || click.checkedAt > 0) {
                    return error(404, NOT_FOUND);
                }
                if (left(campaign, click, now) <= 0) {
                    return error(403, TOO_LATE);
                }
                if (!done.getOrDefault(user, Set.of()).contains(id)) {
                    return error(412, "Condition not completed");
                }
                click.checkedAt = now;
                return ok(details(campaign, click, now));
            }
            if (paid.contains(id) || !linkedServices.getOrDefault(user, Set.of()).contains(campaign.get("service").getAsString())) {
                return error(403, TOO_LATE);
            }
            if (click == null || (click.checkedAt == 0 && left(campaign, click, now) <= 0)) {
                click = new Click(now);
                taken.put(id, click);
            }
            return ok(details(campaign, click, now));
        }
        return error(404, "no such endpoint");
    }

    private Answer addAccount(String user, String service, String token) {
        boolean known = false;
        for (JsonElement element : data.getAsJsonArray("services")) {
            known |= element.getAsJsonObject().get("id").getAsString().equals(service);
        }
        if (!known) {
            return error(400, "Unknown service " + service);
        }
        if (token == null || token.isEmpty()) {
            return error(401, "Service access token is invalid");
        }
        String owner = accountOwners.putIfAbsent(service + ":" + token, user);
        if (owner != null && !owner.equals(user)) {
            return error(400, "This account is already registered");
        }
        Set<String> services = linkedServices.computeIfAbsent(user, u -> new HashSet<>());
        services.add(service);
        JsonObject answer = new JsonObject();
        answer.addProperty("service", service);
        answer.addProperty("accounts", services.size());
        return ok(answer);
    }

    /** Credits, once, each of the user's clicks whose check time is over. */
    private void settle(String user, Map<Long, Click> taken, Set<Long> paid, long now) {
        for (Iterator<Map.Entry<Long, Click>> it = taken.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, Click> entry = it.next();
            JsonObject campaign = campaign(entry.getKey());
            if (entry.getValue().checkedAt > 0 && checkLeft(campaign, entry.getValue(), now) <= 0) {
                it.remove();
                paid.add(entry.getKey());
                credit.accept(user, campaign.get("reward").getAsFloat());
            }
        }
    }

    private JsonObject campaign(long id) {
        for (JsonElement element : data.getAsJsonArray("campaigns")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static long left(JsonObject campaign, Click click, long now) {
        return (click.takenAt + campaign.get("time").getAsLong() * 1000 - now) / 1000;
    }

    private static long checkLeft(JsonObject campaign, Click click, long now) {
        return (click.checkedAt + campaign.get("check").getAsLong() * 1000 - now) / 1000;
    }

    private static JsonObject view(JsonObject campaign, Long expiredIn) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "service", "action", "reward"}) {
            view.add(field, campaign.get(field));
        }
        if (expiredIn != null) {
            view.addProperty("expiredIn", expiredIn);
        }
        return view;
    }

    /** A campaign as the details screen reads it: seconds left, status, the task's link and comment. */
    private static JsonObject details(JsonObject campaign, Click click, long now) {
        boolean checked = click.checkedAt > 0;
        JsonObject details = view(campaign, checked ? checkLeft(campaign, click, now) : left(campaign, click, now));
        details.addProperty("status", checked ? "finishing" : "active");
        details.add("url", campaign.get("url"));
        details.add("comment", campaign.get("comment"));
        return details;
    }
}
