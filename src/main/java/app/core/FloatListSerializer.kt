/*
 * Lets a JSON field decode as a list of floats whether it holds an array or one bare number.
 */
package app.core

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

class FloatListSerializer :
    JsonTransformingSerializer<List<Float>>(tSerializer = ListSerializer(Float.serializer())) {
    /**
     * A lone primitive such as 2.5 becomes [2.5] before the list serializer runs, and other
     * elements pass through unchanged.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        when (element) {
            is JsonPrimitive -> JsonArray(listOf(element))
            else -> element
        }
}
