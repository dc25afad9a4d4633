/*
 * Serializable rate-us settings whose fields all default to disabled or empty lists.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class RateUsPlatform(
    val enabled: Boolean = false,
    val rolesAllowed: List<String> = emptyList(),
    val screens: List<RateUsScreen> = emptyList()
)
