/*
 * Converts AckResponse to and from JSON, tolerating loosely typed fields. Decoding reads the
 * element as an object and turns status, code and message into strings whatever their JSON type.
 * An explicit false flag overrides the status. Encoding writes the same keys back, leaving out any
 * field that is null. Non-JSON formats carry only the message string in both directions.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

object AckResponseSerializer : KSerializer<AckResponse>
{
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("AckResponse")

    override fun deserialize(decoder: Decoder): AckResponse
    {
        // Formats other than JSON read a single string, which becomes the message with status
        // "ok".
        if (decoder !is JsonDecoder)
            return AckResponse(status = "ok", message = decoder.decodeString(), code = null)

        val element = decoder.decodeJsonElement()
        if (element !is JsonObject)
            // Arrays and primitives are rendered as JSON text, so the string element "done" yields
            // a message that includes its quotes.
            return AckResponse(status = "ok", message = element.toString(), code = null)

        fun JsonElement?.asPrimitiveOrNull(): JsonPrimitive? = this as? JsonPrimitive
        val status = element["status"].asPrimitiveOrNull()
        val success = element["success"].asPrimitiveOrNull()
        // Booleans and numbers become their text. JSON null falls through to contentOrNull and
        // gives null.
        fun JsonPrimitive?.toFlexibleString(): String? = when
        {
            this == null -> null
            isString -> content
            booleanOrNull != null -> booleanOrNull.toString()
            longOrNull != null -> longOrNull.toString()
            // Non-integral numbers are truncated toward zero, e.g. 3.7 becomes "3".
            doubleOrNull != null -> doubleOrNull!!.toInt().toString()
            else -> contentOrNull
        }
        // A boolean status of true yields "true" rather than "ok". The "ok" default applies only
        // when status is absent or null.
        val statusString = status.toFlexibleString() ?: "ok"
        val successValue = success?.booleanOrNull
        // An explicit boolean false in either "status" or "success" marks the response as failed.
        val statusIndicatesError =
            status?.booleanOrNull == false || successValue == false
        val finalStatus = if (statusIndicatesError) "error" else statusString
        // jsonPrimitive throws if "code" or "message" holds an object or array, which aborts
        // decoding.
        val code = element["code"]?.jsonPrimitive.toFlexibleString()
        val topLevelMessage = element["message"]?.jsonPrimitive.toFlexibleString()
        val payloadMessage = (element["payload"] as? JsonObject)?.get("message")?.jsonPrimitive.toFlexibleString()
        // The top-level message wins over payload.message. If neither is present, the message is
        // empty rather than null.
        val message = topLevelMessage ?: payloadMessage ?: ""
        val payload = element["payload"] as? JsonObject
        val details = element["details"] as? JsonObject
        // Here no truncation applies: errorType 2.5 stays "2.5".
        val errorType = element["errorType"]?.jsonPrimitive?.contentOrNull

        return AckResponse(
            status = finalStatus,
            message = message,
            code = code,
            success = successValue,
            payload = payload,
            details = details,
            errorType = errorType
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: AckResponse
    )
    {
        // Only the message survives this path, so status, code and the other fields are lost.
        if (encoder !is JsonEncoder)
        {
            encoder.encodeString(value.message)
            return
        }
        // Null optionals are omitted rather than written as JSON null, and decoding a missing key
        // gives null back.
        val json = buildJsonObject {
            put("status", JsonPrimitive(value.status))
            put("message", JsonPrimitive(value.message))
            value.code?.let { put("code", JsonPrimitive(it)) }
            value.success?.let { put("success", JsonPrimitive(it)) }
            value.payload?.let { put("payload", it) }
            value.details?.let { put("details", it) }
            value.errorType?.let { put("errorType", JsonPrimitive(it)) }
        }
        encoder.encodeJsonElement(json)
    }
}
