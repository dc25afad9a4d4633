/*
 * Deserializes a list of floats and also accepts a single bare number in its place.
 */
package app.core

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

class SingleToListSerializer : JsonTransformingSerializer<List<Float>>(ListSerializer(Float.serializer())) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // A primitive such as 1.5 becomes [1.5], and arrays pass unchanged; serialization is not
        // transformed.
        return if (element is JsonPrimitive) JsonArray(listOf(element)) else element
    }
}
