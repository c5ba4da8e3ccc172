/*
 * Stand-in for the app's chat servers (the common, support and direct chat hosts that
 * network/megachat/ChatClient picks by chat type): the REST calls of ChatApi and the socket.io 1.x
 * events of helpers/socketio/ChatSocketManager, both on one loopback origin served by netty-socketio.
 * It keeps rooms, messages per room, users, moderators, bans and uploaded images in memory, seeded
 * from chat.json beside it. A message in a paid room is charged through the charge hook first.
 */
package standin.chat;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;
import io.netty.util.ResourceLeakDetector;

import java.io.IOException;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

public class ChatServer {
    /** Sent as the body of a refused login (403) and with the socket "ban" event. */
    public static final String BAN_CODE = "banned_from_chat";
    private static final int PAGE = 50;
    private static final Gson GSON = new Gson();

    private final Path data;
    private SocketIOServer io;
    private int port;
    private long nextId = 1;
    private final Map<String, Map<String, Object>> rooms = new LinkedHashMap<>();
    /** roomId -> messages, oldest first. */
    private final Map<String, List<Map<String, Object>>> messages = new HashMap<>();
    /** token -> user of chat.json; userId -> user as last logged in; userId -> its login token. */
    private final Map<String, Map<String, Object>> seeded = new HashMap<>();
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> moderators = new LinkedHashSet<>();
    private final Set<String> banned = new HashSet<>();
    /** file id -> {name, mime type, bytes}. */
    private final Map<String, Object[]> files = new HashMap<>();
    private Function<String, Map<String, Object>> userLookup = token -> null;
    private BiPredicate<String, Float> charge = (token, price) -> false;
    private Consumer<Map<String, Object>> messageListener = message -> { };

    public ChatServer() {
        this(Paths.get("stubs/standin/chat/chat.json"));
    }

    public ChatServer(Path data) {
        this.data = data;
    }

