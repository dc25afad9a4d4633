package app.core

import kotlinx.serialization.Serializable

/**
 * Shop availability flags.
 * All fields default to `true` when they are absent from the response.
 */
@Serializable
data class ShopFlagsResponse(
    val superDealAvailable300: Boolean = true,
    val superDealAvailable1300: Boolean = true,
    val superDealAvailable2550: Boolean = true,
    val superDealAvailable7750: Boolean = true,
    val superDealAvailable12100: Boolean = true
)
