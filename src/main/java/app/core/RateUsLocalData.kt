/*
 * Serializable rate-us record holding review status, launch count, past attempts, last attempt
 * time and a coin shop flag.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.yja")
data class RateUsLocalData(
    val hasUserReviewed: Boolean = false,
    val lastAttemptTimeMillis: Long? = null,
    val attempts: List<RateUsAttempt> = emptyList(),
    val launchCount: Int = 0,
    val wasOnCoinShop: Boolean = false,
)
