/*
 * Wraps a SocketApi client so callers can read its connection state and exchange events, running
 * disconnect and emit on the IO dispatcher. The connection properties re-expose the client's own
 * holders. The three observe functions turn listener callbacks into conflated cold flows. Each
 * flow registers its listener when collection starts and unsubscribes when collection ends, and
 * the typed variant unwraps "data" wrappers before decoding.
 */
package app.core

import co.touchlab.kermit.Logger
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class SocketService(val nativeSocketClient: SocketApi) {

    val connected: Value<Boolean> = nativeSocketClient.isConnected

    val state: Value<SocketConnectionState> = nativeSocketClient.connectionStateFlow

    val messages: Value<ClientState> = nativeSocketClient.clientState

    val events: SharedFlow<Any> = nativeSocketClient.eventFlow

    val clientLogger = Logger.withTag("SocketClient")

    private val heartbeatLogger = Logger.withTag("SocketHeartbeat")

    suspend fun disconnect() {
        withContext(Dispatchers.IO) {
            nativeSocketClient.disconnect()
        }
    }

    /**
     * Read from the client on every access rather than cached, so it follows reconnects.
     */
    val socketId: String? get() = nativeSocketClient.socketId

    /**
     * Returns whatever emit returns, after running it on the IO dispatcher.
     */
    suspend fun send(event: String, data: String?) = withContext(Dispatchers.IO) {
        nativeSocketClient.emit(event, data)
    }


    /**
     * Observe a single event and decode its payload.
     * Emits null when the payload is missing or cannot be decoded.
     */
    fun <T> observeEvent(event: String, deserializationStrategy: DeserializationStrategy<T>): Flow<T?> {
        return callbackFlow<T?> {
            /**
             * Unwrap wrapped JSON payloads
             * { "data": { ... } }
             */
            fun stripData(json: Json, raw: String): String {
                // If parsing or re-encoding throws, the raw string is returned unchanged. Example:
                // {"data":{"data":{"id":1}}} unwraps twice to {"id":1}, and {"data":5} ends as "5"
                // because the loop stops at a non-object.
                return runCatching {
                    var element = json.parseToJsonElement(raw)

                    // Safe depth limit (defensive)
                    val maxDepth = 4
                    // At most four unwraps, so deeper nesting keeps the remaining wrappers.
                    var depth = 0

                    while (element is JsonObject && element.containsKey("data") && depth < maxDepth) {
                        val inner = element["data"] ?: break
                        element = inner
                        depth++
                    }

                    json.encodeToString(JsonElement.serializer(), element)
                }.getOrDefault(raw)
            }

            /**
             * Core decoding logic.
             * - Unwraps wrapped JSON payloads
             * - Decodes T? safely, falling back to the raw payload
             * - Delivers the decoded value, or null on failure
             */
            fun decodeEvent(raw: String?) {
                val result = runCatching {
                    if (raw == null) null
                    else {
                        // Extra fields in the payload are ignored instead of failing the decode.
                        val json = Json { ignoreUnknownKeys = true }

                        val payloadJson = stripData(json, raw)

                        // The unwrapped payload is tried first; if it fails, the original raw
                        // string is tried, which fits types that model the wrapper themselves. If
                        // both fail, runCatching turns the error into null.
                        try {
                            json.decodeFromString(deserializationStrategy, payloadJson)
                        } catch (_: Throwable) {
                            json.decodeFromString(deserializationStrategy, raw)
                        }
                    }
                }

                // Since the flow is conflated, a slow collector sees only the latest value and
                // earlier ones are dropped. A null payload also arrives here as null.
                trySendBlocking(result.getOrNull())
            }

            val unsubscribe = nativeSocketClient.on(event) { data ->
                decodeEvent(data)
            }
            // Keeps the flow open until the collector cancels, then removes the listener.
            awaitClose { unsubscribe() }
        }.conflate()
    }

    /**
     * Observe any event + raw JSON.
     */
    fun observeAnyRaw(): Flow<Pair<String?, String?>> {
        return callbackFlow {
            val unsubscribe = nativeSocketClient.onAny { event, raw ->
                clientLogger.d {
                    "onAnyRaw incoming event: $event, raw: ${raw ?: "<null>"}"
                }
                // Emits the event name with its payload, either of which may be null.
                trySendBlocking(event to raw)
            }
            awaitClose { unsubscribe() }
        }.conflate()
    }

    /**
     * Observe a single event as raw JSON string.
     */
    fun observeRaw(event: String): Flow<String?> {
        return callbackFlow {
            val unsubscribe = nativeSocketClient.on(event) { data ->
                trySendBlocking(data)
            }
            awaitClose { unsubscribe() }
        }.conflate()
    }

}
