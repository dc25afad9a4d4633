/*
 * Serializable reply carrying the current bio and, optionally, a bio that is awaiting moderation.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class BioResponse(
    val currentBio: String?,

    val bioOnModeration: String? = null
)
