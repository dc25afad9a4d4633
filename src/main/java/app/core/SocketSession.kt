package app.core

import co.touchlab.kermit.Logger
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Wraps the socket client and exposes its connection state and event streams.
 */
class SocketSession(
    val socketClient: SocketService,
) {
    private val logger = Logger.withTag("SocketService")

    private val json = Json { configureJson() }

    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
    }

    /**
     * Observe connection status changes.
     */
    val connectionStatus: Value<Boolean> = socketClient.connected

    val authState: Value<SocketConnectionState> = socketClient.state

    /**
     * The client's messages value (its ClientState), not the event flow.
     */
    private val errors: Value<ClientState> = socketClient.messages

    private val events: SharedFlow<Any> = socketClient.events

    fun observeErrors(): Value<ClientState> = errors

    /**
     * Observe events from the socket client.
     */
    fun observeEvents(): SharedFlow<Any> = events

    /**
     * Connect to the socket server with the given auth token and app version; emits true once
     * connected and false on a disconnect or connect error.
     */
    suspend fun connect(token: String?, version: String): Flow<Boolean> {
        // Only the first 10 characters of the token are logged, or "none" when it is null.
        logger.d { "Connecting to socket server with token: ${token?.take(10) ?: "none"}..." }
        return socketClient.nativeSocketClient.connectFlow(token, version).filterIsInstance<Boolean>()
    }

    /**
     * Disconnect from the socket server.
     */
    suspend fun disconnect() {
        logger.d { "Disconnecting from socket server" }
        socketClient.disconnect()
    }

    /**
     * Observe a specific event from the server by its event name, decoded with the given deserializer.
     */
    fun <T> observe(event: String, deserializer: DeserializationStrategy<T>): Flow<T?> =
        socketClient.observeEvent(event, deserializer)

    /**
     * Emits every event as an (event name, raw payload) pair, with no deserializer applied.
     */
    fun observeAll(): Flow<Pair<String?, String?>> = socketClient.observeAnyRaw()

    /**
     * Emits the undecoded string payload of the named event only.
     */
    fun observeRawEvent(event: String): Flow<String?> = socketClient.observeRaw(event)

    /**
     * Sends the request (a String as it is, anything else as JSON) without an ack.
     */
    suspend fun emit(event: String, request: Any?) {
        socketClient.send(event, encodeRequest(request))
    }

    /**
     * Sends the request and waits for the server's ack, decoded as T; null when the ack is
     * missing or can't be decoded.
     */
    suspend inline fun <reified T> emitWithAck(event: String, request: Any?): T? =
        emitWithAck(event, request, serializer<T>())

    suspend fun <T> emitWithAck(event: String, request: Any?, deserializer: DeserializationStrategy<T>): T? {
        val deferred = CompletableDeferred<T?>()
        socketClient.nativeSocketClient.emitWithAck(event, encodeRequest(request)) { ack ->
            deferred.complete(ack?.let { runCatching { json.decodeFromString(deserializer, it) }.getOrNull() })
        }
        return deferred.await()
    }

    private fun encodeRequest(request: Any?): String? = when (request) {
        null -> null
        is String -> request
        else -> json.encodeToString(serializer(request.javaClass), request)
    }

    /**
     * Id of the current socket connection.
     */
    fun getSocketId(): String? {
        return socketClient.socketId
    }
}
