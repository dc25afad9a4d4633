/*
 * Serializable pair of current name and name on moderation, both optional.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MissedCallUsername(
    val currentName: String? = null,
    val nameOnModeration: String? = null
)
