/*
 * Holds one fan entry as an immutable value: id, user data, online flag and earnings.
 */
package app.core

data class MyFansDomain(
    val id: String,
    val user: MinUserDomain,
    val online: Boolean,
    val earnings: UserEarnings
)
