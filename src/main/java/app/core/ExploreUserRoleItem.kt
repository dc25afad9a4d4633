/*
 * Bundles a user's identity, age, earnings, call status, avatar and domain record.
 */
package app.core

data class ExploreUserRoleItem(
    val userId: String,
    val name: String,
    val age: Int,
    val earnings: Int,
    val callStatus: PresenceState,
    val avatar: String,
    val minUserDomain: MinUserDomain,
)
