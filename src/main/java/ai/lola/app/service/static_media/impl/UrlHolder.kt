/*
 * Wraps a single required url string for JSON decoding.
 */
package ai.lola.app.service.static_media.impl

import kotlinx.serialization.Serializable

@Serializable
internal data class UrlHolder(
    val url: String,
)
