package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the app's own backend, which can't be had here: a small HTTP server on this
 * machine that answers the calls the app makes (APIService under /api/, the location provider,
 * the vehicle catalogue of d1.api.example) from data kept in memory and seeded from
 * stubs/backend/seed.json. It checks passwords and tokens and changes its stored state as the
 * calls ask. The same server carries the plain stand-ins (OpenIdStandIn, AiVendorStandIn,
 * PushOutbox). The app reaches it when the system property epod.backend.url holds its base URL;
 * the app's HTTP client then sends every outside host's request here, with the original host in
 * X-Original-Host. Requests are routed by path.
 */
public final class BackendServer {
    /** The system property that points the app at a backend replacement. */
    public static final String PROPERTY = "epod.backend.url";

    /** What a route does with a call: a JSON answer (null: an empty object) or a Reply. */
    interface Handler {
        Object handle(Call call);
    }

    /** A non-JSON answer: a status, a content type, bytes and headers. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Reply redirect(String location) {
            Reply reply = new Reply(302, "text/plain", new byte[0]);
            reply.headers.put("Location", location);
            return reply;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One call being answered: the request, the path's parameters and the store. */
    static final class Call {
        final Request req;
        final Store store;
        private final Matcher matcher;
        private final List<String> names;
        private JsonObject user;

        Call(Request req, Store store, Matcher matcher, List<String> names) {
            this.req = req;
            this.store = store;
            this.matcher = matcher;
            this.names = names;
        }

        /** A path parameter, by the name it has in the route. */
        String p(String name) {
            return matcher.group(names.indexOf(name) + 1);
        }

        /** The signed-in user, from the bearer token; 401 without a valid one. */
        JsonObject user() {
            if (user == null) {
                String header = req.header("Authorization");
                String token = header == null ? null : header.replaceFirst("(?i)^(Bearer|JWT|Token) ", "");
                String userId = store.tokens.userOfAccess(token);
                JsonObject found = userId == null ? null : store.find("users", userId);
                if (found == null) {
                    throw new HttpError(401, HttpError.detail(header == null
                            ? "Authentication credentials were not provided." : "Given token not valid for any token type"));
                }
                if (!Api.isTrue(found, "is_active")) {
                    throw new HttpError(403, HttpError.detail("RESTRICTED_ACCESS"));
                }
                user = found;
            }
            return user;
        }

        String userId() {
            return user().get("id").getAsString();
        }
    }

    /** The route table: method, path pattern ({name} matches one segment) and handler. */
    static final class Routes {
        private final List<Object[]> routes = new ArrayList<>();

        void add(String method, String path, Handler handler) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(path, last, m.start()).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(path.substring(last));
            String pattern = regex.toString().replaceAll("/$", "") + "/?";
            routes.add(new Object[]{method, Pattern.compile(pattern), names, handler});
        }

        void get(String path, Handler handler) {
            add("GET", path, handler);
        }

        void post(String path, Handler handler) {
            add("POST", path, handler);
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Routes routes = new Routes();

    private BackendServer(Store store) throws IOException {
        this.store = store;
        Api.register(routes);
        OrdersApi.register(routes);
        LoadboardApi.register(routes);
        MiscApi.register(routes);
        OpenIdStandIn.register(routes);
        AiVendorStandIn.register(routes);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-replacement");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts a replacement with fresh seed data on a free port of this machine. */
    public static BackendServer start() {
        try {
            return new BackendServer(Store.seeded());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The base URL of the app's API on this server, such as http://127.0.0.1:PORT/api/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** Sets epod.backend.url to this server, so that the app's requests come here. */
    public BackendServer pointAppHere() {
        System.setProperty(PROPERTY, url());
        return this;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request req = new Request(exchange);
            reply = route(req);
        } catch (HttpError e) {
            reply = Reply.json(e.status, e.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, HttpError.detail("Server error: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        boolean empty = reply.bytes.length == 0;
        exchange.sendResponseHeaders(reply.status, empty ? -1 : reply.bytes.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.bytes);
            }
        }
        exchange.close();
    }

    private Reply route(Request req) {
        String path = req.path.replaceFirst("^/+", "");
        boolean pathKnown = false;
        for (Object[] route : routes.routes) {
            Matcher m = ((Pattern) route[1]).matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route[0].equals(req.method)) {
                continue;
            }
            @SuppressWarnings("unchecked")
            List<String> names = (List<String>) route[2];
            Object result;
            synchronized (store) {
                result = ((Handler) route[3]).handle(new Call(req, store, m, names));
            }
            if (result instanceof Reply) {
                return (Reply) result;
            }
            return Reply.json(200, result == null ? new JsonObject() : (JsonElement) result);
        }
        System.err.println("backend replacement: no route for " + req.method + " " + req.path
                + (req.host.isEmpty() ? "" : " (host " + req.host + ")"));
        throw pathKnown ? new HttpError(405, HttpError.detail("Method \"" + req.method + "\" not allowed."))
                : HttpError.notFound();
    }
}
