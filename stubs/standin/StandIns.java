/*
 * Starts the stand-ins of the app's servers on loopback ports, joins them where the real services
 * share state (balances, installs, postbacks, the common chat's event rows, conversations), and
 * points the app at them through the host settings (system properties "host.<host the code
 * names>"). The start runner and the tests call it.
 */
package standin;

import standin.backend.BackendServer;
import standin.chat.ChatServer;
import standin.geocoder.GeoCoder;
import standin.likery.Likery;
import standin.offer4app.Offer4app;
import standin.quiz.QuizServer;
import standin.tracker.Tracker;
import standin.video.VideoAds;
import standin.vk.VkApi;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandIns {
    /** The common chat's room that the backend's and the quiz's events go to. */
    private static final String COMMON_ROOM = "general";
    public final BackendServer backend;
    public final ChatServer chat;
    public final QuizServer quiz;
    public final Offer4app offer4app = new Offer4app();
    public final Tracker tracker = new Tracker();
    public final GeoCoder geocoder = new GeoCoder();
    public final Likery likery = new Likery();
    public final VideoAds video = new VideoAds();
    public final VkApi vk = new VkApi();
    /** Posts the backend's events to the chat off the backend's lock, as the chat calls the backend under its own. */
    private final ExecutorService chatEvents = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "chat-events");
        t.setDaemon(true);
        return t;
    });

    private StandIns() throws IOException {
        backend = BackendServer.start();
        chat = new ChatServer().start();
        quiz = new QuizServer().start();
        for (Http server : new Http[]{offer4app, tracker, geocoder, likery, video, vk}) server.start();

        chat.setUserLookup(backend::userFields);
        chat.setCharge((token, cost) -> backend.charge(token, cost, "Paid chat room"));
        chat.setMessageListener(m -> backend.directMessage(String.valueOf(m.get("roomId")), String.valueOf(m.get("userId")), String.valueOf(m.get("text"))));
        backend.setChatEvents((user, type, fields) -> chatEvents.execute(() -> chat.announce("bigReward", COMMON_ROOM, user, type, fields)));
        quiz.setStartListener(fields -> chat.announce("startQuiz", COMMON_ROOM, Map.<String, Object>of("userId", "quiz", "name", "Quiz"), 1003, fields));
        quiz.setUserLookup(backend::userFields);
        quiz.setFinishListener(backend::quizFinished);
        backend.setQuizStartAt(() -> quiz.getStartAt() / 1000);
        tracker.onReport(offer4app::report);
        likery.onCredit((user, reward) -> backend.reward(user, reward, "Likery", null, null, -1));
        video.onCredit((user, reward) -> backend.reward(user, reward, "VideoAd", null, null, -1));
        offer4app.onPostback((client, offer, goal) -> backend.reward(client, goal.get("reward").getAsDouble(), "Offer4app",
                offer.get("appTitle").getAsString(), goal.get("title").getAsString(), offer.get("id").getAsInt()));

        String backendHost = backend.baseUrl().replace("/api/", "");
        set("rewards-backend.example", backendHost);
        set("images", backendHost.replace("http://", ""));
        for (String host : new String[]{"direct-chat.example", "support-chat.example", "new-chat.example"}) set(host, chat.url());
        quiz.setFiles(backendHost);
        set("quiz.example", quiz.url());
        set("quiz3.example", quiz.url());
        set("offer4app.com", offer4app.baseUrl());
        set("tracker-host.example", tracker.baseUrl());
        set("tracker.example", tracker.baseUrl());
        set("geocoder", geocoder.baseUrl());
        set("backend.example", likery.baseUrl());
        set("ads.provider.example", video.baseUrl());
        set("api.vk.com", vk.baseUrl().replace("/method/", ""));
    }

    public static StandIns start() {
        try {
            return new StandIns();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void set(String host, String url) {
        System.setProperty("host." + host, url);
    }

    public void stop() {
        chatEvents.shutdownNow();
        backend.stop();
        chat.stop();
        quiz.stop();
        for (Http server : new Http[]{offer4app, tracker, geocoder, likery, video, vk}) server.stop();
    }
}
