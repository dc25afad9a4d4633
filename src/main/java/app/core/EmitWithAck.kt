/*
 * Sends an event over the native socket and suspends until the acknowledgement arrives.
 * DecodeAckCallback decodes that acknowledgement and completes the deferred that run awaits. The
 * payload goes out as null, as a raw string, or JSON-encoded as a matching start request.
 */
package app.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlin.time.Duration

internal class EmitWithAck<T>(
  private val value: Any?,
  private val socket: SocketService,
  private val event: String,
  private val timeout: Duration?,
  private val strategy: DeserializationStrategy<T>
) {
  suspend fun run(scope: CoroutineScope): T? {
    val deferred = CompletableDeferred<T?>()
    val json = Json(builderAction = JsonConfigSerialization)
    val serialized = when (value) {
        null -> null
        is String -> value
        else -> try {
            // A value of any other type fails this cast, is caught below, and makes run return
            // null without emitting anything.
            json.encodeToString(MatchingStartRequest.serializer(), value as MatchingStartRequest)
        } catch (e: Throwable) {
            socket.clientLogger.d { "Failed emitting with ack: $e" }
            // Nothing is emitted when serialization fails.
            return null
        }
    }
    socket.nativeSocketClient.emitWithAck(event, serialized, DecodeAckCallback(scope, deferred, strategy))
    return when (timeout) {
        null -> deferred.await()
        else -> withTimeout(timeout) { deferred.await() }
    }
  }
}
