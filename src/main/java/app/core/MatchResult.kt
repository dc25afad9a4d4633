/*
 * Records a match check: whether it matched, the target user, a timestamp and a cream flag.
 */
package app.core

data class MatchResult(
    val isMatch: Boolean,
    val targetUserId: UserId,
    val timestamp: Long,
    val isCream: Boolean
)
