package app.core

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Tag shared by every log line from this interceptor.
 */
private val logger = Logger3.withTag("UpgradeRequiredInterceptor")

private val json = Json {
    ignoreUnknownKeys = true
}

/**
 * Ktor client `Send` interceptor that translates the two upgrade-required
 * server signals into [ErrorHandler] callbacks:
 *
 *  - HTTP **426** → [ErrorHandler.forceUpdate] with the server message.
 *  - HTTP **427** → [ErrorHandler.forceInstall] with the server message
 *    and the store URL from the error's `fields`.
 *
 * Defensive: any failure reading or parsing the response body is
 * swallowed by [Result.getOrNull]; the handler still fires with a null
 * server message.
 */
fun upgradeInterceptor(handler: ErrorHandler) = sendInterceptor { request ->
    val response = execute(request)
    val status = response.response.status.value

    when (status) {
        426 -> {
            val body = parseErrorResponse(response.response)
            val serverMessage = body?.get("message")?.jsonPrimitive?.contentOrNull
            logger.warn { "426 Force Update: $serverMessage" }
            // Fires even when the body could not be read, with a null message.
            handler.forceUpdate(serverMessage)
        }
        427 -> {
            val body = parseErrorResponse(response.response)
            val serverMessage = body?.get("message")?.jsonPrimitive?.contentOrNull
            // Null when "fields" or "storeUrl" is absent from the error object.
            val storeUrl = body
                ?.get("fields")?.jsonObject
                ?.get("storeUrl")?.jsonPrimitive?.contentOrNull
            logger.warn { "427 Force Install: $serverMessage" }
            handler.forceInstall(serverMessage, storeUrl)
        }
        else -> Unit
    }

    // The response is passed on unchanged, so callers still receive the 426 or 427 after the
    // handler fires.
    response
}

/**
 * Pull the `error` object out of a JSON error envelope
 * `{ "error": { ... } }`.
 * Returns null on any read or parse failure rather than throwing.
 */
private suspend fun parseErrorResponse(response: HttpResponse): JsonObject? {
    val body = runCatching { response.bodyAsText() }.getOrNull()
    return runCatching {
        // An unreadable body parses from "", which fails. A non-object body or a non-object
        // "error" also throws. Each of these cases yields null.
        json.parseToJsonElement(body ?: "").jsonObject["error"]?.jsonObject
    }.getOrNull()
}
