/*
 * Serializable pair of a display name and an id.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class Interest(
    val name: String,
    val id: String
)
