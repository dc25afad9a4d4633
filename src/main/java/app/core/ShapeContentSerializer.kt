/*
 * Chooses the GlyphOutline subtype by reading the JSON object's keys before decoding it. An object
 * with a "shapes" key decodes as ShapesOutline, and any other object decodes as SingleOutline. An
 * element that is not an object throws from jsonObject.
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

internal class ShapeContentSerializer :
    JsonContentPolymorphicSerializer<GlyphOutline>(GlyphOutline::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<GlyphOutline> {
        return if (element.jsonObject.containsKey("shapes")) {
            GlyphOutline.ShapesOutline.serializer()
        } else {
            GlyphOutline.SingleOutline.serializer()
        }
    }
}
