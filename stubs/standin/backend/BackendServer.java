/*
 * Stand-in for the app's rewards backend: the REST API under .../api/ that
 * network/app4offer/A4OApi calls through RestClient. The real server can't be had, so this small
 * HTTP server (the JDK's com.sun.net.httpserver, Gson) keeps users, balances, friends, gifts,
 * payouts, the roulette and the rest in memory, seeded from seed.json beside this file, and
 * computes every answer from that state. The a4o-id-token header names the user as
 * "local:<email>" (the Google sign-in stand-in's token); an unknown email creates a new user.
 * Uploaded pictures, and placeholders for the seed's pictures, are served under /files/.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] TIMES = {"created_at", "updated_at", "start_at", "end_at", "startTime", "created"};

    private interface Handler {
        Object run(Req r, JsonObject me) throws Exception;
    }

    /** An event of a user that the common chat shows as a row: 3 gift, 4 chest, 5 roulette win, with its payload. */
    public interface ChatEvents {
        void post(Map<String, Object> user, int type, Map<String, Object> fields);
    }

    /** An answer with a non-2xx status; the body is the ErrorResponse shape (reason, message, code). */
    private static class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, String message, int code) {
            super(message);
            this.status = status;
            this.body = obj("message", message, "reason", message, "code", code);
        }
    }

    /** One request: method, path, query, form fields, JSON body and multipart parts. */
    private static class Req {
        String method, path, tail, contentType;
        Map<String, String> query, form = new HashMap<>();
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> partTypes = new HashMap<>();
        byte[] body;
        HttpExchange ex;

        String q(String k) {
            String v = query.get(k);
            return v != null ? v : form.get(k);
        }

        int i(String k, int def) {
            String v = q(k);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
    }

    private final HttpServer http;
    private final String host;
    private final JsonObject cfg;
    private final JsonObject seed;
    private final JsonArray users, friendships, transactions, presents, withdrawals, photos, games, conversations;
    private final List<JsonElement> clientLogs = new ArrayList<>();
    private final List<JsonObject> supportMessages = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random(7);
    private final long startedAt = now();
    /** When the live quiz starts, in epoch seconds (the quiz stand-in's clock once joined). */
    private java.util.function.LongSupplier quizStartAt = () -> startedAt + (long) num(quiz(), "start_in");
    private ChatEvents chatEvents = (user, type, fields) -> { };
    private volatile boolean maintenance;
    private int nextId = 1000;
    private JsonObject game;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        seed = JsonParser.parseString(readSeed().replace("\"/files/", "\"" + host + "/files/")).getAsJsonObject();
        relativeTimes(seed);
        cfg = seed.getAsJsonObject("settings");
        users = seed.getAsJsonArray("users");
        friendships = seed.getAsJsonArray("friendships");
        transactions = seed.getAsJsonArray("transactions");
        presents = seed.getAsJsonArray("presents");
        withdrawals = seed.getAsJsonArray("withdrawals");
        photos = seed.getAsJsonArray("photos");
        games = seed.getAsJsonArray("games");
        conversations = seed.getAsJsonArray("conversations");
        for (JsonArray a : new JsonArray[]{transactions, presents, withdrawals, photos}) {
            for (JsonElement e : a) put(e.getAsJsonObject(), "id", ++nextId);
        }
        routes();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL that RestClient's paths resolve against. */
    public String baseUrl() {
        return host + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- state setters for tests and the runner ----

    /** While on, every /api/ request answers 503 (the app's PreventionError). */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** A banned user gets 403 {"reason": reason} (BanError) on every request; null lifts the ban. */
    public synchronized void ban(String email, String reason) {
        user(email).add("banned", reason == null ? JsonNull.INSTANCE : new JsonPrimitive(reason));
    }

    public synchronized void setBalance(String email, double balance) {
        put(user(email), "balance", round(balance));
    }

    public synchronized void setKeys(String email, int keys) {
        put(user(email), "keys", keys);
    }

    /** The user's next request answers 401 once, as an expired ID token does (LoginError). */
    public synchronized void expireToken(String email) {
        put(user(email), "expired", true);
    }

    /** An administrator's decision on a payout: 10 paid (the held sum leaves the balance), 2 rejected, 99 error (the hold is freed). */
    public synchronized void setPayoutStatus(int id, int status) {
        JsonObject w = find(withdrawals, x -> num(x, "id") == id);
        if (w == null) throw new IllegalArgumentException("no payout " + id);
        JsonObject u = byToken(str(w, "user"));
        double amount = num(w, "amount");
        if (!closed((int) num(w, "status")) && closed(status)) {
            put(u, "holded_balance", round(num(u, "holded_balance") - amount));
            if (status == 10) credit(u, -amount, 1, "Withdrawal " + str(w, "title"));
        }
        put(w, "status", status);
        put(w, "updated_at", now());
    }

    private static boolean closed(int status) {
        return status == 10 || status == 2 || status == 99;
    }

    /** The server's switch of the wheel of fortune (fortune_wheel of the user). */
    public synchronized void setFortuneWheel(boolean on) {
        put(cfg, "fortune_wheel", on);
    }

    /** Ends the running roulette round now; the winner takes the bank. */
    public synchronized void finishRound() {
        if (game != null) put(game, "end_at", now());
        currentGame();
    }

    // ---- hooks for the other stand-ins (chat, quiz, video ads, likery) ----

    /** can-participate-quiz counts down to this start time (epoch seconds). */
    public void setQuizStartAt(java.util.function.LongSupplier quizStartAt) {
        this.quizStartAt = quizStartAt;
    }

    /** The common chat's hook for the users' gifts published there, big chest wins and roulette wins. */
    public void setChatEvents(ChatEvents chatEvents) {
        this.chatEvents = chatEvents;
    }

    /** A quiz ended: its summary becomes last-quiz and the newest of the quizzes, the winners get their rewards and every pass is used up. */
    public synchronized void quizFinished(Map<String, Object> summary) {
        JsonObject last = GSON.toJsonTree(summary).getAsJsonObject();
        JsonArray winners = new JsonArray(), finished = arr(obj("id", ++nextId, "startTime", quizStartAt.getAsLong(), "bank", num(last, "bank"), "winners", winners));
        for (JsonElement c : last.getAsJsonArray("clients")) {
            double reward = num(c.getAsJsonObject(), "reward");
            JsonObject u = byToken(str(c.getAsJsonObject(), "public_token"));
            if (reward > 0) winners.add(c);
            if (reward > 0 && u != null) credit(u, reward, 11, "Quiz prize");
        }
        for (JsonElement u : users) put(u.getAsJsonObject(), "quiz_pass", false);
        finished.addAll(seed.getAsJsonObject("quiz").getAsJsonArray("finished"));
        seed.getAsJsonObject("quiz").add("finished", finished);
        seed.getAsJsonObject("quiz").add("last", last);
    }

    /** The user that an ID token ("local:<email>") or a user id names, in the chat's and quiz's form; null if none. */
    public synchronized Map<String, Object> userFields(String tokenOrId) {
        JsonObject u = someone(tokenOrId);
        if (u == null) return null;
        Map<String, Object> m = new HashMap<>();
        m.put("userId", str(u, "public_token"));
        m.put("public_token", str(u, "public_token"));
        m.put("name", str(u, "name"));
        m.put("picture", str(u, "picture"));
        m.put("verified", u.has("verified") && u.get("verified").getAsBoolean());
        m.put("badge", u.getAsJsonArray("badges").size() > 0 ? u.getAsJsonArray("badges").get(0).getAsInt() : 0);
        m.put("birthday", birthdayToday(u));
        m.put("vipData", GSON.fromJson(vipData(u), Map.class));
        return m;
    }

    /** Takes a price from the user's balance (a paid chat room); false when the balance is short. */
    public synchronized boolean charge(String tokenOrId, double amount, String description) {
        JsonObject u = someone(tokenOrId);
        if (u == null || num(u, "balance") < amount) return false;
        credit(u, -amount, 9, description);
        return true;
    }

    /** A partner's postback (a watched video ad, a checked likery task, an offer's goal with its offer id, or -1) credits the user. */
    public synchronized void reward(String tokenOrId, double amount, String provider, String offer, String goal, int offerId) {
        JsonObject u = someone(tokenOrId);
        if (u != null) credit(u, amount, 2, offer == null ? provider : "Offer: " + offer).add("payload", obj("provider", provider,
                "offer", offer, "goal", goal, "name", offer == null ? provider : offer, "offerId", offerId));
    }

    /** A message of a direct chat room becomes the last of both sides' conversations and one more unseen for the receiver. */
    public synchronized void directMessage(String roomId, String from, String text) {
        JsonObject me = byToken(from), other = me == null ? null : find(users, u -> room(me, u).equals(roomId));
        if (other == null) return;
        conversation(me, other, text, true);
        conversation(other, me, text, false);
    }

    private JsonObject someone(String tokenOrId) {
        if (tokenOrId == null) return null;
        if (tokenOrId.startsWith("local:")) return find(users, x -> tokenOrId.substring(6).equalsIgnoreCase(str(x, "email")));
        return find(users, x -> tokenOrId.equals(str(x, "id")) || tokenOrId.equals(str(x, "public_token")));
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req r = read(ex);
            if (r.path.startsWith("/files/")) {
                String name = r.path.substring(7);
                type = fileTypes.getOrDefault(name, name.endsWith(".html") ? "text/html" : "image/png");
                out = files.computeIfAbsent(name, BackendServer::placeholder);
            } else {
                if (r.path.equals("/api/sleep")) Thread.sleep((long) num(cfg, "sleep_ms"));
                Object res;
                synchronized (this) {
                    res = handle(r);
                }
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(f.body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = e instanceof NumberFormatException || e instanceof IllegalStateException ? 400 : 500;
            out = GSON.toJson(obj("message", String.valueOf(e), "code", status)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.query = params(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            r.body = in.readAllBytes();
        }
        r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
            r.form = params(new String(r.body, StandardCharsets.UTF_8));
        } else if (r.contentType.startsWith("multipart/form-data")) {
            multipart(r, r.contentType.substring(r.contentType.indexOf("boundary=") + 9).replace("\"", ""));
        }
        return r;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Splits a multipart/form-data body into its named parts. */
    private static void multipart(Req r, String boundary) {
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        int at = text.indexOf(sep);
        while (at >= 0) {
            int headStart = at + sep.length() + 2;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + sep, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = text.substring(headStart, headEnd);
            int n = head.indexOf("name=\"");
            if (n >= 0) {
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                byte[] data = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                r.parts.put(name, data);
                int t = head.toLowerCase(Locale.ROOT).indexOf("content-type:");
                r.partTypes.put(name, t < 0 ? "application/octet-stream" : head.substring(t + 13).split("\r\n")[0].trim());
            }
            at = next + 2;
        }
    }

    private Object handle(Req r) throws Exception {
        if (!r.path.startsWith("/api/")) throw new Fail(404, "not found", 404);
        if (maintenance) throw new Fail(503, "Technical works, come back later", 503);
        String p = r.path.substring(5);
        Handler h = routes.get(r.method + " " + p);
        int slash = p.lastIndexOf('/');
        if (h == null && slash > 0) {
            h = routes.get(r.method + " " + p.substring(0, slash) + "/*");
            r.tail = p.substring(slash + 1);
        }
        if (h == null) throw new Fail(404, "no endpoint " + r.method + " " + p, 404);
        return h.run(r, auth(r));
    }

    /** a4o-id-token "local:<email>" names the user; a new email makes a new user. */
    private JsonObject auth(Req r) {
        String token = r.ex.getRequestHeaders().getFirst("a4o-id-token");
        if (token == null || !token.startsWith("local:") || !token.contains("@")) throw new Fail(401, "invalid id token", 401);
        String email = token.substring(6).trim().toLowerCase(Locale.ROOT);
        JsonObject u = find(users, x -> email.equals(str(x, "email")));
        if (u == null) u = newUser(email);
        if (bool(u, "expired")) {
            u.remove("expired");
            throw new Fail(401, "id token expired", 401);
        }
        if (u.has("banned") && !u.get("banned").isJsonNull()) throw new Fail(403, str(u, "banned"), 403);
        String version = r.ex.getRequestHeaders().getFirst("a4o-version-code");
        put(u, "version_code", version == null ? 0 : Integer.parseInt(version));
        return u;
    }

    private JsonObject newUser(String email) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject u = obj("id", UUID.randomUUID().toString(), "email", email, "name", email.substring(0, email.indexOf('@')),
                "public_token", token, "refcode", token.substring(0, 6).toUpperCase(Locale.ROOT), "balance", 0, "holded_balance", 0,
                "keys", 0, "status_text", "", "badges", new JsonArray(), "birthday_changes_left", num(cfg, "birthday_changes"),
                "created_at", now(), "is_referral", false, "verified", false, "profile_views", 0);
        users.add(u);
        return u;
    }

    // ---- the endpoints ----

    private void routes() {
        // start path: user, settings, countries, providers, referral, templates, gifts, offers, logs
        routes.put("POST auth", (r, me) -> userJson(me));
        routes.put("GET providers", (r, me) -> seed.get("providers"));
        routes.put("GET get-countries", (r, me) -> seed.get("countries"));
        routes.put("GET referral", (r, me) -> obj("code", str(me, "refcode"),
                "referral_income", round(referrals(me).stream().mapToDouble(this::refAmount).sum()),
                "reward", num(cfg, "referral_percent"), "payout", num(cfg, "referral_bonus"), "referrals_count", referrals(me).size()));
        routes.put("GET get-chat-templates", (r, me) -> me.has("templates") ? me.get("templates") : seed.get("chat_templates"));
        routes.put("POST set-chat-templates", (r, me) -> {
            me.add("templates", JsonParser.parseString(r.q("templates")).getAsJsonArray());
            return ok();
        });
        routes.put("GET present/categories", (r, me) -> giftCategories());
        routes.put("GET fake-offers", (r, me) -> seed.get("fake_offers"));
        routes.put("POST client-log", (r, me) -> {
            r.json().getAsJsonArray().forEach(clientLogs::add);
            return obj("status", "ok", "count", clientLogs.size());
        });
        routes.put("POST device-info", (r, me) -> {
            me.add("device_info", r.json());
            return ok();
        });
        routes.put("GET settings", (r, me) -> settings(me));
        routes.put("POST settings", (r, me) -> {
            JsonObject s = settings(me), in = r.json().getAsJsonObject();
            for (String k : new String[]{"sound", "coins_sound", "except_notification", "loader_style"}) {
                if (in.has(k)) s.add(k, in.get(k));
            }
            me.add("settings", s);
            return s;
        });
        routes.put("GET counters", (r, me) -> {
            JsonObject g = currentGame();
            return arr(obj("name", "roulette", "value", g == null ? 0 : g.getAsJsonObject("bets").size()),
                    obj("name", "support_message", "value", num(me, "unread_support")),
                    obj("name", "incoming_requests", "value", related(me, "incoming").size()));
        });
        routes.put("GET news", (r, me) -> seed.get("news"));
        routes.put("GET article", (r, me) -> need(find(seed.getAsJsonArray("articles"), a -> str(a, "alias").equals(r.q("page")))));
        routes.put("GET entertainment-list", (r, me) -> seed.get("games_list"));
        routes.put("GET sleep", (r, me) -> "slept " + (long) num(cfg, "sleep_ms") + " ms");
        routes.put("GET deleted-offers", (r, me) -> list(me, "deleted_offers"));
        routes.put("POST delete-offer", (r, me) -> {
            list(me, "deleted_offers").add(r.i("id", 0));
            return ok();
        });
        routes.put("GET daily-bonus", (r, me) -> dailyBonus(me));
        routes.put("POST daily-bonus", (r, me) -> {
            if (!dailyBonus(me).get("available").getAsBoolean()) throw new Fail(409, "bonus already taken", 409);
            put(me, "bonus_at", now());
            credit(me, num(cfg, "daily_bonus"), 4, "Daily bonus");
            return dailyBonus(me);
        });

        // profile
        routes.put("GET profile-data", (r, me) -> profile(me, me));
        routes.put("GET profile-data-new", (r, me) -> profile(me, r.q("id") == null ? me : need(byToken(r.q("id")))));
        routes.put("GET user-stat", (r, me) -> userStat(me, r.q("id") == null ? me : need(byToken(r.q("id")))));
        routes.put("GET statistic", (r, me) -> stats(r.q("id") == null ? me : need(byToken(r.q("id")))));
        routes.put("POST set-name", (r, me) -> {
            String name = r.q("name") == null ? "" : r.q("name").trim();
            if (name.isEmpty() || name.length() > 30) throw new Fail(422, "name must have 1 to 30 characters", 422);
            if (changeNameIn(me) > 0) throw new Fail(400, "name can be changed in " + changeNameIn(me) + " s", 400);
            put(me, "name", name);
            put(me, "name_changed_at", now());
            return ok();
        });
        routes.put("POST set-status-text", (r, me) -> {
            String status = r.q("status_text") == null ? "" : r.q("status_text");
            if (status.length() > 150) throw new Fail(422, "status is longer than 150 characters", 422);
            put(me, "status_text", status);
            return ok();
        });
        routes.put("POST set-badge", (r, me) -> {
            JsonArray badges = me.getAsJsonArray("badges");
            JsonElement badge = new JsonPrimitive(r.i("badgeId", -1));
            if (!badges.contains(badge)) throw new Fail(404, "badge not earned", 404);
            badges.remove(badge);
            JsonArray moved = arr(badge);
            moved.addAll(badges);
            me.add("badges", moved);
            return moved;
        });
        routes.put("POST set-birthday", (r, me) -> {
            if (num(me, "birthday_changes_left") <= 0) throw new Fail(500, "no birthday changes left", 500);
            String birthday = r.q("birthday");
            if (birthday == null || !birthday.matches("\\d{2}-\\d{2}-\\d{4}")) throw new Fail(422, "birthday must be dd-MM-yyyy", 422);
            put(me, "birthday", birthday);
            put(me, "birthday_changes_left", num(me, "birthday_changes_left") - 1);
            return obj("birthday", birthday, "birthday_changes_left", num(me, "birthday_changes_left"));
        });
        routes.put("POST set-picture", (r, me) -> {
            String url = store(r, "picture");
            put(me, "picture", url);
            put(me, "picture_big", url);
            JsonObject photo = obj("id", ++nextId, "owner", str(me, "public_token"), "url", url, "likes", new JsonArray(), "likes_vip", new JsonArray());
            photos.add(photo);
            return photoJson(me, photo);
        });

        // gallery
        routes.put("GET image/list", (r, me) -> photosPage(me, r.q("id") == null ? me : need(byToken(r.q("id"))),
                r.q("from") == null ? Long.MAX_VALUE : Long.parseLong(r.q("from")), r.i("count", 30)));
        routes.put("POST image/upload", (r, me) -> {
            JsonObject photo = obj("id", ++nextId, "owner", str(me, "public_token"), "url", store(r, "image"),
                    "likes", new JsonArray(), "likes_vip", new JsonArray());
            photos.add(photo);
            return photoJson(me, photo);
        });
        routes.put("GET image/toggle-like", (r, me) -> like(me, r, "likes"));
        routes.put("GET image/toggle-like-vip", (r, me) -> {
            if (!vip(me)) throw new Fail(403, "VIP likes need a VIP subscription", 403);
            return like(me, r, "likes_vip");
        });
        routes.put("GET image/set-as-avatar", (r, me) -> {
            JsonObject photo = need(find(photos, x -> num(x, "id") == r.i("id", -1)));
            if (!str(photo, "owner").equals(str(me, "public_token"))) throw new Fail(403, "not your photo", 403);
            put(me, "picture", str(photo, "url"));
            put(me, "picture_big", str(photo, "url"));
            return photoJson(me, photo);
        });
        routes.put("GET image/delete", (r, me) -> {
            JsonObject photo = need(find(photos, x -> num(x, "id") == r.i("id", -1)));
            boolean moderator = me.getAsJsonArray("badges").contains(new JsonPrimitive(1))
                    || me.getAsJsonArray("badges").contains(new JsonPrimitive(2));
            if (!str(photo, "owner").equals(str(me, "public_token")) && !(moderator && r.q("reason") != null)) {
                throw new Fail(403, "only the owner or a moderator may delete this photo", 403);
            }
            photos.remove(photo);
            return ok();
        });
        routes.put("GET image/deletion-reasons", (r, me) -> seed.get("deletion_reasons"));

        // VIP
        routes.put("GET get-vip-settings-options", (r, me) -> {
            JsonObject skins = seed.getAsJsonObject("vip_skins").deepCopy();
            put(skins, "cost", num(cfg.getAsJsonObject("vip"), "cost"));
            return skins;
        });
        routes.put("POST set-vip-profile-settings", (r, me) -> {
            if (!vip(me)) throw new Fail(403, "VIP settings need a VIP subscription", 403);
            JsonObject skins = seed.getAsJsonObject("vip_skins"), data = new JsonObject();
            for (String k : new String[]{"avatar_frame", "background", "vip_badge"}) {
                String v = r.q(k);
                if (v != null && !v.isEmpty() && !skins.getAsJsonArray(k).contains(new JsonPrimitive(v))) {
                    throw new Fail(422, "unknown " + k, 422);
                }
                put(data, k, v == null || v.isEmpty() ? null : v);
            }
            me.add("vip_data", data);
            return ok();
        });
        routes.put("POST subscription/subscribe", (r, me) -> {
            JsonObject vip = cfg.getAsJsonObject("vip");
            pay(me, num(vip, "cost"), 14, "VIP subscription");
            put(me, "vip_until", Math.max(now(), (long) num(me, "vip_until")) + (long) num(vip, "days") * 86400);
            return obj("status", "ok", "vip_expire_in", num(me, "vip_until") - now());
        });
        // Google Play can't be asked here, so no purchase token is ever found (the billing stand-in is unpaid).
        routes.put("POST subscription/subscribe-from-google", (r, me) -> {
            throw new Fail(404, "purchase not found", 404);
        });

        // friends and conversations
        routes.put("GET friend/list", (r, me) -> obj("incoming", friends(me, "incoming"), "confirmed", friends(me, "confirmed"),
                "outgoing", friends(me, "outgoing")));
        routes.put("GET friend/new-list", (r, me) -> {
            String q = r.q("q") == null ? "" : r.q("q").toLowerCase(Locale.ROOT);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement f : friends(me, r.q("type") == null ? "confirmed" : r.q("type"))) {
                if (str(f.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(q)) all.add(f.getAsJsonObject());
            }
            int from = 0;
            for (int i = 0; r.q("fromId") != null && i < all.size(); i++) {
                if (str(all.get(i), "public_token").equals(r.q("fromId"))) from = i + 1;
            }
            int to = Math.min(all.size(), from + r.i("count", all.size()));
            return obj("next", to < all.size(), "models", arr(all.subList(from, to).toArray()), "count", all.size());
        });
        routes.put("POST friend/send-request", (r, me) -> {
            JsonObject other = need(byToken(r.q("id")));
            if (other == me) throw new Fail(400, "can't befriend yourself", 400);
            JsonObject f = friendship(me, other);
            if (f == null) {
                friendships.add(obj("from", str(me, "public_token"), "to", str(other, "public_token"), "confirmed", false));
            } else if (str(f, "to").equals(str(me, "public_token"))) {
                put(f, "confirmed", true);
            }
            return ok();
        });
        routes.put("POST friend/confirm-request", (r, me) -> {
            JsonObject f = friendship(me, need(byToken(r.q("id"))));
            if (f == null || !str(f, "to").equals(str(me, "public_token"))) throw new Fail(404, "no such friend request", 404);
            put(f, "confirmed", true);
            return ok();
        });
        routes.put("POST friend/delete", (r, me) -> {
            JsonObject f = friendship(me, need(byToken(r.q("id"))));
            if (f == null) throw new Fail(404, "no such friend", 404);
            friendships.remove(f);
            return ok();
        });
        routes.put("GET friend/conversations", (r, me) -> conversationsOf(me));
        routes.put("GET friend/delete-conversation", (r, me) -> {
            JsonArray mine = conversationsOf(me);
            JsonObject c = null;
            for (JsonElement e : mine) if (str(e.getAsJsonObject(), "roomID").equals(r.q("id"))) c = e.getAsJsonObject();
            if (c == null) throw new Fail(404, "no such conversation", 404);
            String with = str(c, "public_token");
            conversations.remove(find(conversations, x -> str(x, "owner").equals(str(me, "public_token")) && str(x, "with").equals(with)));
            return conversationsOf(me);
        });

        // gifts
        routes.put("GET present/client", (r, me) -> {
            String token = r.q("token") == null ? str(me, "public_token") : r.q("token");
            need(byToken(token));
            JsonArray out = new JsonArray();
            for (int i = presents.size() - 1; i >= 0; i--) {
                JsonObject p = presents.get(i).getAsJsonObject();
                if (!str(p, "to").equals(token)) continue;
                JsonObject gift = gift((int) num(p, "present_id"));
                JsonObject sender = bool(p, "anonymous") ? null : byToken(str(p, "from"));
                out.add(obj("id", num(p, "id"), "present_id", num(p, "present_id"), "public_token", token, "url", str(gift, "url"),
                        "message", p.get("message"), "created_at", num(p, "created_at"), "can_send", num(me, "balance") >= num(gift, "cost_actual"),
                        "sender", sender == null ? null : obj("public_token", str(sender, "public_token"), "name", str(sender, "name"),
                                "picture", sender.get("picture"), "vip_data", vipData(sender))));
            }
            return out;
        });
        routes.put("POST present/create", (r, me) -> {
            JsonObject in = r.json().getAsJsonObject();
            JsonObject to = byToken(str(in, "client_id"));
            JsonObject gift = gift((int) num(in, "present_id"));
            if (to == null || gift == null) throw new Fail(404, "gift or client not found", 404);
            pay(me, num(gift, "cost_actual"), 13, "Gift for " + str(to, "name"));
            presents.add(obj("id", ++nextId, "present_id", num(gift, "id"), "to", str(to, "public_token"), "from", str(me, "public_token"),
                    "message", str(in, "message"), "anonymous", num(in, "anonymous") == 1, "publish", num(in, "publish") == 1,
                    "created_at", now(), "place", 0));
            if (num(in, "publish") == 1 && num(in, "anonymous") != 1) {
                chatEvent(me, 3, obj("id", num(gift, "id"), "url", str(gift, "url"), "user", userFields(str(to, "public_token"))));
            }
            return obj("status", "ok", "balance", num(me, "balance"));
        });
        routes.put("GET present/hide-message", (r, me) -> {
            myPresent(me, r.i("id", -1)).add("message", JsonNull.INSTANCE);
            return ok();
        });
        routes.put("PUT present/set-place", (r, me) -> {
            JsonObject p = myPresent(me, r.i("id", -1));
            int place = (int) num(r.json().getAsJsonObject(), "place");
            if (place < 1 || place > 3) throw new Fail(422, "place must be 1 to 3", 422);
            for (JsonElement e : presents) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "to").equals(str(me, "public_token")) && num(o, "place") == place) put(o, "place", 0);
            }
            put(p, "place", place);
            return ok();
        });

        // payouts
        routes.put("GET requisites", (r, me) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("requisites")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                if (r.q("countryId") != null && !q.getAsJsonArray("countries").contains(new JsonPrimitive(r.i("countryId", 0)))) continue;
                q.remove("countries");
                q.add("data", me.has("requisites") && me.getAsJsonObject("requisites").has(str(q, "type"))
                        ? me.getAsJsonObject("requisites").get(str(q, "type")) : JsonNull.INSTANCE);
                out.add(q);
            }
            return out;
        });
        routes.put("GET withdrawal-requests", (r, me) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : withdrawals) if (str(e.getAsJsonObject(), "user").equals(str(me, "public_token"))) out.add(strip(e, "user"));
            return out;
        });
        routes.put("POST withdrawal-requests/*", (r, me) -> {
            JsonObject req = need(find(seed.getAsJsonArray("requisites"), q -> str(q, "type").equals(r.tail)));
            double amount = Double.parseDouble(r.q("amount"));
            if (amount < num(req, "withdrawal_threshold")) throw new Fail(400, "the minimal payout is " + num(req, "withdrawal_threshold"), 400);
            JsonObject data = obj("type", r.tail);
            r.form.forEach((k, v) -> {
                if (!k.equals("amount")) put(data, k, v);
            });
            // the sum moves to the hold; the balance keeps it until the payout is paid
            if (num(me, "balance") - num(me, "holded_balance") < amount) throw new Fail(402, "not enough money", 402);
            put(me, "holded_balance", round(num(me, "holded_balance") + amount));
            if (!me.has("requisites")) me.add("requisites", new JsonObject());
            me.getAsJsonObject("requisites").add(r.tail, data);
            JsonObject w = obj("id", ++nextId, "user", str(me, "public_token"), "type", r.tail, "title", str(req, "title"), "amount", amount,
                    "status", 0, "created_at", now(), "updated_at", now(), "data", data, "code", null);
            withdrawals.add(w);
            return strip(w, "user");
        });
        routes.put("GET transactions", (r, me) -> {
            JsonObject u = r.q("id") == null ? me : need(byToken(r.q("id")));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement t : transactions) if (str(t.getAsJsonObject(), "user").equals(str(u, "public_token"))) mine.add(strip(t, "user"));
            mine.sort((a, b) -> Double.compare(num(b, "updated_at"), num(a, "updated_at")));
            return mine;
        });

        // ratings and referrals
        routes.put("GET rating", (r, me) -> rating(me, u -> income(u, now() - 7 * 86400)));
        routes.put("GET balance-rating", (r, me) -> rating(me, u -> num(u, "balance")));
        routes.put("GET referral-rating", (r, me) -> rating(me, u -> referrals(u).size()));
        routes.put("GET user-referrals", (r, me) -> {
            JsonObject u = r.q("id") == null ? me : need(byToken(r.q("id")));
            List<JsonObject> refs = referrals(u);
            JsonArray out = new JsonArray();
            for (int i = r.i("start", 0); i < Math.min(refs.size(), r.i("start", 0) + 20); i++) {
                JsonObject ref = refs.get(i);
                out.add(obj("id", i + 1, "name", str(ref, "name"), "picture", ref.get("picture"), "refAmount", refAmount(ref),
                        "public_token", str(ref, "public_token"), "vip_data", vipData(ref)));
            }
            return out;
        });
        routes.put("POST referral-code", (r, me) -> {
            String code = r.q("code") == null ? "" : r.q("code").trim();
            if (me.has("parent")) throw new Fail(400, "a code was already sent", 91);
            JsonObject parent = need(find(users, u -> str(u, "refcode").equalsIgnoreCase(code)));
            if (parent == me) throw new Fail(400, "own code", 92);
            if (num(me, "created_at") < now() - num(cfg, "promo_days") * 86400) throw new Fail(400, "too late for a code", 93);
            put(me, "parent", str(parent, "public_token"));
            put(me, "is_referral", true);
            credit(me, num(cfg, "referral_bonus"), 5, "Promo code " + code);
            return ok();
        });

        // chest, roulette, quiz, Santa event
        routes.put("GET get-reward", (r, me) -> {
            JsonObject chest = cfg.getAsJsonObject("chest");
            if (num(me, "keys") < num(chest, "keys")) throw new Fail(402, "not enough keys", 402);
            put(me, "keys", num(me, "keys") - num(chest, "keys"));
            double amount = round(num(chest, "min") + random.nextInt((int) (num(chest, "max") - num(chest, "min") + 1)));
            credit(me, amount, 10, "Chest");
            if (amount >= num(chest, "big")) chatEvent(me, 4, obj("amount", amount));
            return obj("amount", amount, "is_big", amount >= num(chest, "big"));
        });
        routes.put("GET get-game-info", (r, me) -> obj("bet", num(roulette(), "bet"), "max_count", num(roulette(), "max_bets")));
        routes.put("GET active-game", (r, me) -> session(me, need(currentGame())));
        routes.put("GET game", (r, me) -> session(me, gameById(r.i("id", -1))));
        routes.put("GET game-participants", (r, me) -> participants(gameById(r.i("id", -1))));
        routes.put("GET games", (r, me) -> {
            currentGame();
            JsonArray out = new JsonArray();
            for (int i = games.size() - 1; i >= 0; i--) {
                JsonObject g = games.get(i).getAsJsonObject(), w = byToken(str(g, "winner"));
                out.add(obj("id", num(g, "id"), "name", str(w, "name"), "picture", w.get("picture"), "bank", num(g, "bank"),
                        "end_at", num(g, "end_at"), "bet", num(g, "bet_cost"), "bet_count", num(g.getAsJsonObject("bets"), str(g, "winner")),
                        "vip_data", vipData(w), "public_token", str(w, "public_token")));
            }
            return out;
        });
        routes.put("POST bet", (r, me) -> {
            JsonObject g = currentGame();
            if (g == null) {
                g = obj("id", ++nextId, "start_at", now(), "end_at", now() + (long) num(roulette(), "round_seconds"),
                        "bet_cost", num(roulette(), "bet"), "bank", 0, "bets", new JsonObject());
                game = g;
            }
            JsonObject bets = g.getAsJsonObject("bets");
            String token = str(me, "public_token");
            if (num(bets, token) >= num(roulette(), "max_bets")) throw new Fail(409, "bet limit reached", 409);
            if (num(me, "balance") < num(g, "bet_cost")) throw new Fail(406, "not enough money", 406);
            credit(me, -num(g, "bet_cost"), 7, "Roulette bet");
            put(bets, token, num(bets, token) + 1);
            put(g, "bank", num(g, "bank") + num(g, "bet_cost"));
            return session(me, g);
        });
        routes.put("GET can-participate-quiz", (r, me) -> obj("can_participate", bool(me, "quiz_pass"),
                "cost", num(quiz(), "cost"), "bank", num(quiz(), "bank"), "start_in", quizStartIn()));
        routes.put("GET get-quiz-pass", (r, me) -> {
            if (!bool(me, "quiz_pass")) {
                if (num(me, "keys") < num(quiz(), "cost")) throw new Fail(403, "not enough keys", 403);
                put(me, "keys", num(me, "keys") - num(quiz(), "cost"));
                put(me, "quiz_pass", true);
            }
            return ok();
        });
        routes.put("GET last-quiz", (r, me) -> seed.getAsJsonObject("quiz").get("last"));
        routes.put("GET test-quiz", (r, me) -> seed.getAsJsonObject("quiz").get("test"));
        routes.put("GET quizzes", (r, me) -> seed.getAsJsonObject("quiz").get("finished"));
        routes.put("GET event", (r, me) -> santa(me));
        routes.put("POST event/set-gnome", (r, me) -> {
            int id = r.i("id", -1);
            if (id < 0 || id > 9) throw new Fail(422, "no gnome " + id, 422);
            put(me, "gnomes", (int) num(me, "gnomes") | 1 << (9 - id));
            return santa(me);
        });

        // support
        routes.put("POST support-messages", (r, me) -> {
            if (r.q("text") == null || r.q("text").trim().isEmpty()) throw new Fail(422, "empty message", 422);
            supportMessages.add(obj("user", str(me, "public_token"), "text", r.q("text"), "created_at", now()));
            return ok();
        });
        routes.put("GET support/category/*", (r, me) -> need(find(seed.getAsJsonArray("support_categories"), c -> str(c, "id").equals(r.tail))));
    }

    // ---- views computed from the state ----

    private JsonObject userJson(JsonObject u) {
        JsonObject j = new JsonObject();
        for (String k : new String[]{"id", "refcode", "is_referral", "email", "name", "public_token", "created_at", "balance",
                "holded_balance", "picture", "picture_big", "status_text", "badges", "birthday", "birthday_changes_left", "verified", "keys"}) {
            j.add(k, u.has(k) ? u.get(k) : JsonNull.INSTANCE);
        }
        if (!u.has("picture_big")) j.add("picture_big", j.get("picture"));
        int unseen = 0;
        for (JsonElement c : conversationsOf(u)) unseen += num(c.getAsJsonObject(), "unseen");
        put(j, "email_verified", 1);
        put(j, "need_update", num(u, "version_code") < num(cfg, "min_version_code"));
        put(j, "can_participate_in_game", num(u, "balance") >= num(roulette(), "bet"));
        put(j, "incoming_requests", related(u, "incoming").size());
        put(j, "new_messages", unseen);
        put(j, "sound", settings(u).get("sound").getAsBoolean());
        put(j, "server_time", now());
        put(j, "unread_support_messages_count", num(u, "unread_support"));
        j.add("quiz_start_in", obj("start_in", quizStartIn(), "bank", num(quiz(), "bank")));
        put(j, "fortune_wheel", bool(cfg, "fortune_wheel"));
        j.add("vip_data", vipData(u));
        return j;
    }

    private JsonObject profile(JsonObject me, JsonObject u) {
        boolean self = u == me;
        if (!self) put(u, "profile_views", num(u, "profile_views") + 1);
        long likes = 0, likesVip = 0;
        for (JsonElement e : photos) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "owner").equals(str(u, "public_token"))) {
                likes += p.getAsJsonArray("likes").size();
                likesVip += p.getAsJsonArray("likes_vip").size();
            }
        }
        JsonObject j = userStat(me, u);
        j.remove("statistic");
        put(j, "balance", num(u, "balance"));
        put(j, "balance_hold", num(u, "holded_balance"));
        put(j, "total_income", income(u, 0));
        put(j, "referrals_count", referrals(u).size());
        j.add("status", j.remove("status_text"));
        put(j, "change_name_in", self ? changeNameIn(u) : 0);
        j.add("vip_data", vipData(u));
        put(j, "vip_expire_in", vip(u) ? num(u, "vip_until") - now() : 0);
        int gifts = 0;
        for (JsonElement p : presents) if (str(p.getAsJsonObject(), "to").equals(str(u, "public_token"))) gifts++;
        put(j, "gifts_count", gifts);
        j.add("images", photosPage(me, u, Long.MAX_VALUE, 30));
        put(j, "likes", likes);
        put(j, "likes_vip", likesVip);
        return j;
    }

    private JsonObject userStat(JsonObject me, JsonObject u) {
        JsonArray presentsIn = arr(null, null, null);
        for (JsonElement e : presents) {
            JsonObject p = e.getAsJsonObject();
            int place = (int) num(p, "place");
            if (str(p, "to").equals(str(u, "public_token")) && place >= 1 && place <= 3) {
                JsonObject gift = gift((int) num(p, "present_id"));
                presentsIn.set(place - 1, obj("id", num(p, "id"), "present_id", num(p, "present_id"), "public_token", bool(p, "anonymous") ? null : str(p, "from"),
                        "url", str(gift, "url"), "message", p.get("message"), "created_at", num(p, "created_at")));
            }
        }
        String relation = u == me ? null : relation(me, u);
        return obj("public_token", str(u, "public_token"), "name", str(u, "name"), "profile_views", num(u, "profile_views"),
                "picture", u.get("picture"), "picture_big", u.has("picture_big") ? u.get("picture_big") : u.get("picture"),
                "statistic", stats(u), "friend_status", relation, "roomId", "confirmed".equals(relation) ? room(me, u) : null,
                "status_text", str(u, "status_text"), "badges", u.get("badges"), "presents", presentsIn, "is_birthday", birthdayToday(u));
    }

    /** Income per transaction type, the StatModel list. */
    private JsonArray stats(JsonObject u) {
        Map<Integer, double[]> byType = new LinkedHashMap<>();
        for (JsonElement e : transactions) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "user").equals(str(u, "public_token")) || num(t, "amount") <= 0) continue;
            double[] sum = byType.computeIfAbsent((int) num(t, "type"), k -> new double[2]);
            sum[0] += num(t, "amount");
            sum[1]++;
        }
        JsonArray out = new JsonArray();
        byType.forEach((type, sum) -> out.add(obj("id", type, "name", str(cfg.getAsJsonObject("tx_names"), String.valueOf(type)),
                "icon", host + "/files/tx_" + type + ".png", "amount_sum", round(sum[0]), "count", (int) sum[1])));
        return out;
    }

    private JsonArray rating(JsonObject me, ToDoubleFunction<JsonObject> score) {
        List<JsonObject> all = new ArrayList<>();
        users.forEach(u -> all.add(u.getAsJsonObject()));
        all.sort((a, b) -> Double.compare(score.applyAsDouble(b), score.applyAsDouble(a)));
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(100, all.size()); i++) {
            JsonObject u = all.get(i);
            out.add(obj("id", i + 1, "name", str(u, "name"), "total", round(score.applyAsDouble(u)), "picture", u.get("picture"),
                    "rank", i + 1, "me", u == me, "public_token", str(u, "public_token"), "vip_data", vipData(u)));
        }
        return out;
    }

    private JsonArray giftCategories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("gift_categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            double discount = num(c, "discount");
            if (num(c, "end_in") > 0) put(c, "end_in", Math.max(0, startedAt + (long) num(c, "end_in") - now()));
            for (JsonElement g : c.getAsJsonArray("presents")) {
                JsonObject gift = g.getAsJsonObject();
                put(gift, "present_id", num(gift, "id"));
                put(gift, "discount", discount);
                put(gift, "cost_actual", round(num(gift, "cost_nominal") * (100 - discount) / 100));
            }
            out.add(c);
        }
        return out;
    }

    private JsonObject gift(int id) {
        for (JsonElement c : giftCategories()) {
            JsonObject g = find(c.getAsJsonObject().getAsJsonArray("presents"), x -> num(x, "id") == id);
            if (g != null) return g;
        }
        return null;
    }

    private JsonObject myPresent(JsonObject me, int id) {
        JsonObject p = find(presents, x -> num(x, "id") == id);
        if (p == null || !str(p, "to").equals(str(me, "public_token"))) throw new Fail(404, "no such gift", 404);
        return p;
    }

    private JsonObject photosPage(JsonObject me, JsonObject owner, long from, int count) {
        List<JsonObject> all = new ArrayList<>();
        for (int i = photos.size() - 1; i >= 0; i--) {
            JsonObject p = photos.get(i).getAsJsonObject();
            if (str(p, "owner").equals(str(owner, "public_token"))) all.add(p);
        }
        JsonArray models = new JsonArray();
        boolean next = false;
        for (JsonObject p : all) {
            if (num(p, "id") >= from) continue;
            if (models.size() == count) {
                next = true;
                break;
            }
            models.add(photoJson(me, p));
        }
        return obj("count", all.size(), "models", models, "next", next);
    }

    private JsonObject photoJson(JsonObject me, JsonObject p) {
        JsonElement token = me.get("public_token");
        return obj("id", num(p, "id"), "url", str(p, "url"), "thumbUrl", str(p, "url"), "likes", p.getAsJsonArray("likes").size(),
                "likesVip", p.getAsJsonArray("likes_vip").size(), "liked", p.getAsJsonArray("likes").contains(token),
                "likedVip", p.getAsJsonArray("likes_vip").contains(token));
    }

    private JsonObject like(JsonObject me, Req r, String kind) {
        JsonObject p = need(find(photos, x -> num(x, "id") == r.i("id", -1)));
        JsonArray likes = p.getAsJsonArray(kind);
        if (!likes.remove(me.get("public_token"))) likes.add(me.get("public_token"));
        return photoJson(me, p);
    }

    /** Keeps an uploaded multipart part and gives its URL on this server. */
    private String store(Req r, String part) {
        byte[] data = r.parts.get(part);
        if (data == null || data.length == 0) throw new Fail(422, "no " + part + " part", 422);
        String name = "upload_" + (++nextId) + ".jpg";
        files.put(name, data);
        fileTypes.put(name, r.partTypes.get(part));
        return host + "/files/" + name;
    }

    private JsonObject friendship(JsonObject a, JsonObject b) {
        String x = str(a, "public_token"), y = str(b, "public_token");
        return find(friendships, f -> str(f, "from").equals(x) && str(f, "to").equals(y) || str(f, "from").equals(y) && str(f, "to").equals(x));
    }

    private String relation(JsonObject me, JsonObject other) {
        JsonObject f = friendship(me, other);
        if (f == null) return null;
        if (bool(f, "confirmed")) return "confirmed";
        return str(f, "from").equals(str(me, "public_token")) ? "outgoing" : "incoming";
    }

    private List<JsonObject> related(JsonObject me, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : users) if (e != me && type.equals(relation(me, e.getAsJsonObject()))) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonArray friends(JsonObject me, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject u : related(me, type)) {
            out.add(obj("name", str(u, "name"), "picture", u.get("picture"), "public_token", str(u, "public_token"), "type", type,
                    "roomId", type.equals("confirmed") ? room(me, u) : null, "vip_data", vipData(u)));
        }
        return out;
    }

    /** The direct chat room of two users: "dm_" and both public tokens in order. */
    private static String room(JsonObject a, JsonObject b) {
        String x = str(a, "public_token"), y = str(b, "public_token");
        return x.compareTo(y) < 0 ? "dm_" + x + "_" + y : "dm_" + y + "_" + x;
    }

    private JsonArray conversationsOf(JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : conversations) {
            JsonObject c = e.getAsJsonObject(), u = byToken(str(c, "with"));
            if (!str(c, "owner").equals(str(me, "public_token")) || u == null) continue;
            JsonArray badges = u.getAsJsonArray("badges");
            out.add(obj("public_token", str(u, "public_token"), "name", str(u, "name"), "picture", u.get("picture"), "roomID", room(me, u),
                    "unseen", num(c, "unseen"), "lastMessage", obj("created", (long) num(c, "created") * 1000, "me", bool(c, "me"), "text", str(c, "text"),
                            "userID", bool(c, "me") ? str(me, "public_token") : str(u, "public_token"), "viewed", bool(c, "viewed")),
                    "canWrite", "confirmed".equals(relation(me, u)), "badge", badges.size() > 0 ? badges.get(0).getAsInt() : 0,
                    "isBirthday", birthdayToday(u), "createdAt", num(c, "created"), "vip_data", vipData(u)));
        }
        return out;
    }

    private void conversation(JsonObject owner, JsonObject with, String text, boolean mine) {
        JsonObject c = find(conversations, x -> str(x, "owner").equals(str(owner, "public_token")) && str(x, "with").equals(str(with, "public_token")));
        if (c == null) conversations.add(c = obj("owner", str(owner, "public_token"), "with", str(with, "public_token")));
        put(c, "unseen", mine ? 0 : num(c, "unseen") + 1);
        put(c, "text", text);
        put(c, "me", mine);
        put(c, "created", now());
        put(c, "viewed", false);
    }

    /** Posts the user's event to the common chat: its row's payload. */
    @SuppressWarnings("unchecked")
    private void chatEvent(JsonObject u, int type, JsonObject payload) {
        chatEvents.post(userFields(str(u, "public_token")), type, Map.of("payload", GSON.fromJson(payload, Map.class)));
    }

    private List<JsonObject> referrals(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : users) if (str(u, "public_token").equals(str(e.getAsJsonObject(), "parent"))) out.add(e.getAsJsonObject());
        return out;
    }

    /** The parent's share of a referral's income. */
    private double refAmount(JsonObject referral) {
        return round(income(referral, 0) * num(cfg, "referral_percent") / 100);
    }

    private double income(JsonObject u, long since) {
        double sum = 0;
        for (JsonElement e : transactions) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "user").equals(str(u, "public_token")) && num(t, "amount") > 0 && num(t, "updated_at") >= since) sum += num(t, "amount");
        }
        return round(sum);
    }

    private JsonObject settings(JsonObject u) {
        return u.has("settings") ? u.getAsJsonObject("settings")
                : obj("sound", true, "coins_sound", true, "except_notification", new JsonArray(), "loader_style", 0);
    }

    private JsonObject dailyBonus(JsonObject u) {
        long next = (long) num(u, "bonus_at") + 86400;
        return obj("available", now() >= next, "nextDate", next, "amount", num(cfg, "daily_bonus"), "created_at", num(u, "bonus_at"));
    }

    private JsonObject santa(JsonObject u) {
        int sent = 0;
        for (JsonElement p : presents) if (str(p.getAsJsonObject(), "from").equals(str(u, "public_token"))) sent++;
        return obj("gnomes_data", (int) num(u, "gnomes"), "presents_count", sent);
    }

    private long changeNameIn(JsonObject u) {
        return Math.max(0, (long) num(u, "name_changed_at") + (long) num(cfg, "name_change_days") * 86400 - now());
    }

    private boolean birthdayToday(JsonObject u) {
        String birthday = str(u, "birthday");
        return !birthday.isEmpty() && birthday.startsWith(new SimpleDateFormat("dd-MM", Locale.ROOT).format(new Date()));
    }

    private boolean vip(JsonObject u) {
        return num(u, "vip_until") > now();
    }

    private JsonElement vipData(JsonObject u) {
        return vip(u) && u.has("vip_data") ? u.get("vip_data") : JsonNull.INSTANCE;
    }

    private JsonObject quiz() {
        return cfg.getAsJsonObject("quiz");
    }

    private long quizStartIn() {
        return quizStartAt.getAsLong() - now();
    }

    private JsonObject roulette() {
        return cfg.getAsJsonObject("roulette");
    }

    /** The running round; once its time is up it ends and the winner, drawn by bets, takes the bank. */
    private JsonObject currentGame() {
        if (game != null && now() >= num(game, "end_at")) {
            JsonObject bets = game.getAsJsonObject("bets");
            if (bets.size() > 0) {
                int draw = random.nextInt(bets(game));
                for (Map.Entry<String, JsonElement> b : bets.entrySet()) {
                    draw -= b.getValue().getAsInt();
                    if (draw < 0) {
                        put(game, "winner", b.getKey());
                        break;
                    }
                }
                credit(byToken(str(game, "winner")), num(game, "bank"), 8, "Roulette win");
                chatEvent(byToken(str(game, "winner")), 5, obj("amount", num(game, "bank"), "bet", num(bets, str(game, "winner")) * num(game, "bet_cost")));
                games.add(game);
            }
            game = null;
        }
        return game;
    }

    private JsonObject gameById(int id) {
        currentGame();
        if (game != null && num(game, "id") == id) return game;
        return need(find(games, g -> num(g, "id") == id));
    }

    private static int bets(JsonObject g) {
        int n = 0;
        for (Map.Entry<String, JsonElement> b : g.getAsJsonObject("bets").entrySet()) n += b.getValue().getAsInt();
        return n;
    }

    private JsonArray participants(JsonObject g) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (Map.Entry<String, JsonElement> b : g.getAsJsonObject("bets").entrySet()) {
            JsonObject u = byToken(b.getKey());
            out.add(obj("id", ++i, "name", str(u, "name"), "picture", u.get("picture"), "public_token", b.getKey(),
                    "bet", b.getValue().getAsInt(), "vip_data", vipData(u)));
        }
        return out;
    }

    private JsonObject session(JsonObject me, JsonObject g) {
        JsonArray participants = participants(g);
        JsonObject winner = find(participants, p -> str(p, "public_token").equals(str(g, "winner")));
        int mine = (int) num(g.getAsJsonObject("bets"), str(me, "public_token")), all = bets(g);
        return obj("id", num(g, "id"), "start_at", num(g, "start_at"), "end_at", num(g, "end_at"), "bank", num(g, "bank"),
                "participants_count", participants.size(), "participants", participants,
                "can_bet", Math.max(0, (int) num(roulette(), "max_bets") - mine), "winner", winner, "new_balance", num(me, "balance"),
                "servertime", now(), "bet_cost", num(g, "bet_cost"), "probability", all == 0 ? 0 : 100f * mine / all);
    }

    // ---- money ----

    private JsonObject credit(JsonObject u, double amount, int type, String description) {
        put(u, "balance", round(num(u, "balance") + amount));
        JsonObject t = obj("id", ++nextId, "user", str(u, "public_token"), "type", type, "amount", round(amount),
                "updated_at", now(), "description", description, "payload", obj("name", description));
        transactions.add(t);
        return t;
    }

    /** Takes money from the balance; 402 when it is not enough. */
    private void pay(JsonObject u, double amount, int type, String description) {
        if (num(u, "balance") < amount) throw new Fail(402, "not enough money", 402);
        credit(u, -amount, type, description);
    }

    // ---- small helpers ----

    private JsonObject user(String email) {
        JsonObject u = find(users, x -> email.equalsIgnoreCase(str(x, "email")));
        return u != null ? u : newUser(email.toLowerCase(Locale.ROOT));
    }

    private JsonObject byToken(String token) {
        return token == null ? null : find(users, u -> token.equals(str(u, "public_token")));
    }

    private static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static <T> T need(T found) {
        if (found == null) throw new Fail(404, "not found", 404);
        return found;
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject strip(JsonElement e, String key) {
        JsonObject copy = e.getAsJsonObject().deepCopy();
        copy.remove(key);
        return copy;
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static double num(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsDouble();
    }

    private static boolean bool(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject ok() {
        return obj("status", "ok");
    }

    private static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue())
                && Math.abs(((Number) v).doubleValue()) < 1e15 && !(v instanceof Float)) {
            return new JsonPrimitive(((Number) v).longValue());
        }
        return GSON.toJsonTree(v);
    }

    private static void put(JsonObject o, String key, Object value) {
        o.add(key, json(value));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(json(v));
        return a;
    }

    /** Negative seed times are seconds before now. */
    private static void relativeTimes(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(BackendServer::relativeTimes);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
            JsonElement v = kv.getValue();
            if (Arrays.asList(TIMES).contains(kv.getKey()) && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsLong() < 0) {
                kv.setValue(new JsonPrimitive(now() + v.getAsLong()));
            } else {
                relativeTimes(v);
            }
        }
    }

    private static String readSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return new String(Files.readAllBytes(Paths.get(System.getProperty("backend.seed", "stubs/standin/backend/seed.json"))), StandardCharsets.UTF_8);
    }

    /** A placeholder for a picture the seed names: one solid colour from its name (a page for .html). */
    private static byte[] placeholder(String name) {
        if (name.endsWith(".html")) {
            return ("<!DOCTYPE html><html><body><h1>" + name.replace(".html", "") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
