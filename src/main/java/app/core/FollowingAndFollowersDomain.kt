/*
 * Immutable record that pairs a user with their follow type, online status and mutual-follow flag.
 */
package app.core

data class FollowingAndFollowersDomain(
    val id: UserId,
    val user: MinUserDomain,
    val type: FollowType,
    val online: Boolean,
    val mutual: Boolean,
)
