// Stand-in for the event platform's REST backend: starts an in-process HTTP server on 127.0.0.1 that serves api/MeetingApi's endpoints.
package eventbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The event backend stand-in. {@link #start()} reads the seed from the classpath
 * ({@code /eventbackend/seed.json}, else the file {@code stubs/eventbackend/seed.json}) and
 * listens on a free port of 127.0.0.1; {@link #baseUrl()} is the app's API base URL.
 */
public final class EventBackend {

    public static final String SEED_RESOURCE = "/eventbackend/seed.json";
    static final String API_PREFIX = "/api/v1/";

    private final Store store = new Store();
    private final Router router = new Router(store);
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;
    private ExecutorService executor;

    private EventBackend(JsonObject seed) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open a local port", e);
        }
        // The seed's images are hosted here, at this server's address.
        store.rootUrl = rootUrl();
        store.load(seed);
        AuthRoutes.register(router, store);
        EventRoutes.register(router, store);
        AgendaRoutes.register(router, store);
        PeopleRoutes.register(router, store);
        ContentRoutes.register(router, store);
        WallRoutes.register(router, store);
        MatchingRoutes.register(router, store);
        ServiceRoutes.register(router, store);
    }

    /** Starts on a free port with the default seed. */
    public static EventBackend start() {
        try (InputStream in = EventBackend.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in != null) {
                return start(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SEED_RESOURCE, e);
        }
        return start(Paths.get("stubs", "eventbackend", "seed.json"));
    }

    public static EventBackend start(Path seedFile) {
        try (InputStream in = Files.newInputStream(seedFile)) {
            return start(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed " + seedFile, e);
        }
    }

    public static EventBackend start(InputStream seed) {
        Reader reader = new InputStreamReader(seed, StandardCharsets.UTF_8);
        EventBackend backend = new EventBackend(JsonParser.parseReader(reader).getAsJsonObject());
        backend.listen();
        return backend;
    }

    private void listen() {
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "event-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** The API base URL, ending in "/": http://127.0.0.1:PORT/api/v1/ */
    public String baseUrl() {
        return rootUrl() + API_PREFIX.substring(1);
    }

    /** The server root, ending in "/", which also answers the geocoding and LinkedIn token paths. */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The token of the last magic link sent to this address (the stand-in's "mailbox"), or null. */
    public String magicLinkToken(String email) {
        synchronized (store) {
            String found = null;
            for (Map.Entry<String, String> e : store.magicLinks.entrySet()) {
                if (e.getValue().equalsIgnoreCase(email)) {
                    found = e.getKey();
                }
            }
            return found;
        }
    }

    /** The push token that this user's app registered (user/add_firebase_token), or null. */
    public String pushToken(String email) {
        synchronized (store) {
            JsonObject user = store.userByEmail(email);
            JsonObject data = user == null ? null : store.data(Json.str(user, "user_identity_token"));
            return data == null || !data.has("firebase_token") ? null : data.get("firebase_token").getAsString();
        }
    }

    /** How long new access tokens stay valid; a short life lets a test drive the refresh path. */
    public void setAccessTokenLifetimeSeconds(long seconds) {
        synchronized (store) {
            store.accessTokenLifetimeMillis = seconds * 1000L;
        }
    }

    /** Moves the stand-in's clock forward (tokens expire, new items get later times). */
    public void advanceClock(long seconds) {
        synchronized (store) {
            store.advanceClock(seconds * 1000L);
        }
    }

    /** The organiser's approval of a whitelist join request. */
    public void approveJoinRequest(int eventId, String email) {
        synchronized (store) {
            JsonObject user = store.userByEmail(email);
            if (user != null) {
                store.mark("whitelist-approved", eventId, Json.str(user, "user_identity_token"));
            }
        }
    }

    /** The organiser's choice of how an agenda component first shows: 0 its list, 1 its grid (agenda_view_type). */
    public void setAgendaViewType(int componentId, int viewType) {
        synchronized (store) {
            store.t("components").get(componentId).getAsJsonObject("additional_info").addProperty("agenda_view_type", viewType);
        }
    }

    /** "METHOD path" of every endpoint served. */
    public List<String> endpoints() {
        return router.describe();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        try {
            Request request = read(exchange);
            Object result;
            synchronized (store) {
                result = router.dispatch(request);
            }
            if (result instanceof Request.Part) {
                Request.Part file = (Request.Part) result;
                out = file.data;
                contentType = file.contentType == null ? "application/octet-stream" : file.contentType;
            } else {
                JsonElement body = Json.tree(result);
                out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiException e) {
            status = e.status;
            out = errorBody(e.status, e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = errorBody(500, "server_error", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] errorBody(int status, String code, String message) {
        JsonObject error = Json.obj("status", status,
                "errors", Json.arr(java.util.Collections.singletonList(Json.obj("code", code, "message", message))));
        return gson.toJson(error).getBytes(StandardCharsets.UTF_8);
    }

    private static Request read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) {
                headers.put(e.getKey(), e.getValue().get(0));
            }
        }
        String path = exchange.getRequestURI().getRawPath();
        if (path.startsWith(API_PREFIX)) {
            path = path.substring(API_PREFIX.length());
        } else if (path.startsWith("/")) {
            path = path.substring(1);
        }
        StringBuilder clean = new StringBuilder();
        for (String segment : path.split("/")) {
            String s = Request.decode(segment).trim();
            if (!s.isEmpty()) {
                clean.append(clean.length() == 0 ? "" : "/").append(s);
            }
        }
        return new Request(exchange.getRequestMethod().toUpperCase(), clean.toString(),
                exchange.getRequestURI().getRawQuery(), headers, body.toByteArray());
    }

    /** Runs the stand-in on its own and prints its base URL. */
    public static void main(String[] args) throws InterruptedException {
        EventBackend backend = args.length > 0 ? start(Paths.get(args[0])) : start();
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }
}
