/*
 * Top-level shape of the static media JSON payload.
 */
package ai.lola.app.service.static_media.impl

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only mascots and gestures may be absent, and they decode to null.
 */
@Serializable
internal data class StaticMediaJson(
    val environment: String,
    val timestamp: String,
    @SerialName("blur_images")
    val blurImages: BlurBlock,
    val mascots: MascotsBlock? = null,
    val gestures: GesturesBlock? = null,
)
