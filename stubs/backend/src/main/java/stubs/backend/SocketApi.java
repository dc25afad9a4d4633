/*
 * Stand-in for the app's backend (stubs/backend): the Socket.IO side, served by netty-socketio
 * (Engine.IO v4, websocket) on localhost. Written from the app's socket callers: SocketClient
 * (Bearer token in the handshake, connectionError), SocketRoom (message with ack, message_read),
 * CallSocketManager (accept_call and start_call with ack, call_end), MatchingSocketService
 * (start_matching with ack, stop_matching). It pushes the events those classes observe.
 */
package stubs.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.channel.ChannelFuture;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

final class SocketApi implements Store.Push {

    private interface EventHandler {
        JsonObject handle(String userId, JsonObject data);
    }

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final BackendServer srv;
    private final Map<String, Set<UUID>> sockets = new ConcurrentHashMap<>();
    /** Events raised while an acked event is handled go out after its ack. */
    private final ThreadLocal<List<Runnable>> deferred = new ThreadLocal<>();
    private SocketIOServer io;

    SocketApi(BackendServer srv) {
        this.srv = srv;
    }

    int start(String host, int port) {
        Configuration c = new Configuration();
        c.setHostname(host);
        c.setPort(port);
        c.setBossThreads(1);
        c.setWorkerThreads(2);
        c.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(c);
        io.addConnectListener(this::connected);
        io.addDisconnectListener(client -> {
            String uid = client.get("uid");
            if (uid == null) return;
            synchronized (srv.store()) {
                Set<UUID> set = sockets.get(uid);
                if (set != null) set.remove(client.getSessionId());
                if (!online(uid)) srv.store().matchQueue.remove(uid);
            }
        });
        Store s = srv.store();
        on("message", (uid, d) -> {
            String chatId = Shapes.str(d, "chatId");
            if (chatId == null || chatId.isBlank()) throw new Store.Fail(400, "MISSING_FIELD", "chatId is required");
            JsonElement content = d.get("content");
            Store.Message m = s.postMessage(uid, s.chatOf(uid, chatId),
                content != null && content.isJsonArray() ? content.getAsJsonArray() : null,
                Shapes.str(d, "tempId"), Shapes.str(d, "requestId"));
            toUser(uid, "message_accepted", Shapes.messageFor(m, uid));
            JsonObject ack = ok();
            ack.addProperty("status", 200);
            ack.addProperty("messageId", m.id);
            ack.addProperty("chatId", m.chatId);
            ack.add("content", m.content);
            JsonObject payload = new JsonObject();
            payload.addProperty("messageId", m.id);
            payload.addProperty("message", "Message sent");
            ack.add("payload", payload);
            return ack;
        });
        on("message_read", (uid, d) -> {
            s.markRead(uid, Shapes.str(d, "messageId"));
            return ok();
        });
        on("accept_call", (uid, d) -> {
            s.acceptCall(uid, Shapes.str(d, "callId"));
            return callAck("Call accepted");
        });
        on("start_call", (uid, d) -> {
            s.startCall(uid, Shapes.str(d, "callId"));
            return callAck("Call started");
        });
        on("call_end", (uid, d) -> {
            s.endCall(uid, Shapes.str(d, "callId"), Shapes.str(d, "reason"), Shapes.str(d, "clientReason"));
            return ok();
        });
        on("start_matching", (uid, d) -> {
            s.startMatching(uid, Shapes.str(d, "matchingFilter"));
            JsonObject ack = ok();
            ack.addProperty("message", "Matching started");
            return ack;
        });
        on("stop_matching", (uid, d) -> {
            s.matchQueue.remove(uid);
            return ok();
        });
        ChannelFuture bound = (ChannelFuture) io.startAsync().syncUninterruptibly();
        return ((InetSocketAddress) bound.channel().localAddress()).getPort();
    }

    void stop() {
        if (io != null) io.stop();
    }

    /** Accepts a socket whose handshake carries a valid access token; others get connectionError. */
    private void connected(SocketIOClient client) {
        String auth = client.getHandshakeData().getHttpHeaders().get("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)
            ? auth.substring(7).trim() : client.getHandshakeData().getSingleUrlParam("token");
        synchronized (srv.store()) {
            String uid = srv.store().userForToken(token);
            if (uid == null) {
                JsonObject err = new JsonObject();
                err.addProperty("message", "A valid access token is required");
                err.addProperty("code", "UNAUTHORIZED");
                // This listener runs before the client's namespace connect is acknowledged, and a
                // client drops events that come before that ack; so the error goes out a moment later.
                JsonNode payload = node(err);
                CompletableFuture.delayedExecutor(200, TimeUnit.MILLISECONDS).execute(() -> {
                    client.sendEvent("connectionError", payload);
                    CompletableFuture.delayedExecutor(200, TimeUnit.MILLISECONDS).execute(client::disconnect);
                });
                return;
            }
            client.set("uid", uid);
            sockets.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet()).add(client.getSessionId());
        }
    }

    /** Registers an event; a thrown Fail becomes an error ack, and pushes wait until the ack is out. */
    private void on(String event, EventHandler h) {
        io.addEventListener(event, JsonNode.class, (client, data, ackRequest) -> {
            String uid = client.get("uid");
            if (uid == null) return;
            JsonObject reply;
            List<Runnable> later = new ArrayList<>();
            deferred.set(later);
            try {
                synchronized (srv.store()) {
                    reply = h.handle(uid, parse(data));
                }
            } catch (Store.Fail f) {
                reply = error(f);
            } finally {
                deferred.remove();
            }
            if (ackRequest.isAckRequested()) ackRequest.sendAckData(node(reply));
            later.forEach(Runnable::run);
        });
    }

    @Override
    public void toUser(String userId, String event, JsonObject data) {
        Set<UUID> ids = sockets.get(userId);
        if (ids == null || ids.isEmpty()) return;
        JsonNode payload = node(data);
        Runnable send = () -> {
            for (UUID id : ids) {
                SocketIOClient c = io.getClient(id);
                if (c != null) c.sendEvent(event, payload);
            }
        };
        List<Runnable> later = deferred.get();
        if (later != null) later.add(send); else send.run();
    }

    @Override
    public boolean online(String userId) {
        Set<UUID> ids = sockets.get(userId);
        return ids != null && !ids.isEmpty();
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.addProperty("success", true);
        o.addProperty("code", "OK");
        return o;
    }

    private static JsonObject callAck(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("code", "OK");
        JsonObject p = new JsonObject();
        p.addProperty("message", message);
        o.add("payload", p);
        return o;
    }

    /** Error ack read by AckResponseSerializer, SendMessageResponseSerializer and the call acks alike. */
    private static JsonObject error(Store.Fail f) {
        JsonObject o = Shapes.error(f.status, f.code, f.getMessage());
        o.addProperty("status", f.status);
        o.addProperty("success", false);
        o.addProperty("code", f.code);
        o.addProperty("message", f.getMessage());
        JsonObject p = new JsonObject();
        p.addProperty("message", f.getMessage());
        o.add("payload", p);
        if (f.details != null) o.add("details", f.details);
        return o;
    }

    private static JsonObject parse(JsonNode data) {
        if (data == null || data.isNull()) return new JsonObject();
        JsonElement e = JsonParser.parseString(data.isTextual() ? data.asText() : data.toString());
        if (!e.isJsonObject()) throw new Store.Fail(400, "BAD_PAYLOAD", "A JSON object payload is required");
        return e.getAsJsonObject();
    }

    private static JsonNode node(JsonObject o) {
        try {
            return MAPPER.readTree(BackendServer.GSON.toJson(o));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
