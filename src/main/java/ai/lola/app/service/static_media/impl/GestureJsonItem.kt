/*
 * Pairs a media identifier with its URL as one serializable JSON entry.
 */
package ai.lola.app.service.static_media.impl

import kotlinx.serialization.Serializable

@Serializable
data class GestureJsonItem(
    val mediaId: String,
    val url: String,
)
