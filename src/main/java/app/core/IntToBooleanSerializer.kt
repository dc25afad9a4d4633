package app.core

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.intOrNull

// Reads an integer primitive as a boolean (1 is true, any other integer false); non-integer values pass through.
class IntToBooleanSerializer : JsonTransformingSerializer<Boolean>(Boolean.serializer()) {
    /**
     * A quoted "1" also yields true because intOrNull parses the content; objects and arrays fail
     * the cast.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement = (element as JsonPrimitive).intOrNull?.let { it == 1 }?.let(::JsonPrimitive) ?: element
}
