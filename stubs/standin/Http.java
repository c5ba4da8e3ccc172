package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in plumbing, not the app's code: the small HTTP server that the stand-ins of the app's
 * servers under stubs/standin share (JDK com.sun.net.httpserver and Gson, a free loopback port).
 * A subclass answers each request from its own in-memory state.
 */
public abstract class Http {

    protected static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final String root;
    private HttpServer server;

    /** @param root the path prefix of the app's base URL, such as "/api/" */
    protected Http(String root) {
        this.root = root;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(root, this::exchange);
        server.start();
    }

    /** The base URL in the form the app's Retrofit client takes, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + root;
    }

    public void stop() {
        server.stop(0);
    }

    protected abstract Answer answer(Request request);

    private void exchange(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Request request = new Request(exchange, root);
            synchronized (this) {
                answer = answer(request);
            }
        } catch (RuntimeException e) {
            answer = error(400, "bad request: " + e);
        }
        if (answer.location != null) {
            exchange.getResponseHeaders().set("Location", answer.location);
        }
        if (answer.body == null) {
            exchange.sendResponseHeaders(answer.code, -1);
        } else {
            byte[] bytes = GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer.code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Reads a data file beside the stand-in: from the class path, else from stubs/ in the project. */
    protected static JsonElement data(Class<?> owner, String file) {
        String name = owner.getPackage().getName().replace('.', '/') + "/" + file;
        try (InputStream in = owner.getClassLoader().getResource(name) != null
                ? owner.getClassLoader().getResourceAsStream(name)
                : Files.newInputStream(Paths.get("stubs", name));
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("no data file " + name, e);
        }
    }

    protected static Answer ok(Object body) {
        return new Answer(200, body, null);
    }

    protected static Answer redirect(String location) {
        return new Answer(303, null, location);
    }

    /** The error envelope that the app's clients read: name, message, code, status. */
    protected static Answer error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("name", status == 404 ? "Not Found" : "Error");
        body.addProperty("message", message);
        body.addProperty("code", 0);
        body.addProperty("status", status);
        return new Answer(status, body, null);
    }

    protected static final class Answer {
        public final int code;
        public final Object body;
        public final String location;

        public Answer(int code, Object body, String location) {
            this.code = code;
            this.body = body;
            this.location = location;
        }
    }

    /** One request: method, the path's segments after the root, query, headers and body. */
    protected static final class Request {
        public final String method;
        public final List<String> path = new ArrayList<>();
        public final Map<String, String> query = new HashMap<>();
        private final HttpExchange exchange;
        private final String body;

        Request(HttpExchange exchange, String root) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            for (String segment : exchange.getRequestURI().getRawPath().substring(root.length()).split("/")) {
                if (!segment.isEmpty()) {
                    path.add(URLDecoder.decode(segment, "UTF-8"));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = header("Content-Type");
            // a form's fields are parameters as the query's are
            String form = type != null && type.startsWith("application/x-www-form-urlencoded") ? body : null;
            for (String rawQuery : new String[]{exchange.getRequestURI().getRawQuery(), form}) {
                for (String pair : rawQuery == null || rawQuery.isEmpty() ? new String[0] : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        /** True when the method is this one and the path has these segments ("*" matches any). */
        public boolean is(String method, String... segments) {
            if (!this.method.equals(method) || path.size() != segments.length) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                if (!segments[i].equals("*") && !segments[i].equals(path.get(i))) {
                    return false;
                }
            }
            return true;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }
}
