/*
 * Serializable record of a gift animation's type and its three asset URLs.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GiftAnimation(
    val type: String,
    val url: String,
    val alphaUrl: String,
    val soundUrl: String,
)
