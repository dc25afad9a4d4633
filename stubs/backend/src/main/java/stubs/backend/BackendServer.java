/*
 * Stand-in for the app's backend (stubs/backend). A small server on localhost that answers the
 * REST endpoints (JDK HttpServer) and Socket.IO events (netty-socketio) the app's clients call,
 * with in-memory state and no canned answers. Written from the app's callers in app.core; see
 * stubs/backend/README.md. Tests start it with {@code new BackendServer().start(0)} and point the
 * app's base URL and socket URL at the returned addresses.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Where the app should point: the REST base URL (with trailing slash) and the socket URL. */
    public record Endpoints(String restBaseUrl, String socketUrl) {}

    /** One REST request as the handlers see it. */
    static final class Req {
        String method, path, userId, token;
        Map<String, List<String>> query = new LinkedHashMap<>();
        JsonElement body;
        String[] groups = new String[0];

        String param(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int intParam(String name, int dflt) {
            String v = param(name);
            try {
                return v == null ? dflt : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Store.Fail(400, "BAD_PARAMETER", name + " is not a number");
            }
        }

        JsonObject obj() {
            if (body == null || !body.isJsonObject()) throw new Store.Fail(400, "BAD_BODY", "A JSON object body is required");
            return body.getAsJsonObject();
        }

        String need(String key) {
            String v = Shapes.str(obj(), key);
            if (v == null || v.isBlank()) throw new Store.Fail(400, "MISSING_FIELD", key + " is required");
            return v;
        }
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    private record Route(String method, Pattern pattern, boolean auth, Handler handler) {}

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private SocketApi socket;
    private Store store;
    private AmplitudeApi amplitude;
    private final AppsFlyerApi appsFlyer = new AppsFlyerApi();
    private MediaFiles media;
    private Endpoints endpoints;

    /**
     * Starts REST on the given port (0 = a free one) and the socket server on the next port
     * (or a free one when port is 0), both bound to the loopback address.
     */
    public synchronized Endpoints start(int port) throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, port), 64);
        String host = lo.getHostAddress();
        String base = "http://" + host + ":" + http.getAddress().getPort() + "/";
        socket = new SocketApi(this);
        store = new Store(base, socket);
        media = new MediaFiles(store);
        RestApi.register(this, store, base);
        amplitude = AmplitudeApi.register(this);
        appsFlyer.register(this);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.createContext("/media/", media::serve);
        http.createContext("/static/", StaticFiles.fromWorkingDirectory()::serve);
        http.start();
        int socketPort = socket.start(host, port == 0 ? 0 : port + 1);
        endpoints = new Endpoints(base, "http://" + host + ":" + socketPort + "/");
        return endpoints;
    }

    public synchronized void stop() {
        if (http == null) return;
        socket.stop();
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    public Endpoints endpoints() {
        return endpoints;
    }

    // ---- hooks for test code only (never reachable over the network) ----

    /** The conversion data AppsFlyer's endpoint gives this app's installs (may be set before start). */
    public void setConversionData(JsonObject data) {
        appsFlyer.setConversion(data);
    }

    /** The analytics events the app's Amplitude client has uploaded (POST 2/httpapi), in order. */
    public List<JsonObject> amplitudeEvents() {
        return amplitude.events();
    }

    /** Marks a store transaction as paid, so a later POST shop/purchase naming it credits the coins. */
    public void verifyPurchase(String transactionId, long coins) {
        synchronized (store) {
            store.verifyPurchase(transactionId, coins);
        }
    }

    /** Sets how long access tokens live (e.g. 0 to make every issued token expire at once). */
    public void setAccessTokenTtlMillis(long millis) {
        synchronized (store) {
            store.accessTtlMillis = millis;
        }
    }

    /** Sets the locker targets: avatar, posts, stories and gesture media a profile must have. */
    public void setLockerTarget(int avatar, int posts, int stories, int gesture) {
        synchronized (store) {
            store.lockerTarget = new int[]{avatar, posts, stories, gesture};
        }
    }

    public void setPrivateCallPrice(int coinsPerMinute) {
        synchronized (store) {
            store.privateCallPrice = coinsPerMinute;
        }
    }

    /** The value GET settings/private hands out as agoraAppId (empty unless a test sets one). */
    public void setAgoraAppId(String appId) {
        synchronized (store) {
            store.agoraAppId = appId;
        }
    }

    /** The user id an access token belongs to, or null. */
    public String userIdForToken(String accessToken) {
        synchronized (store) {
            return store.userForToken(accessToken);
        }
    }

    /** A user's coin balance. */
    public long balanceOf(String userId) {
        synchronized (store) {
            return store.user(userId).balance;
        }
    }

    /** Sets the account status profiles/me reports for a user ("active", "pending", "blocked"; null for a regular user). */
    public void setAccountStatus(String userId, String status) {
        synchronized (store) {
            store.user(userId).status = status;
        }
    }

    /** Sets the action flow ("WHITE", "GREY", "COMBAT") that decides a regular user's role. */
    public void setActionFlow(String userId, String actionFlow) {
        synchronized (store) {
            store.user(userId).actionFlow = actionFlow;
        }
    }

    /** The device info a user's app last sent with PUT device-info (JSON), or null. */
    public String deviceInfoOf(String userId) {
        synchronized (store) {
            var info = store.user(userId).deviceInfo;
            return info == null ? null : info.toString();
        }
    }

    /** A call as the backend holds it: who called whom, PRIVATE or PUBLIC, and its state (PENDING, ACCEPTED, ACTIVE, ENDED). */
    public record CallInfo(String id, String callerId, String calleeId, String visibility, String state) {}

    /** The calls a user took part in, oldest first. */
    public List<CallInfo> callsOf(String userId) {
        synchronized (store) {
            List<CallInfo> list = new ArrayList<>();
            for (Store.Call c : store.calls.values()) {
                if (c.callerId.equals(userId) || c.calleeId.equals(userId)) {
                    list.add(new CallInfo(c.id, c.callerId, c.calleeId, c.visibility, c.state));
                }
            }
            return list;
        }
    }

    /** Puts a user in the matching queue as their start_matching would (with [filter] "male", "female" or "both"). */
    public void startMatching(String userId, String filter) {
        synchronized (store) {
            store.startMatching(userId, filter);
        }
    }

    /** Ends a call as the user's call_end does (a caller ending an unanswered call makes it a missed call). */
    public void endCall(String userId, String callId) {
        synchronized (store) {
            store.endCall(userId, callId, null, null);
        }
    }

    /** Ends a call as the user's call_end does, with the client reason their app sends (e.g. "incoming_call_declined"). */
    public void endCall(String userId, String callId, String clientReason) {
        synchronized (store) {
            store.endCall(userId, callId, null, clientReason);
        }
    }

    /** Whether a user has a socket connected (so socket events reach their app). */
    public boolean isConnected(String userId) {
        return socket.online(userId);
    }

    /** The filter a user waits in the matching queue with, or null when they are not searching. */
    public String matchingFilterOf(String userId) {
        synchronized (store) {
            return store.matchQueue.get(userId);
        }
    }

    /**
     * Another user's client sends a message (its content items as a JSON array) to [toUserId], as
     * the socket's "message" event does; returns the message id.
     */
    public String sendMessage(String fromUserId, String toUserId, String contentJson) {
        synchronized (store) {
            var chat = store.openChat(fromUserId, toUserId);
            return store.postMessage(fromUserId, chat, JsonParser.parseString(contentJson).getAsJsonArray(), null, null).id;
        }
    }

    /** The reports filed so far (POST reports and reports/self), as JSON. */
    public List<JsonObject> reports() {
        synchronized (store) {
            return store.reports.stream().map(JsonObject::deepCopy).toList();
        }
    }

    Store store() {
        return store;
    }

    MediaFiles media() {
        return media;
    }

    // ---- REST plumbing ----

    void route(String method, String regex, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        JsonElement out;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            r.path = path;
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) r.token = auth.substring(7).trim();
            String version = ex.getRequestHeaders().getFirst("X-App-Version");
            Long min = minimumAppVersion;
            Object[] res = min != null && version != null && appVersionCode(version) < min
                ? new Object[]{426, Shapes.error(426, "UPGRADE_REQUIRED", "This app version is no longer supported. Please update the app.")}
                : dispatch(r, ex.getRequestBody());
            status = (Integer) res[0];
            out = (JsonElement) res[1];
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = Shapes.error(500, "INTERNAL_ERROR", String.valueOf(e));
        }
        byte[] bytes = out == null ? new byte[0] : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object[] dispatch(Req r, InputStream in) throws IOException {
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            r.groups = new String[m.groupCount()];
            for (int i = 0; i < r.groups.length; i++) r.groups[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            try {
                r.body = text.isBlank() ? null : JsonParser.parseString(text);
            } catch (JsonSyntaxException e) {
                return new Object[]{400, Shapes.error(400, "BAD_JSON", "Body is not valid JSON")};
            }
            synchronized (store) {
                r.userId = store.userForToken(r.token);
                if (rt.auth && r.userId == null) {
                    return new Object[]{401, Shapes.error(401, "UNAUTHORIZED", "A valid access token is required")};
                }
                try {
                    JsonElement res = rt.handler.handle(r);
                    return new Object[]{200, res == null ? new JsonObject() : res};
                } catch (Store.Fail f) {
                    return new Object[]{f.status, Shapes.error(f.status, f.code, f.getMessage())};
                }
            }
        }
        int st = pathKnown ? 405 : 404;
        return new Object[]{st, Shapes.error(st, pathKnown ? "METHOD_NOT_ALLOWED" : "NOT_FOUND", r.method + " " + r.path)};
    }

    private static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    // ---- minimum supported app version ----

    private volatile Long minimumAppVersion;

    /**
     * Requests whose {@code X-App-Version} (the app's version code, e.g. 100020003 for 1.2.3) is below
     * this are answered 426 UPGRADE_REQUIRED; null (the default) allows every version.
     */
    public void setMinimumAppVersion(Long versionCode) {
        minimumAppVersion = versionCode;
    }

    private static long appVersionCode(String header) {
        try {
            return Long.parseLong(header.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- account restriction ----

    /** Bans an account: its sign-ins (device, e-mail, exchange) and refreshes are refused with 403 ACCOUNT_BANNED. */
    public void banAccount(String userId) {
        synchronized (store) {
            store.user(userId);
            store.banned.add(userId);
        }
    }

    /** Manual run: {@code java stubs.backend.BackendServer [port]} (REST on port, socket on port+1). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Endpoints e = new BackendServer().start(port);
        System.out.println("Backend stand-in: REST " + e.restBaseUrl() + "  socket " + e.socketUrl());
        Thread.currentThread().join();
    }
}
