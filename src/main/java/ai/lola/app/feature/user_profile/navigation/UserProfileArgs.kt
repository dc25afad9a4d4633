/*
 * Serializable data for a user profile: userId and minUserDomain are required, while avatar, name,
 * age and earnings default to null.
 */
package ai.lola.app.feature.user_profile.navigation

import app.core.MinUserDomain
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileArgs(
    val userId: String,
    val avatar: String? = null,
    val name: String? = null,
    val age: Int? = null,
    val earnings: Int? = null,
    val minUserDomain: MinUserDomain,
)
