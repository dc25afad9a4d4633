package app.core

import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Wraps the socket client and exposes its connection state and event streams.
 */
class SocketService2(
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

    val authState: Value<SocketAuthState> = socketClient.authState

    /**
     * Error strings come from the client's messages value, not from the event flow.
     */
    private val errors: Value<String> = socketClient.messages

    private val events: SharedFlow<SocketEventDomain> = socketClient.events

    fun observeErrors(): Value<String> = errors

    /**
     * Observe events from the socket client.
     */
    fun observeEvents(): SharedFlow<SocketEventDomain> = events

    /**
     * Connect to the socket server with the given auth token and device id.
     */
    suspend fun connect(authToken: String?, deviceId: String?) {
        // Only the first 10 characters of the token are logged, or "none" when it is null.
        logger.d { "Connecting to socket server with token: ${authToken?.take(10) ?: "none"}..." }
        // Either argument may be null; both are passed on to the client unchanged.
        socketClient.send(authToken, deviceId)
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
    fun <T> observeEvent(event: String, deserializationStrategy: DeserializationStrategy<T>): Flow<T> =
        socketClient.observeEvent(event, deserializationStrategy)

    /**
     * Emits every event as a GenericSocketEvent, with no deserializer applied.
     */
    fun observeAnyEvent(): Flow<GenericSocketEvent> = socketClient.observeAnyRaw()

    /**
     * Emits the undecoded string payload of the named event only.
     */
    fun observeRawEvent(event: String): Flow<String> = socketClient.observeRaw(event)

    /**
     * Id of the current socket connection.
     */
    fun getSocketId(): String {
        return socketClient.getSocketId()
    }
}
