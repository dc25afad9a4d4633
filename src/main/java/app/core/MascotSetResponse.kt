/*
 * Serializable reply linking a profile to its mascot media id and URL.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MascotSetResponse(
    val profileId: String,
    val mascotMediaId: String,
    val mascotUrl: String,
)