    /** Loads chat.json and serves REST and socket.io on a free loopback port. */
    @SuppressWarnings("unchecked")
    public ChatServer start() throws IOException {
        try (Reader in = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            Map<String, Object> seed = GSON.fromJson(in, Map.class);
            for (Map<String, Object> r : (List<Map<String, Object>>) seed.get("rooms")) {
                addRoom(str(r.get("id")), str(r.get("name")), num(r.get("cost")));
            }
            for (Map<String, Object> u : (List<Map<String, Object>>) seed.get("users")) {
                Map<String, Object> user = chatUser(u);
                seeded.put(str(u.get("token")), user);
                users.put(str(user.get("userId")), user);
                if (Boolean.TRUE.equals(u.get("moderator"))) {
                    setModerator(str(user.get("userId")), true);
                    user.put("admin", true);
                }
            }
            long minutesAgo = ((List<?>) seed.get("messages")).size();
            for (Map<String, Object> m : (List<Map<String, Object>>) seed.get("messages")) {
                Map<String, Object> message = post(str(m.get("roomId")), users.get(str(m.get("userId"))), 1,
                        str(m.get("text")), new HashMap<>(), null);
                message.put("createdAt", System.currentTimeMillis() - 60000 * minutesAgo--);
                message.put("hash", hash(message));
            }
        }
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setMaxHttpContentLength(32 << 20);
        config.setMaxFramePayloadLength(32 << 20);
        config.getSocketConfig().setReuseAddress(true);
        // The default pipeline that setPipelineFactory replaces is never started or stopped: keep
        // netty from reporting its unused timer as a leak.
        ResourceLeakDetector.Level level = ResourceLeakDetector.getLevel();
        ResourceLeakDetector.setLevel(ResourceLeakDetector.Level.DISABLED);
        io = new SocketIOServer(config);
        ResourceLeakDetector.setLevel(level);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(AUTHORIZE_HANDLER, "rest", new Rest());
            }
        });
        io.addEventListener("login", Object.class, (client, payload, ack) -> login(client, map(payload)));
        io.addEventListener("message", Object.class, (client, payload, ack) -> onSocketMessage(client, map(payload)));
        io.addDisconnectListener(this::leave);
        io.start();
        return this;
    }

    /** Base URL of REST and socket.io, with a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        if (io != null) io.stop();
    }

    /** token -> {userId, name, picture, vipData, badge, verified, birthday}, or null for an unknown token. */
    public synchronized void setUserLookup(Function<String, Map<String, Object>> userLookup) {
        this.userLookup = userLookup;
        // the seeded users take the name, picture, badge and VIP data that the lookup knows them by
        for (Map<String, Object> user : users.values()) {
            Map<String, Object> found = userLookup.apply(str(user.get("userId")));
            if (found == null) continue;
            user.putAll(chatUser(found));
            user.put("admin", moderators.contains(str(user.get("userId"))));
        }
    }

    /** (login token of the sender, room cost) -> false when the balance is short. */
    public void setCharge(BiPredicate<String, Float> charge) {
        this.charge = charge;
    }

    /** Told of every message stored after a send (for conversations and pushes). */
    public void setMessageListener(Consumer<Map<String, Object>> messageListener) {
        this.messageListener = messageListener;
    }

    public synchronized void setModerator(String userId, boolean moderator) {
        if (moderator) moderators.add(userId);
        else moderators.remove(userId);
    }

    public synchronized void setBanned(String userId, boolean ban) {
        if (ban) banned.add(userId);
        else banned.remove(userId);
    }

    public synchronized void addRoom(String id, String name, float cost) {
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("id", id);
        room.put("name", name);
        room.put("cost", cost);
        rooms.put(id, room);
        messages.putIfAbsent(id, new ArrayList<>());
    }

    /**
     * Stores an event message (type 3 gift, 5 roulette win with "payload"; 1003 quiz start with
     * "bank" and "currency") in a room and sends it there as event "bigReward" or "startQuiz".
     */
    public synchronized Map<String, Object> announce(String event, String roomId, Map<String, Object> user,
                                                     int type, Map<String, Object> fields) {
        Map<String, Object> message = post(roomId, user, type, "", fields, null);
        io.getRoomOperations(roomId).sendEvent(event, message);
        return message;
    }

    // ---------------------------------------------------------------- socket.io

    private synchronized void login(SocketIOClient client, Map<String, Object> login) {
        leave(client);
        String userId = str(login.get("userId"));
        String roomId = str(login.get("roomId"));
        if (banned.contains(userId)) {
            client.sendEvent("ban", BAN_CODE);
            return;
        }
        client.set("userId", userId);
        client.set("roomId", roomId);
        messages.putIfAbsent(roomId, new ArrayList<>());
        client.joinRoom(roomId);
        sendCount(roomId);
    }

    private synchronized void leave(SocketIOClient client) {
        String roomId = client.get("roomId");
        if (roomId == null) return;
        client.del("roomId");
        client.leaveRoom(roomId);
        sendCount(roomId);
    }

    private void sendCount(String roomId) {
        Map<String, Object> count = new HashMap<>();
        count.put("count", io.getRoomOperations(roomId).getClients().size());
        io.getRoomOperations(roomId).sendEvent("count", count);
    }

    private void onSocketMessage(SocketIOClient client, Map<String, Object> message) {
        String refused = send(client.get("userId"), message);
        if ("ban".equals(refused)) client.sendEvent("ban", BAN_CODE);
        if ("money".equals(refused)) client.sendEvent("notEnoughMoney");
    }

    /**
     * Stores a MessageForSocket {localId, userId, roomId, text, type, fileId, replyTo} of a logged-in
     * user and broadcasts it to its room. Returns null, or why it was refused: unknown, ban, money.
     */
    private synchronized String send(String userId, Map<String, Object> sent) {
        Map<String, Object> user = userId == null ? null : users.get(userId);
        if (user == null || !tokens.containsKey(userId)) return "unknown";
        if (banned.contains(userId)) return "ban";
        String roomId = str(sent.get("roomId"));
        Map<String, Object> room = rooms.get(roomId);
        float cost = room == null ? 0 : (Float) room.get("cost");
        if (cost > 0 && !charge.test(tokens.get(userId), cost)) return "money";

        Map<String, Object> extra = new LinkedHashMap<>();
        String fileId = str(sent.get("fileId"));
        if (fileId != null && files.containsKey(fileId)) {
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("link", url() + "images/" + fileId);
            picture.put("thumbLink", url() + "images/" + fileId);
            extra.put("picture", picture);
        }
        Map<String, Object> replied = find(str(sent.get("replyTo")));
        if (replied != null) {
            Map<String, Object> reply = new LinkedHashMap<>();
            for (String key : new String[]{"id", "localId", "hash", "type", "picture", "userId", "text",
                    "status", "createdAt", "roomId", "user"}) {
                reply.put(key, replied.get(key));
            }
            extra.put("replyTo", reply);
        }
        messages.putIfAbsent(roomId, new ArrayList<>());
        Map<String, Object> message = post(roomId, user, (int) num(sent.get("type")), str(sent.get("text")),
                extra, str(sent.get("localId")));
        io.getRoomOperations(roomId).sendEvent("newMessage", message);
        messageListener.accept(message);
        return null;
    }

    /** Builds a ChatMessage, stores it as the newest of its room and returns it. */
    private Map<String, Object> post(String roomId, Map<String, Object> user, int type, String text,
                                     Map<String, Object> extra, String localId) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", String.valueOf(nextId++));
        message.put("localId", localId);
        message.put("userId", user == null ? null : user.get("userId"));
        message.put("roomId", roomId);
        message.put("type", type);
        message.put("status", 0);
        message.put("text", text == null ? "" : text);
        message.put("createdAt", System.currentTimeMillis());
        message.put("user", user);
        message.put("deleted", false);
        message.putAll(extra);
        message.put("hash", hash(message));
        messages.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
        return message;
    }

    /** md5 of id + userId + text (ChatMessage/ReplyMessage.getStringToCheckHash). */
    static String hash(Map<String, Object> message) {
        return md5("" + message.get("id") + message.get("userId") + message.get("text"));
    }

    /** Lowercase hex md5, as Utils.md5 of the app computes it (the quiz server uses it too). */
    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- REST

    /** Answers the requests outside /socket.io on the socket.io port. */
    private class Rest extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
            if (!(msg instanceof FullHttpRequest) || ((FullHttpRequest) msg).uri().startsWith("/socket.io")) {
                ctx.fireChannelRead(msg);
                return;
            }
            FullHttpRequest request = (FullHttpRequest) msg;
            Object[] reply;
            try {
                QueryStringDecoder query = new QueryStringDecoder(request.uri());
                Map<String, String> params = new HashMap<>();
                query.parameters().forEach((key, values) -> params.put(key, values.get(0)));
                Object[] upload = null;
                if (request.method() == HttpMethod.POST) {
                    HttpPostRequestDecoder body = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), request);
                    for (InterfaceHttpData part : body.getBodyHttpDatas()) {
                        if (part instanceof FileUpload) {
                            FileUpload file = (FileUpload) part;
                            upload = new Object[]{file.getFilename(), file.getContentType(), file.get()};
                        } else if (part instanceof Attribute) {
                            params.put(part.getName(), ((Attribute) part).getValue());
                        }
                    }
                    body.destroy();
                }
                reply = answer(query.path(), params, upload);
            } catch (Exception e) {
                reply = new Object[]{400, String.valueOf(e)};
            } finally {
                request.release();
            }
            byte[] bytes = reply.length > 2 ? (byte[]) reply[2]
                    : (reply[1] instanceof String ? (String) reply[1] : GSON.toJson(reply[1])).getBytes(StandardCharsets.UTF_8);
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                    HttpResponseStatus.valueOf((Integer) reply[0]), Unpooled.wrappedBuffer(bytes));
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, reply.length > 2 ? reply[1] : "application/json; charset=utf-8")
                    .setInt(HttpHeaderNames.CONTENT_LENGTH, bytes.length)
                    .set(HttpHeaderNames.CONNECTION, "close");
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        }
    }

    /** {status, body as JSON or text} or {status, mime type, bytes}. */
    private synchronized Object[] answer(String path, Map<String, String> p, Object[] upload) {
        String userId = p.get("userId");
        switch (path) {
            case "/roomList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> room : rooms.values()) {
                    Map<String, Object> entry = new LinkedHashMap<>(room);
                    List<Map<String, Object>> history = messages.get(room.get("id"));
                    if (!history.isEmpty()) {
                        Map<String, Object> last = history.get(history.size() - 1);
                        Map<String, Object> lastMessage = new LinkedHashMap<>();
                        lastMessage.put("id", last.get("id"));
                        lastMessage.put("type", last.get("type"));
                        lastMessage.put("text", last.get("text"));
                        entry.put("lastMessage", lastMessage);
                    }
                    list.add(entry);
                }
                return new Object[]{200, list};
            }
            case "/login": {
                String token = p.get("token");
                Map<String, Object> found = token == null ? null : userLookup.apply(token);
                Map<String, Object> user = found != null ? chatUser(found) : seeded.get(token);
                if (user == null) return new Object[]{401, "unknown token"};
                String id = str(user.get("userId"));
                if (banned.contains(id)) return new Object[]{403, BAN_CODE};
                user.put("admin", moderators.contains(id));
                users.put(id, user);
                tokens.put(id, token);
                return new Object[]{200, user};
            }
            case "/messages": {
                List<Map<String, Object>> history = messages.getOrDefault(p.get("roomId"), new ArrayList<>());
                int from = history.size() - 1;
                if (p.get("messageId") != null) from = history.indexOf(find(p.get("messageId"))) - 1;
                List<Map<String, Object>> page = new ArrayList<>();
                for (int i = from; i >= 0 && page.size() < PAGE; i--) page.add(history.get(i));
                return new Object[]{200, page};
            }
            case "/message": {
                Map<String, Object> message = find(p.get("messageId"));
                return message == null ? new Object[]{404, "no message"} : new Object[]{200, message};
            }
            case "/uploadImage": {
                if (upload == null || !users.containsKey(userId)) return new Object[]{400, "no file"};
                String id = String.valueOf(nextId++);
                files.put(id, upload);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("id", id);
                result.put("name", upload[0]);
                return new Object[]{200, result};
            }
            case "/moderatorList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : moderators) {
                    if (users.containsKey(id)) list.add(users.get(id));
                }
                return new Object[]{200, list};
            }
            case "/message/delete": {
                Map<String, Object> message = find(p.get("messageId"));
                if (message == null) return new Object[]{404, "no message"};
                if (!message.get("userId").equals(userId)) return new Object[]{403, "not yours"};
                remove(str(message.get("roomId")), m -> m == message);
                return ok();
            }
            case "/message/reply": {
                String refused = send(userId, map(p.get("data")));
                if (refused == null) return ok();
                return new Object[]{"ban".equals(refused) ? 403 : "money".equals(refused) ? 402 : 401,
                        "ban".equals(refused) ? BAN_CODE : refused};
            }
            case "/admin/deleteMessage":
            case "/admin/deleteMessagesInHour":
            case "/admin/deleteAllMessages":
            case "/admin/ban":
                return moderate(path, userId, find(p.get("messageId")));
            default:
                Object[] file = path.startsWith("/images/") ? files.get(path.substring(8)) : null;
                return file == null ? new Object[]{404, "not found"} : new Object[]{200, file[1], file[2]};
        }
    }

    /** The admin actions, each aimed at a message and its author. */
    private Object[] moderate(String path, String adminId, Map<String, Object> message) {
        if (!moderators.contains(adminId)) return new Object[]{403, "not a moderator"};
        if (message == null) return new Object[]{404, "no message"};
        String roomId = str(message.get("roomId"));
        Object author = message.get("userId");
        long hourAgo = System.currentTimeMillis() - 3600_000L;
        switch (path) {
            case "/admin/deleteMessage":
                remove(roomId, m -> m == message);
                break;
            case "/admin/deleteMessagesInHour":
                remove(roomId, m -> author.equals(m.get("userId")) && ((Number) m.get("createdAt")).longValue() >= hourAgo);
                break;
            case "/admin/deleteAllMessages":
                remove(roomId, m -> author.equals(m.get("userId")));
                break;
            default:
                if (moderators.contains(author)) return new Object[]{403, "moderators can't be banned"};
                banned.add(str(author));
                for (SocketIOClient client : io.getAllClients()) {
                    if (author.equals(client.get("userId"))) client.sendEvent("ban", BAN_CODE);
                }
                Map<String, Object> fields = new LinkedHashMap<>();
                fields.put("admin", users.get(adminId));
                fields.put("bannedUser", message.get("user"));
                announce("userBanned", roomId, users.get(adminId), 1002, fields);
        }
        return ok();
    }

    /** Deletes the matching messages of a room and tells the room through "updateMessages". */
    private void remove(String roomId, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> removed = new ArrayList<>();
        for (Map<String, Object> m : messages.get(roomId)) {
            if (which.test(m)) removed.add(m);
        }
        messages.get(roomId).removeAll(removed);
        if (!removed.isEmpty()) io.getRoomOperations(roomId).sendEvent("updateMessages", removed);
    }

    private Map<String, Object> find(String messageId) {
        if (messageId == null) return null;
        for (List<Map<String, Object>> history : messages.values()) {
            for (Map<String, Object> m : history) {
                if (messageId.equals(m.get("id"))) return m;
            }
        }
        return null;
    }

    /** A ChatUser as the client reads it. */
    private static Map<String, Object> chatUser(Map<String, Object> from) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", str(from.get("userId")));
        user.put("name", str(from.get("name")));
        user.put("picture", str(from.get("picture")));
        user.put("vipData", from.get("vipData"));
        user.put("badge", (int) num(from.get("badge")));
        user.put("verified", Boolean.TRUE.equals(from.get("verified")));
        user.put("birthday", Boolean.TRUE.equals(from.get("birthday")));
        user.put("admin", false);
        return user;
    }

    private static Object[] ok() {
        Map<String, Object> ok = new HashMap<>();
        ok.put("result", "ok");
        return new Object[]{200, ok};
    }

    /** A payload that came as a JSON string or as a JSON object. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> map(Object payload) {
        if (payload instanceof Map) return (Map<String, Object>) payload;
        Map<String, Object> map = payload == null ? null : GSON.fromJson(payload.toString(), Map.class);
        return map == null ? new HashMap<>() : map;
    }

    private static String str(Object value) {
        return value == null ? null : value instanceof Double && (Double) value % 1 == 0
                ? String.valueOf(((Double) value).longValue()) : value.toString();
    }

    private static float num(Object value) {
        return value instanceof Number ? ((Number) value).floatValue()
                : value == null ? 0 : Float.parseFloat(value.toString());
    }
}
