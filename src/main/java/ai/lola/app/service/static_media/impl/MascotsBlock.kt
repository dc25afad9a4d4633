/*
 * Groups mascot entries into male and female lists; a missing key decodes to an empty list.
 */
package ai.lola.app.service.static_media.impl

import kotlinx.serialization.Serializable

@Serializable
internal data class MascotsBlock(
    val male: List<MascotJsonItem> = emptyList(),
    val female: List<MascotJsonItem> = emptyList(),
)
