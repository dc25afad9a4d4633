/*
 * Serializable rate-us screen settings: a name, an active flag and a list of geo exclusions.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class RateUsScreen(
    val name: String = "",
    val isActive: Boolean = false,
    val geoExclude: List<String> = emptyList()
)
