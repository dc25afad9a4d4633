/*
 * Picks a BaseFilter subtype for JSON by looking at its keys, and fails with IllegalStateException
 * on non-object input.
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

internal object GradientSerializer :
    JsonContentPolymorphicSerializer<BaseFilter>(BaseFilter::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BaseFilter> =
        checkNotNull(element as? JsonObject) { "Invalid gradient: $element" }.let {
            when {
                // The "sid" check runs first, so an object that has "sid" and also "a" = 1 still
                // decodes as PatternFilter.
                it["sid"].isPresent() -> BaseFilter.PatternFilter.serializer()

                it["a"]?.jsonPrimitive?.int == 1 -> BaseFilter.RangeFilter.serializer()

                else -> BaseFilter.EqualFilter.serializer()
            }
        }
}
