package standin.video;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import standin.Http;

/**
 * Stand-in for the video ad server (videoadprovider net_work: AdClient, VideoAdApi), which can't be
 * had here. It serves the ads of ads.json beside this file: GET video/get and video/get-partner
 * give a client the first ad (of the plain or the partner ones) that it has not watched, under a
 * new impression id, or 204 with no body when none is left (the app's "no video"); POST
 * video/watched/{impressionId}/{clientId} credits the ad's reward once, through the credit hook,
 * and the ad is not served to that client again.
 */
public class VideoAds extends Http {

    private final JsonElement ads = data(VideoAds.class, "ads.json");
    private final Map<Integer, JsonObject> impressions = new HashMap<>();
    private final Map<Integer, String> impressionClients = new HashMap<>();
    private final Map<String, Set<Integer>> watched = new HashMap<>();
    private BiConsumer<String, Integer> credit = (clientId, reward) -> { };

    public VideoAds() {
        super("/api/");
    }

    /** The hook that credits a client's balance with an ad's reward. */
    public synchronized void onCredit(BiConsumer<String, Integer> credit) {
        this.credit = credit;
    }

    @Override
    protected Answer answer(Request request) {
        if (request.is("GET", "video", "get", "*", "*", "*") || request.is("GET", "video", "get-partner", "*", "*", "*")) {
            boolean partner = request.path.get(1).equals("get-partner");
            Set<Integer> seen = watched.getOrDefault(request.path.get(2), new HashSet<>());
            for (JsonElement element : ads.getAsJsonArray()) {
                JsonObject ad = element.getAsJsonObject();
                if (ad.get("partner").getAsBoolean() == partner && !seen.contains(ad.get("id").getAsInt())) {
                    int impressionId = impressions.size() + 1;
                    impressions.put(impressionId, ad);
                    impressionClients.put(impressionId, request.path.get(2));
                    JsonObject answer = ad.deepCopy();
                    answer.remove("id");
                    answer.remove("reward");
                    answer.remove("partner");
                    answer.addProperty("impressionId", impressionId);
                    return ok(answer);
                }
            }
            return new Answer(204, null, null);
        }
        if (request.is("POST", "video", "watched", "*", "*")) {
            int impressionId = Integer.parseInt(request.path.get(2));
            String clientId = request.path.get(3);
            if (!clientId.equals(impressionClients.get(impressionId))) {
                return error(404, "no impression " + impressionId + " for this client");
            }
            JsonObject ad = impressions.get(impressionId);
            if (!watched.computeIfAbsent(clientId, id -> new HashSet<>()).add(ad.get("id").getAsInt())) {
                return error(409, "this video is already credited");
            }
            int reward = ad.get("reward").getAsInt();
            credit.accept(clientId, reward);
            JsonObject answer = new JsonObject();
            answer.addProperty("impressionId", impressionId);
            answer.addProperty("reward", reward);
            return ok(answer);
        }
        return error(404, "no such endpoint");
    }
}
