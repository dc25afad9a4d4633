package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object ColorContentSerializer :
    JsonContentPolymorphicSerializer<BaseOption>(BaseOption::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BaseOption> {
        // Arrays and primitives fail this check with IllegalStateException.
        check(element is JsonObject) { "Invalid color: $element" }

        // A present "sid" property selects ListOption.
        if (JsonConfig.isPresent(element["sid"])) return BaseOption.ListOption.serializer()

        // Without "sid", a missing "k" throws IllegalArgumentException.
        val k = requireNotNull(element.jsonObject["k"]) { "Animated shape must have 'k' parameter" }
        // An absent or non-integer "a" gives null, which counts as not 1.
        val a = element.jsonObject["a"]?.jsonPrimitive?.intOrNull

        return when {
            // 'a' is not 1 and 'k' is not an array starting with an object.
            (a != 1) && (k !is JsonArray || k[0] !is JsonObject) -> BaseOption.FlagOption.serializer()

            // 'a' is 1 or 'k' is an array starting with an object.
            else -> BaseOption.ValueOption.serializer()
        }
    }
}
