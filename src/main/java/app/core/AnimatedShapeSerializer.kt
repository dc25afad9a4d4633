/*
 * Picks the MaskPath subtype that decodes a shape JSON object by inspecting its keys, so the
 * concrete serializer is chosen before any field is read.
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object AnimatedShapeSerializer : JsonContentPolymorphicSerializer<MaskPath>(MaskPath::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<MaskPath> = with(element.jsonObject) {
        // A present "sid" outranks every other key, including a missing "k".
        if (JsonConfig.isPresent(get("sid"))) return MaskPath.CustomSort.serializer()
        val hasK = get("k") ?: throw IllegalArgumentException("Animated shape must have 'k' parameter")
        val hasX = get("a")?.jsonPrimitive?.intOrNull
        return when {
            // An "a" equal to 0, or a "k" that is an object, gives AscSort; for example
            // {"a":1,"k":[…]} falls through to DescSort.
            hasX == 0 -> MaskPath.AscSort.serializer()
            hasK is JsonObject -> MaskPath.AscSort.serializer()
            else -> MaskPath.DescSort.serializer()
        }
    }
}
