/*
 * Picks the LottieAsset subtype by JSON keys. An object with layers becomes LayerStack, otherwise
 * one with p becomes MediaAttachment, and anything else becomes Unsupported.
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

internal class PolymorphicContentSerializer : JsonContentPolymorphicSerializer<LottieAsset>(LottieAsset::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<LottieAsset> = when {
        // layers is checked first, so an object that has both keys decodes as LayerStack.
        element.jsonObject.keys.contains("layers") -> LayerStack.serializer()
        element.jsonObject.keys.contains("p") -> MediaAttachment.serializer()
        else -> LottieAsset.Unsupported.serializer()
    }
}
