/*
 * Stand-in for the live quiz server that helpers/socketio/QuizSocketManager talks to over
 * socket.io 1.x, served by netty-socketio on loopback. It plays the questions of quiz.json beside it
 * in turn from the start time on, checks and counts the answers, sends each player the result of
 * every question and, at the end, the winners: the players with the most right answers, who share
 * the bank; the next quiz starts startIn seconds later. (The pass and last-quiz calls belong to the
 * main backend.) A start listener hears of each quiz's start with its bank and currency.
 */
package standin.quiz;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;

import standin.chat.ChatServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

public class QuizServer {
    private static final Gson GSON = new Gson();
    private static final String ROOM = "quiz";

    private final Path data;
    private SocketIOServer io;
    private int port;
    private final List<Map<String, Object>> questions = new ArrayList<>();
    /** token -> user of quiz.json. */
    private final Map<String, Map<String, Object>> seeded = new HashMap<>();
    /** token -> player of the running quiz. */
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "quiz-clock");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> next;
    private Function<String, Map<String, Object>> userLookup = token -> null;
    private Consumer<Map<String, Object>> finishListener = summary -> { };
    private Consumer<Map<String, Object>> startListener = start -> { };
    /** Where a question's picture (a /files/ name in quiz.json) is served: the backend's files. */
    private String files = "";
    private float bank;
    private String currency;
    /** Seconds from the end of one quiz to the start of the next (startIn of quiz.json). */
    private long startIn;
    /** Read without the lock: the backend asks for it under its own lock, while the quiz calls the backend under this one. */
    private volatile long startAt;
    private int questionSeconds, pauseSeconds;
    /** Index of the current question (-1 before the start), whether it takes answers, its tallies. */
    private int current = -1;
    private boolean open, finished;
    private long closesAt;
    private int answers, correct;
    private List<Map<String, Object>> winners = new ArrayList<>();

    private static class Player {
        Map<String, Object> user;
        int points;
        boolean answered, right;
    }

    public QuizServer() {
        this(Paths.get("stubs/standin/quiz/quiz.json"));
    }

    public QuizServer(Path data) {
        this.data = data;
    }

    /** Loads quiz.json, schedules the quiz startIn seconds from now and serves on a free loopback port. */
    @SuppressWarnings("unchecked")
    public QuizServer start() throws IOException {
        try (Reader in = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            Map<String, Object> seed = GSON.fromJson(in, Map.class);
            questions.addAll((List<Map<String, Object>>) seed.get("questions"));
            for (Map<String, Object> u : (List<Map<String, Object>>) seed.get("users")) {
                seeded.put((String) u.remove("token"), u);
            }
            bank = ((Number) seed.get("bank")).floatValue();
            currency = (String) seed.get("currency");
            setTimings(((Number) seed.get("questionSeconds")).intValue(), ((Number) seed.get("pauseSeconds")).intValue());
            startIn = ((Number) seed.get("startIn")).longValue();
        }
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(config);
        io.addEventListener("get_current_question", Object.class, (client, payload, ack) -> login(client, ChatServer.map(payload)));
        io.addEventListener("answer", Object.class, (client, payload, ack) -> answer(client, ChatServer.map(payload)));
        io.start();
        startAt(System.currentTimeMillis() + 1000L * startIn);
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        clock.shutdownNow();
        if (io != null) io.stop();
    }

    /** token -> {public_token, name, picture, vip_data}, or null for a token that may not play. */
    public void setUserLookup(Function<String, Map<String, Object>> userLookup) {
        this.userLookup = userLookup;
    }

    /** Told at the end: {bank, clientsCount, winnersCount, rightPercent, clients: every player by reward}. */
    public void setFinishListener(Consumer<Map<String, Object>> finishListener) {
        this.finishListener = finishListener;
    }

    public void setFiles(String host) {
        this.files = host;
    }

    /** Told as the first question opens: {bank, currency}. */
    public void setStartListener(Consumer<Map<String, Object>> startListener) {
        this.startListener = startListener;
    }

    public synchronized void setBank(float bank) {
        this.bank = bank;
    }

    public synchronized float getBank() {
        return bank;
    }

    public synchronized void setTimings(int questionSeconds, int pauseSeconds) {
        this.questionSeconds = questionSeconds;
        this.pauseSeconds = pauseSeconds;
    }

    public long getStartAt() {
        return startAt;
    }

    public void startNow() {
        startAt(System.currentTimeMillis());
    }

    /** Sets up a new quiz, whose first question opens at the given time, for the players still connected. */
    public synchronized void startAt(long epochMillis) {
        if (next != null) next.cancel(false);
        startAt = epochMillis;
        current = -1;
        open = false;
        finished = false;
        Map<String, Player> connected = new LinkedHashMap<>();
        for (SocketIOClient client : io.getRoomOperations(ROOM).getClients()) {
            Player player = players.get(client.<String>get("token"));
            if (player == null) continue;
            player.points = 0;
            connected.put(client.get("token"), player);
        }
        players.clear();
        players.putAll(connected);
        winners = new ArrayList<>();
        next = clock.schedule(this::step, Math.max(0, epochMillis - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    }

    // ---------------------------------------------------------------- socket.io

    /** get_current_question {token}: the player joins and gets the quiz's state. */
    private synchronized void login(SocketIOClient client, Map<String, Object> login) {
        String token = (String) login.get("token");
        Map<String, Object> found = token == null ? null : userLookup.apply(token);
        Map<String, Object> user = found != null ? found : seeded.get(token);
        if (user == null) {
            client.sendEvent("auth_error");
            return;
        }
        client.set("token", token);
        client.joinRoom(ROOM);
        Player player = players.computeIfAbsent(token, t -> new Player());
        player.user = user;
        if (finished) {
            client.sendEvent("results", winners);
        } else if (current < 0) {
            Map<String, Object> notReady = new HashMap<>();
            notReady.put("startIn", Math.max(0, (startAt - System.currentTimeMillis()) / 1000));
            client.sendEvent("quiz_not_ready", notReady);
        } else if (open) {
            client.sendEvent("question", question());
        } else {
            client.sendEvent("question_results", result(player));
        }
    }

    /** answer {token, questionId, answer}: counted once per player while the question is open. */
    private synchronized void answer(SocketIOClient client, Map<String, Object> answer) {
        Player player = players.get(answer.get("token"));
        if (player == null) {
            client.sendEvent("auth_error");
            return;
        }
        Object questionId = answer.get("questionId");
        if (!open || player.answered || questionId == null || ((Number) questionId).intValue() != current + 1) return;
        String given = String.valueOf(answer.get("answer")).trim();
        player.answered = true;
        player.right = given.equalsIgnoreCase(String.valueOf(questions.get(current).get("answer")).trim());
        answers++;
        if (player.right) {
            player.points++;
            correct++;
        }
        client.sendEvent("accepted");
    }

    // ---------------------------------------------------------------- the quiz's clock

    /** Opens the next question, closes the open one, or ends the quiz after the last one. */
    private synchronized void step() {
        long pause;
        if (open) {
            open = false;
            for (SocketIOClient client : io.getRoomOperations(ROOM).getClients()) {
                Player player = players.get(client.<String>get("token"));
                if (player != null) client.sendEvent("question_results", result(player));
            }
            pause = pauseSeconds;
        } else if (current + 1 < questions.size()) {
            current++;
            open = true;
            answers = 0;
            correct = 0;
            for (Player player : players.values()) {
                player.answered = false;
                player.right = false;
            }
            closesAt = System.currentTimeMillis() + 1000L * questionSeconds;
            if (current == 0) startListener.accept(Map.of("bank", Math.round(bank), "currency", currency));
            io.getRoomOperations(ROOM).sendEvent("question", question());
            pause = questionSeconds;
        } else {
            finish();
            return;
        }
        next = clock.schedule(this::step, pause, TimeUnit.SECONDS);
    }

    private void finish() {
        finished = true;
        int top = 0;
        int right = 0;
        for (Player player : players.values()) {
            top = Math.max(top, player.points);
            right += player.points;
        }
        int winnerCount = 0;
        for (Player player : players.values()) {
            if (top > 0 && player.points == top) winnerCount++;
        }
        List<Map<String, Object>> clients = new ArrayList<>();
        for (Player player : players.values()) {
            int place = 1;
            for (Player other : players.values()) {
                if (other.points > player.points) place++;
            }
            Map<String, Object> entry = new LinkedHashMap<>(player.user);
            entry.put("place", place);
            entry.put("reward", top > 0 && player.points == top ? bank / winnerCount : 0f);
            entry.put("points", player.points);
            clients.add(entry);
        }
        clients.sort((a, b) -> (Integer) a.get("place") - (Integer) b.get("place"));
        winners = new ArrayList<>(clients.subList(0, winnerCount));
        io.getRoomOperations(ROOM).sendEvent("results", winners);

        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("bank", bank);
        summary.put("clientsCount", players.size());
        summary.put("winnersCount", winnerCount);
        summary.put("rightPercent", players.isEmpty() ? 0 : 100 * right / (players.size() * questions.size()));
        summary.put("clients", clients);
        finishListener.accept(summary);
        next = clock.schedule(() -> startAt(System.currentTimeMillis() + 1000L * startIn), 1, TimeUnit.SECONDS);
    }

    private Map<String, Object> question() {
        Map<String, Object> q = questions.get(current);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", current + 1);
        out.put("hash", ChatServer.md5(q.get("type") + "" + q.get("text")));
        out.put("text", q.get("text"));
        out.put("image", q.containsKey("image") ? files + q.get("image") : null);
        out.put("type", q.get("type"));
        out.put("variants", q.containsKey("variants") ? q.get("variants") : new ArrayList<>());
        out.put("questionsCount", questions.size());
        out.put("questionNumber", current + 1);
        out.put("expireIn", Math.max(0, (closesAt - System.currentTimeMillis() + 999) / 1000));
        out.put("clientsCount", players.size());
        return out;
    }

    private Map<String, Object> result(Player player) {
        Map<String, Object> stat = new LinkedHashMap<>();
        stat.put("answers", answers);
        stat.put("correct", correct);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("isCorrect", player.right);
        out.put("points", player.points);
        out.put("clients_count", players.size());
        out.put("stat", stat);
        out.put("id", String.valueOf(current + 1));
        return out;
    }
}
