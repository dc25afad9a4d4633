/*
 * Serializable choice between the Following and Followers lists; being sealed, a `when` over it
 * needs no else branch.
 */
package ai.lola.app.feature.following_and_followers.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface FollowingFollowersOption {
    @Serializable
    data object Following : FollowingFollowersOption

    @Serializable
    data object Followers : FollowingFollowersOption

    companion object
}
