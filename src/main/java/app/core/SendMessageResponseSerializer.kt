/*
 * Converts SendMessageResponse to and from JSON by hand so that it can accept several server
 * shapes. Decoding reads the whole JSON element and picks out status, success, error, payload,
 * code, content and messageId. It derives a numeric status from numbers, numeric strings, booleans
 * or words like "ok" and "error", then derives success from that status when no success flag is
 * given. Encoding writes back only non-null fields as one object with a nested payload. Both
 * directions do real work only with a JSON decoder or encoder.
 */
package app.core

import app.core.SendMessageResponse.SendMessagePayload
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

internal object SendMessageResponseSerializer : KSerializer<SendMessageResponse> {
    /**
     * The descriptor declares no elements because both directions work on whole JsonElement trees.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SendMessageResponse")

    override fun deserialize(decoder: Decoder): SendMessageResponse {
        // Any non-JSON decoder gets a default SendMessageResponse and its input is left unread.
        if (decoder !is JsonDecoder) return SendMessageResponse()

        val element = decoder.decodeJsonElement()

        // An array, primitive or null at the root also gives the default response rather than an
        // error.
        val root = element as? JsonObject ?: return SendMessageResponse()

        // Status string/content
        val statusPrim = root["status"] as? JsonPrimitive
        // Potential boolean success field
        val successPrim = root["success"] as? JsonPrimitive
        // Nested error object
        val errorObj = root["error"] as? JsonObject
        // Nested payload object
        val nestedPayloadObj = root["payload"] as? JsonObject
        // Error code may be nested (error.statusCode)
        val errorCode = errorObj?.get("statusCode")?.jsonPrimitive?.let { parseStatusCode(it) }
        // code is kept as raw text, and when it is numeric it also serves as a fallback status,
        // e.g. "code": "429".
        val codeContent = root["code"]?.jsonPrimitive?.contentOrNull
        // Derive numeric status if present or mapped from common string names
        val strNum = statusPrim?.contentOrNull?.toIntOrNull()
        val longNum = statusPrim?.longOrNull
        val doubleNum = statusPrim?.doubleOrNull
        val statusContent = statusPrim?.contentOrNull
        // Branch order matters: a numeric status wins over booleans and words, and a boolean wins
        // over words. For example, {"status":"error","error":{"statusCode":503}} has no number or
        // boolean, so it reaches the "error" branch and gets 503. A status that matches no branch
        // and has no codes stays null.
        val status = when {
            longNum != null -> longNum.toInt()
            // Decimals are truncated, e.g. "status": 201.9 gives 201.
            doubleNum != null -> doubleNum.toInt()
            strNum != null -> strNum // numeric inside string e.g. "204"
            // This check runs before the false check, so {"status": true, "success": false} gives
            // 200. {"success": true} alone also gives 200.
            statusPrim?.booleanOrNull == true || successPrim?.booleanOrNull == true -> 200
            // {"success": false, "code": "429"} gives 429. With no error.statusCode and no numeric
            // code, the status falls back to 400.
            statusPrim?.booleanOrNull == false || successPrim?.booleanOrNull == false -> errorCode ?: codeContent?.toIntOrNull() ?: 400
            statusContent.equals("ok", ignoreCase = true) || statusContent.equals("success", ignoreCase = true) -> 200
            statusContent.equals("error", ignoreCase = true) || statusContent.equals("failed", ignoreCase = true) -> errorCode ?: codeContent?.toIntOrNull() ?: 400
            else -> errorCode ?: codeContent?.toIntOrNull()
        }

        // Content parsing
        val contentEl = root["content"]
        val content = contentEl?.let {
            // Content that does not decode as an AttachmentModel list becomes null instead of
            // failing the whole response.
            runCatching { decoder.json.decodeFromJsonElement(ListSerializer(AttachmentModel.serializer()), it) }
                .getOrNull()
        }

        // Payload fields from the nested object; payload only exists when one of them is set
        val pMessage = nestedPayloadObj?.get("message")?.jsonPrimitive?.contentOrNull
        val pMessageId = nestedPayloadObj?.get("messageId")?.jsonPrimitive?.contentOrNull
        // An empty or missing payload object, or one without these two keys, leaves payload null.
        val payloadFromObj = if (pMessage != null || pMessageId != null) {
            SendMessagePayload(pMessage, pMessageId)
        } else {
            null
        }

        // Top-level messageId
        val topLevelMessageId = root["messageId"]?.jsonPrimitive?.contentOrNull

        // Final messageId: prefer the top-level one, else the payload's
        val messageId = topLevelMessageId ?: pMessageId

        // An explicit success flag wins. Otherwise success follows the status, e.g. 204 gives true
        // and 400 gives false. It is null when there is no status. {"success": false, "code":
        // "200"} therefore gives status 200 with success false.
        val success = successPrim?.booleanOrNull ?: status?.let { it in 200..299 }

        return SendMessageResponse(
            status = status,
            content = content,
            code = codeContent,
            payload = payloadFromObj,
            messageId = messageId,
            success = success,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SendMessageResponse,
    ) {
        // Non-JSON encoders get the string form
        if (encoder !is JsonEncoder) return encoder.encodeString(value.toString())
        // Content is encoded with the encoder's own Json configuration, so it matches the settings
        // used for decoding it.
        val json = encoder.json
        val obj = buildJsonObject {
            // Each field is written only when it is non-null, so nulls are left out rather than
            // written as JSON null.
            value.status?.let { put("status", JsonPrimitive(it)) }
            value.content?.let { put("content", json.encodeToJsonElement(ListSerializer(AttachmentModel.serializer()), it)) }
            value.code?.let { put("code", JsonPrimitive(it)) }
            value.payload?.let { p ->
                put("payload", buildJsonObject {
                    p.message?.let { put("message", JsonPrimitive(it)) }
                    p.messageId?.let { put("messageId", JsonPrimitive(it)) }
                })
            }
            // The top-level messageId is written separately from the payload's, and decoding
            // prefers the top-level one.
            value.messageId?.let { put("messageId", JsonPrimitive(it)) }
            value.success?.let { put("success", JsonPrimitive(it)) }
        }
        encoder.encodeJsonElement(obj)
    }

    /**
     * Non-integral numbers are truncated, e.g. 503.7 gives 503. Non-numeric text or a JSON null
     * gives null.
     */
    fun parseStatusCode(prim: JsonPrimitive): Int? {
        // Try numeric first
        prim.longOrNull?.let { return it.toInt() }
        prim.doubleOrNull?.let { return it.toInt() }
        prim.contentOrNull?.let { content ->
            return content.toIntOrNull()
        }
        return null
    }
}
