/*
 * Wraps gesture entries, and a missing data key decodes to an empty list.
 */
package ai.lola.app.service.static_media.impl

import kotlinx.serialization.Serializable

@Serializable
data class GesturesBlock(
    val data: List<GestureJsonItem> = emptyList(),
)
