/*
 * When decoding, nests the incoming JSON under key "k" before CountLimit's serializer reads it, so
 * 5 becomes {"k":5}.
 */
package app.core

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer

object WrappedJsonSerializer : JsonTransformingSerializer<CountLimit>(CountLimit.serializer()) {
    override fun transformDeserialize(element: JsonElement): JsonElement = JsonObject(mapOf("k" to element))
}
