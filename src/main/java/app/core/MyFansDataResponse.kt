/*
 * Serializable payload pairing a user record with an integer earned-for-period amount.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MyFansDataResponse(
    val user: ChatMessage2,
    val earnedForPeriod: Int
)
