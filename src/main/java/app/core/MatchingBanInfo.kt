/*
 * Ban details in which every field is nullable, so each may be absent.
 */
package app.core

data class MatchingBanInfo(
    val bannedAt: Long?,
    val unbannedAt: Long?,
    val reason: String?,
    val type: String?
)
