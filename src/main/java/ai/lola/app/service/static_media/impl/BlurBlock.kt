/*
 * Holds separate male and female URL-holder lists; both keys are required when decoding.
 */
package ai.lola.app.service.static_media.impl

import kotlinx.serialization.Serializable

@Serializable
internal data class BlurBlock(
    val male: List<UrlHolder>,
    val female: List<UrlHolder>,
)
