/*
 * Wraps a Socket.IO client for one server URL and turns its callbacks into observable connection
 * state: connectFlow tears down any previous socket, builds a new one with headers and
 * reconnection options, hooks lifecycle events, starts a 10-second poll and then connects.
 * Lifecycle listeners and the poll both write the shared connection Values, with an atomic fail
 * counter deciding when poll reads may override the current state. Debug loggers are attached to
 * the underlying engine by reflection, and again each time the manager opens. emit, emitWithAck,
 * on and onAny act on whichever socket the latest connectFlow created, so they do nothing until
 * one exists.
 */
package app.core

import com.arkivanov.decompose.value.MutableValue
import co.touchlab.kermit.Logger
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter as SocketEngine
import io.socket.engineio.client.Socket as EngineSocket
import io.socket.engineio.parser.Packet
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

class SocketClient(
    private val serverUrl: String
) : SocketApi {
    /**
     * Replaced on every connectFlow and nulled by disconnect; the emit and listener methods return
     * early or register nothing while it is null.
     */
    private var socket: Socket? = null
    private var pollTimer: Timer? = null
    private var pollTask: TimerTask? = null

    /**
     * Each logger is stored so that detachSystemListeners can remove the same instance later;
     * engine off() needs the identical listener object.
     */
    private var sysPingListener: SocketEngine.Listener? = null
    private var sysPongListener: SocketEngine.Listener? = null
    private var pingListener: SocketEngine.Listener? = null
    private var pongListener: SocketEngine.Listener? = null
    private var heartbeatListener: SocketEngine.Listener? = null
    private var packetListener: SocketEngine.Listener? = null
    private var packetCreateListener: SocketEngine.Listener? = null
    private var openListener: SocketEngine.Listener? = null


    private val log = Logger.withTag("SocketClient")

    /**
     * Written from Socket.IO event threads and from the poll timer thread, while readers see it
     * only through isConnected.
     */
    private val _isConnectedState = MutableValue(false)
    private val isConnectedValue: Value<Boolean> = _isConnectedState
    private val _connectionState = MutableValue(SocketConnectionState.DISCONNECTED)
    private val connectionStateValue: Value<SocketConnectionState> = _connectionState

    override val isConnected: Value<Boolean>
        get() = isConnectedValue

    override val connectionStateFlow: Value<SocketConnectionState>
        get() = connectionStateValue

    override val socketId: String?
        get() = socket?.id()

    /**
     * Updated only by the connect and disconnect events, so it carries the socket id of the latest
     * successful connect.
     */
    override val clientState = MutableValue<ClientState>(ClientState.Disconnected)

    private val _scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * No replay, so a parsed connectionError emitted while nothing is collecting is dropped.
     */
    override val eventFlow = MutableSharedFlow<Any>()


    /**
     * Shared by the timer thread and socket event threads, hence atomic; lifecycle events set it
     * to MAX_FAIL_STREAK or 0 to steer how the next poll reads are treated.
     */
    private val _failStreak = AtomicInteger(0)
    private val MAX_FAIL_STREAK = 2

    private fun attachSystemListeners() {
        // Needs the socket already built, so it runs after IO.socket in connectFlow; with no
        // socket nothing is attached.
        val mgr = socket?.io() ?: return
        val ping = SocketEngine.Listener { logPing("SYS", *it) }
        val pong = SocketEngine.Listener { logPong("SYS", *it) }
        val heartbeat = SocketEngine.Listener { logHeartbeat("SYS", *it) }
        val packet = SocketEngine.Listener { logPacket("SYS", *it) }
        val packetCreate = SocketEngine.Listener { logPacketCreate("SYS", *it) }

        sysPingListener = ping
        sysPongListener = pong
        heartbeatListener = heartbeat
        packetListener = packet
        packetCreateListener = packetCreate

        // Attaches right away only if the engine field is already set, which getEngine reports by
        // returning null otherwise.
        attachEngineListeners(mgr, ping, pong, heartbeat, packet, packetCreate)

        // The engine may not exist yet; attach again once the manager opens
        val open = SocketEngine.Listener { handleOpen(mgr, ping, pong, heartbeat, packet, packetCreate, *it) }

        openListener = open
        mgr.on("open", open)

        log.d { "Attached system heartbeat loggers (will attach to engine on open)" }
    }
    /**
     * Reads the manager from the current socket, so callers must run it before clearing socket or
     * the open and engine listeners cannot be removed.
     */
    private fun detachSystemListeners() {
        val mgr = socket?.io()
        val engine = mgr?.let { getEngine(it) }

        openListener?.let { mgr?.off("open", it) }
        engine?.let {
            pingListener?.let { l -> it.off("ping", l) }
            pongListener?.let { r -> it.off("pong", r) }
            heartbeatListener?.let { h -> it.off("heartbeat", h) }
            packetListener?.let { p -> it.off("packet", p) }
            packetCreateListener?.let { pc -> it.off("packetCreate", pc) }
        }
        sysPingListener = null
        sysPongListener = null
        pingListener = null
        pongListener = null
        heartbeatListener = null
        packetListener = null
        packetCreateListener = null
        openListener = null
    }
    // Reads the manager's private "engine" field via reflection
    private fun getEngine(mgr: Manager): EngineSocket? {
        return try {
            val field = mgr.javaClass.getDeclaredField("engine")
            field.isAccessible = true
            field.get(mgr) as? EngineSocket
        } catch (_: Throwable) {
            null
        }
    }
    private fun attachEngineListeners(
        mgr: Manager,
        ping: SocketEngine.Listener,
        pong: SocketEngine.Listener,
        heartbeat: SocketEngine.Listener,
        packet: SocketEngine.Listener,
        packetCreate: SocketEngine.Listener
    ) {
        // Assigns pingListener and pongListener only once an engine exists, so detach removes
        // those two only after a successful attach.
        val engine = getEngine(mgr) ?: return
        pingListener = ping
        pongListener = pong
        engine.on("ping", ping)
        engine.on("pong", pong)
        engine.on("heartbeat", heartbeat)
        engine.on("packet", packet)
        engine.on("packetCreate", packetCreate)

        log.d { "Attached system heartbeat loggers to engine (ping/pong/heartbeat)" }
    }
    /**
     * Runs on every manager open event, putting the same listener instances onto whatever engine
     * the manager holds at that moment.
     */
    private fun handleOpen(
        mgr: Manager,
        ping: SocketEngine.Listener,
        pong: SocketEngine.Listener,
        heartbeat: SocketEngine.Listener,
        packet: SocketEngine.Listener,
        packetCreate: SocketEngine.Listener,
        @Suppress("UNUSED_PARAMETER") vararg args: Any?
    ) {
        attachEngineListeners(mgr, ping, pong, heartbeat, packet, packetCreate)
    }
    private fun logPing(tag: String, @Suppress("UNUSED_PARAMETER") vararg args: Any?) {
        log.d { "${tag}_PING <-" }
    }
    private fun logPong(tag: String, vararg args: Any?) {
        // Takes the first argument as latency: a Number or numeric String is used as is, anything
        // else gives -1, e.g. "42" logs 42ms and no arguments log -1ms.
        val ms = when (val first = args.firstOrNull()) {
            is Number -> first.toLong()
            is String -> first.toLongOrNull()
            else -> null
        } ?: -1L
        log.d { "${tag}_PONG <- (latency=${ms}ms)" }
    }
    private fun logHeartbeat(tag: String, @Suppress("UNUSED_PARAMETER") vararg args: Any?) {
        log.d { "${tag}_HEARTBEAT <-" }
    }
    private fun logPacket(tag: String, vararg args: Any?) {
        // Only ping and pong packets are logged; other types or a non-Packet argument fall through
        // the when silently.
        val pkt = args.firstOrNull() as? Packet<*>
        when (pkt?.type) {
            "pong" -> log.d { "${tag}_PONG -> (packet)" }
            "ping" -> log.d { "${tag}_PING_PKT <- (packet)" }
        }
    }
    private fun logPacketCreate(tag: String, vararg args: Any?) {
        val pkt = args.firstOrNull() as? Packet<*>
        when (pkt?.type) {
            "pong" -> log.d { "${tag}_PONG -> (packet_create)" }
            "ping" -> log.d { "${tag}_PING <- (packet_create)" }
        }
    }
    private fun handleAck(callback: (String?) -> Unit, vararg ack: Any?) {
        // Only the first ack argument is passed on, as its string form; an ack with no arguments
        // gives the callback null.
        val raw = ack.firstOrNull()?.let { first ->
            when (first) {
                is JSONObject -> first.toString()
                is String -> first
                else -> first.toString()
            }
        }
        log.d { "emitWithAck: ack=$ack, raw=$raw" }
        callback(raw)
    }
    private fun wrapAckCallback(callback: (String?) -> Unit, vararg args: Any?) {
        // When the server asks for an acknowledgement, the Ack object arrives last; it is dropped
        // so that only payload values are converted.
        val userArgs =
            if (args.lastOrNull() is Ack) args.dropLast(1).toTypedArray() else args
        // No values give null and one value gives that value's string form, e.g. a JSONObject
        // {"a":1} becomes the text {"a":1}.
        val payload = when {
            userArgs.isEmpty() -> null
            userArgs.size == 1 -> userArgs[0]
            else -> userArgs
        }
        val raw = when (payload) {
            null -> null
            is JSONObject -> payload.toString()
            is String -> payload
            else -> payload.toString()
        }
        callback(raw)
    }
    /**
     * The emitter is the socket that existed when on() ran; if that was null, removal does
     * nothing.
     */
    private fun removeListener(engine: SocketEngine?, event: String, l: SocketEngine.Listener) {
        engine?.off(event, l)
    }
    private fun wrapAnyListener(callback: (String, String?) -> Unit, vararg args: Any?) {
        // Incoming catch-all listeners receive the event name as the first argument; it is split
        // off and the rest is converted like a regular payload.
        val event = (args.getOrNull(0) as? String) ?: "<unknown>"
        val userArgs = if (args.isNotEmpty() && args[0] is String)
            args.drop(1).toTypedArray() else args
        val payload = when {
            userArgs.isEmpty() -> null
            userArgs.size == 1 -> userArgs[0]
            else -> userArgs
        }
        val raw = when (payload) {
            null -> null
            is JSONObject -> payload.toString()
            is String -> payload
            else -> payload.toString()
        }
        callback(event, raw)
    }
    private fun removeAnyListener(l: SocketEngine.Listener) {
        socket?.offAnyIncoming(l)
    }

    private fun startConnectionPoll() {
        // A daemon timer, so it does not keep the JVM alive; stopConnectionPoll cancels it before
        // a new one is made.
        val timer = Timer("socket-connection-poll", true)
        val task = object : TimerTask() {
            override fun run() {
                val sock = isSocketConnected()
                val current = _isConnectedState.value
                // A true read clears the streak and restores isConnected at once, while false
                // reads must repeat before a connected state is dropped.
                if (sock) {
                    _failStreak.set(0)
                    if (!current) {
                        _isConnectedState.value = true
                        log.d { "POLL: socket.connected() restored -> true" }
                    } else {
                        log.v { "POLL: socket.connected() -> true (steady)" }
                    }
                } else {
                    val streak = _failStreak.incrementAndGet()
                    // With MAX_FAIL_STREAK at 2 and isConnected true, the first false read gives
                    // streak 1 and is ignored, and the second gives 2 and flips it to false, about
                    // 10 seconds later; after a disconnect event has set the streak to 2, the next
                    // false read gives 3 and flips immediately.
                    if (current && streak < MAX_FAIL_STREAK) {
                        // transient: keep current
                        log.d { "POLL: transient false (streak=$streak) - keeping isConnected=true" }
                    } else if (current) {
                        _isConnectedState.value = false
                        log.d { "POLL: confirmed disconnected after $streak consecutive false reads" }
                    } else {
                        log.v { "POLL: socket.connected() -> false (steady, streak=$streak)" }
                    }
                }
            }
        }
        pollTimer = timer
        pollTask = task
        // First run has no delay, then one run every 10 seconds until cancelled.
        timer.schedule(task, 0L, 10_000L)
    }
    private fun stopConnectionPoll() {
        pollTask?.cancel()
        pollTask = null
        pollTimer?.cancel()
        pollTimer = null
    }
    /**
     * Any exception from the socket is read as not connected, so poll failures count toward the
     * streak.
     */
    private fun isSocketConnected(): Boolean = try { socket?.connected() ?: false } catch (_: Throwable) { false }


    /**
     * Each collection builds a fresh socket; the flow sends true on connect and false on
     * disconnect or connect_error, and stays open until the collector cancels it.
     */
    override fun connectFlow(token: String?, appVersion: String): Flow<Any> = callbackFlow {
        stopConnectionPoll()
        // Listeners are detached while socket still points at the old instance, because detach
        // looks up the manager through it.
        detachSystemListeners()
        socket?.off()
        socket?.disconnect()
        socket = null

        val uri = URI.create(serverUrl)
        val opts = IO.Options().apply {
            forceNew = true
            reconnection = true
            reconnectionAttempts = Int.MAX_VALUE
            reconnectionDelay = 1000L
            reconnectionDelayMax = 5000L
            timeout = 20_000L

            transports = arrayOf("websocket")
            // Path and secure flag from the server URL
            val rawPath = uri.path
            path = rawPath.takeIf { it.isNotBlank() && it != "/" } ?: "/socket.io/"
            secure = uri.scheme.equals("wss", ignoreCase = true)

            // Headers
            @Suppress("UNCHECKED_CAST")
            val headers = (extraHeaders ?: hashMapOf<String, List<String>>()) as MutableMap<String, List<String>>
            headers["X-App-Version"] = listOf(appVersion)
            headers["X-Brand-Id"] = listOf("2")
            // The Authorization header is added only for a non-blank token, so a null or empty
            // token connects without one.
            if (!token.isNullOrBlank()) {
                headers["Authorization"] = listOf("Bearer $token")
            }
            extraHeaders = headers
        }

        socket = IO.socket(uri, opts)

        socket?.let { sock ->
            sock.on("connect") { _ ->
                _failStreak.set(0)
                _isConnectedState.value = true
                _connectionState.value = SocketConnectionState.CONNECTED
                clientState.update {
                    ClientState.Connected(sock.id())
                }
                log.d { "EVENT: connect (isConnected=true)" }
                trySendBlocking(true)
            }
            sock.on("disconnect") { args ->
                _failStreak.set(MAX_FAIL_STREAK) // treat disconnect as definitive
                _isConnectedState.value = false
                _connectionState.value = SocketConnectionState.DISCONNECTED
                clientState.update { ClientState.Disconnected }
                log.d { "EVENT: disconnect (isConnected=false): ${args.joinToString()}" }
                trySendBlocking(false)
            }
            sock.on("connect_error") { _ ->
                _failStreak.set(MAX_FAIL_STREAK)
                _isConnectedState.value = false
                _connectionState.value = SocketConnectionState.ERROR
                log.w { "EVENT: connect_error (isConnected=false)" }
                trySendBlocking(false)
            }
            sock.on("reconnect_attempt") { _ ->
                _connectionState.value = SocketConnectionState.RECONNECTING
            }
            sock.on("reconnect") { _ ->
                _failStreak.set(0)
                _isConnectedState.value = true
                _connectionState.value = SocketConnectionState.CONNECTED
                log.d { "EVENT: reconnect (isConnected=true)" }
            }
            sock.on("reconnect_error") { _ ->
                _failStreak.set(MAX_FAIL_STREAK)
                _isConnectedState.value = false
                _connectionState.value = SocketConnectionState.ERROR
                log.w { "EVENT: reconnect_error (isConnected=false)" }
            }
            sock.on("reconnect_failed") { _ ->
                _failStreak.set(MAX_FAIL_STREAK)
                _isConnectedState.value = false
                _connectionState.value = SocketConnectionState.ERROR
                log.w { "EVENT: reconnect_failed (isConnected=false)" }
            }
            sock.on("connect_timeout") { _ ->
                _isConnectedState.value = false
                _connectionState.value = SocketConnectionState.ERROR
                log.w { "EVENT: connect_timeout (isConnected=false)" }
            }
            // The arguments are joined into one string and decoded as SocketConnectionError;
            // payloads that do not decode leave error null and nothing is emitted.
            sock.on("connectionError") { args ->
                log.d { "connectionError: $args" }
                var res: SocketConnectionError? = null
                try {
                    res = if (args != null) {
                        Json.decodeFromString(SocketConnectionError.serializer(), args.joinToString())
                    } else {
                        null
                    }
                    log.d { "connectionError parsed successfully: $res" }
                } catch (_: Throwable) {
                    // unparseable payload is ignored
                }
                val error = res
                // The listener is not a coroutine, so the suspending emit runs in the IO scope
                // instead.
                _scope.launch {
                    if (error != null) {
                        eventFlow.emit(error)
                    }
                }
            }
        }

        // Loggers, poll and CONNECTING state are all set before connect() so the first events and
        // reads are observed.
        attachSystemListeners()

        startConnectionPoll()

        _connectionState.value = SocketConnectionState.CONNECTING

        socket?.connect()

        awaitClose {}
    }

    override fun emit(event: String, data: String?) {
        val s = socket ?: return
        if (data == null) {
            s.emit(event)
            return
        }
        // Text that starts with { or [ after trimming is sent as a JSON object or array; if
        // parsing throws, the untrimmed original is sent as a plain string, e.g. "{oops" goes out
        // as text.
        val trimmed = data.trim()
        try {
            when {
                trimmed.startsWith("{") -> {
                    s.emit(event, JSONObject(trimmed))
                    return
                }
                trimmed.startsWith("[") -> {
                    s.emit(event, JSONArray(trimmed))
                    return
                }
            }
        } catch (_: Exception) {
            // not valid JSON: sent as plain text below
        }
        s.emit(event, data)
    }
    override fun emitWithAck(
        event: String,
        data: String?,
        callback: (String?) -> Unit
    ) {
        val s = socket ?: return
        // The server's acknowledgement reaches the callback through handleAck as a string or null;
        // with no socket the callback is never called.
        val ack = Ack { ack -> handleAck(callback, *ack) }

        if (data == null) {
            s.emit(event, ack)
            return
        }

        val trimmed = data.trim()
        try {
            when {
                trimmed.startsWith("{") -> {
                    s.emit(event, JSONObject(trimmed), ack)
                    return
                }
                trimmed.startsWith("[") -> {
                    s.emit(event, JSONArray(trimmed), ack)
                    return
                }
            }
        } catch (_: Exception) {
            // not valid JSON: sent as plain text below
        }
        s.emit(event, data, ack)
    }

    override fun on(
        event: String,
        callback: (String?) -> Unit
    ): () -> Unit {
        val l = SocketEngine.Listener { args -> wrapAckCallback(callback, *args) }
        // Listeners bind to the current socket only, so registering before connectFlow, or across
        // a later connectFlow that replaces the socket, leaves them on a socket no longer in use.
        val engine = socket?.on(event, l)

        return {
            removeListener(engine, event, l)
        }
    }

    override fun onAny(callback: (String, String?) -> Unit): () -> Unit {
        val l = SocketEngine.Listener { vals -> wrapAnyListener(callback, *vals) }
        // Catches every incoming event on the current socket; the returned function removes it
        // from whichever socket is current when it is called.
        socket?.onAnyIncoming(l)

        return {
            removeAnyListener(l)
        }
    }

    override fun disconnect() {
        // The poll stops first so it cannot read a socket that is being torn down, and detach runs
        // before socket is cleared for the same reason as in connectFlow.
        stopConnectionPoll()
        detachSystemListeners()
        socket?.disconnect()
        socket?.off()
        socket = null
        _isConnectedState.value = false
        _connectionState.value = SocketConnectionState.DISCONNECTED
        log.d { "disconnect() called -> isConnected=false, state=DISCONNECTED" }
    }
}
