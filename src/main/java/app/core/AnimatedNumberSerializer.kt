/*
 * Chooses which BaseLimit serializer decodes a JSON value by looking at its shape. Bare primitives
 * go to the wrapped serializer. Objects are then checked by key, in order: "sid" first, then "a"
 * and "k".
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object AnimatedNumberSerializer: JsonContentPolymorphicSerializer<BaseLimit>(
    BaseLimit::class
) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BaseLimit> {
        if (element is JsonPrimitive) {
            return WrappedJsonSerializer.instance
        }
        // A present "sid" key picks PageLimit before "k" is examined, so such objects need no "k".
        if (element is JsonObject && JsonConfig.isPresent(element["sid"])) {
            return BaseLimit.PageLimit.serializer()
        }
        // Any other object without "k" is rejected here with IllegalArgumentException.
        val kind = element.jsonObject["k"]
            ?: throw IllegalArgumentException("Illegal animated number encoding: $element")
        val animated = element.jsonObject["a"]?.jsonPrimitive?.intOrNull
        // For example, {"k":[{"t":0}]} yields OffsetLimit because the first array entry is an
        // object, {"a":1,"k":5} yields OffsetLimit through the flag, and {"k":5} falls through to
        // CountLimit.
        if (
            (animated != null && animated == 1) ||
            (kind is JsonObject || kind is JsonArray && kind.firstOrNull() is JsonObject)
        ) {
            return BaseLimit.OffsetLimit.serializer()
        }
        return BaseLimit.CountLimit.serializer()
    }
}
