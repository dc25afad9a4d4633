/*
 * Chooses which BaseLocator subtype decodes a JSON object by checking keys in a fixed order, so an
 * earlier rule wins when several match. A present "sid" gives TagLocator, "s" true gives
 * PathLocator, "a" equal to 1 gives NameLocator, and anything else gives IdLocator. Input that is
 * not an object fails with IllegalStateException from error.
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

object ChatItemSerializer : JsonContentPolymorphicSerializer<BaseLocator>(BaseLocator::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BaseLocator> {
        val jsonObject =
            element as? JsonObject ?: error("Invalid vector: $element")
        val goal = jsonObject["k"]
        val hasPathFlag = jsonObject["sid"].isPresent

        if (hasPathFlag) {
            return TagLocator.serializer()
        }

        val isSubtypeFlag = jsonObject["s"]?.jsonPrimitive?.booleanOrNull == true
        if (isSubtypeFlag) {
            return PathLocator.serializer()
        }

        val reference = (jsonObject["a"]?.jsonPrimitive?.intOrNull == 1)
        if (reference) {
            return NameLocator.serializer()
        }

        // An array under "k" whose first entry is an object also selects the name form
        val reference2 = goal is JsonArray
        // Example: {"k":[{}]} selects NameLocator. {"k":[]} and {"k":[1]} fall through to
        // IdLocator because the first entry is missing or is not an object.
        val firstIsObject = if (reference2) goal.firstOrNull() is JsonObject else false
        if (firstIsObject) {
            return NameLocator.serializer()
        }

        return IdLocator.serializer()
    }
}
