/*
 * Pairs a user with its presence state and optional earnings, keyed by user id.
 */
package app.core

data class OnlineUsersDomain(
    val id: UserId,
    val user: app.core.UserSummary,
    val status: app.core.PresenceState,
    val earnings: app.core.UserEarnings?,
)
