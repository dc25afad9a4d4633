package app.core

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

// Accepts either a plain float or an array whose first element is the float.
object FloatArrayUnwrapSerializer : JsonTransformingSerializer<Float>(Float.serializer()) {
    /**
     * Only the first element is kept, so [0.5, 2] decodes as 0.5; an empty array throws.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element is JsonArray) element.get(0) else element
}
