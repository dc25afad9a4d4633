/*
 * Turns each raw matching_result string into a success or failure event on the service's event
 * flow. Blank payloads, a present-but-null "data" field, and decode failures each clear the
 * service's match lock and state, then emit a Left carrying a LoadResult. A decodable payload
 * becomes a snapshot through the service and is emitted as a Right after the call id is attached.
 * The shared event flow, logger and state all belong to the service.
 */
package app.core

import arrow.core.left
import arrow.core.right
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive

/**
 * Used as a flow collector, so every upstream value goes through processMatchingResult in the
 * order it arrives.
 */
class MatchingResultCollector(private val service: MatchingSocketService) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        processMatchingResult(value)
    }

    suspend fun processMatchingResult(payload: String?) {

        // Null, empty and whitespace-only payloads end here before any parsing. The also chain
        // runs resetMatchLocked, then resetState, then the emit.
        if (payload.isNullOrBlank()) {
            service.accessEventFlow().also { service.resetMatchLocked() }
                .also { service.resetState() }
                .emit(LoadResult.NoResult.left())
            return
        }

        val trimmed: String = payload.trim()

        // A new Json instance is built on every call, and it skips keys that the response model
        // does not declare.
        val json: Json = Json {
            configureJson()
        }

        try {
            service.accessLogger().also {
                if (it.config.level <= LogLevel.Debug) {
                    it.debug { "Raw matching_result: ${trimmed.take(200)}" }
                }
            }

            val root: JsonElement = json.parseToJsonElement(trimmed)
            val rootcheck: JsonObject? = root as? JsonObject
            val data: JsonElement? = rootcheck?.get("data")

            // This branch needs the "data" key to be present with a null value. If the key is
            // missing, the code does not stop here and falls through to decode the root.
            if (rootcheck != null && rootcheck.containsKey("data") && (data == null || data is JsonNull)) {
                val messagePrimitive: String? =
                    rootcheck["message"]?.jsonPrimitive?.contentOrNull
                service.accessLogger().also {
                    if (it.config.level <= LogLevel.Debug) {
                        it.debug {
                            "Empty matching_result data; message=${messagePrimitive ?: "<none>"}"
                        }
                    }
                }

                service.accessEventFlow().also { service.resetMatchLocked() }
                    .also { service.resetState() }.also {
                        // The nullable equals returns false when messagePrimitive is null. A
                        // missing message therefore yields NoMatchNoNoUser, and only "no-user" in
                        // any letter case yields NoMatch.
                        if (messagePrimitive.equals("no-user", ignoreCase = true)) {
                            it.emit(LoadResult.NoMatch.left())
                        } else {
                            it.emit(LoadResult.NoMatchNoNoUser.left())
                        }
                    }
                return
            }

            // For {"data":{...}} the inner object is decoded. For a root with no "data" key, or a
            // root that is not an object, the whole element is decoded.
            val payloadJson: JsonElement = data ?: root

            val event: MatchingResultEventResponse =
                json.decodeFromJsonElement<MatchingResultEventResponse>(
                    payloadJson
                )
            val snapshot: MatchingResultResponse = service.buildSnapshot(event)

            service.accessLogger().also {
                if (it.config.level <= LogLevel.Debug) {
                    val recordUrl = event.user.recordUrl ?: "<none>"
                    it.debug {
                        "Received matching_result => userId=${event.user.id}, " +
                                "username=${event.user.username}, ts=${event.timestamp}, recordUrl=$recordUrl"
                    }
                }
            }

            // "unknown" is used when the snapshot's payload list is empty.
            service.attachCallId(snapshot.payload.firstOrNull()?.callId ?: "unknown")
            // On success only resetState runs, so the match lock is not cleared here.
            service.resetState()
            service.accessEventFlow()
                .emit(snapshot.right())
        } catch (serialization: SerializationException) {
            service.accessEventFlow().also { service.resetMatchLocked() }
                .also { service.resetState() }
                .also { it.emit(LoadResult.Serialization.left()) }
            service.accessLogger().also {
                if (it.config.level <= LogLevel.Error) {
                    it.error(serialization) { "Failed to decode matching_result payload; raw='${trimmed.take(256)}'" }
                }
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Exception) {
            service.accessEventFlow().also { service.resetMatchLocked() }
                .also { service.resetState() }
                .also {
                    it.emit(
                        LoadResult.Default(throwable)
                            .left()
                    )
                }
            service.accessLogger().also {
                if (it.config.level <= LogLevel.Error) {
                    it.error(throwable) { "Failed to decode matching_result payload; raw='${trimmed.take(256)}'" }
                }
            }
        }
    }

    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
    }
}
