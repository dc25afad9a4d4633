/*
 * Serializable record pairing a user id with a whole-number earnings amount.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class EarningsUser(
    val userId: String,
    val earnings: Int
)
