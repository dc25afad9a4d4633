/*
 * Identifies a story author as either the current user, which needs no data, or another user whose
 * id, profile fields and MinUserDomain are carried inside the serializable argument itself.
 */
package ai.lola.app.feature.stories.navigation

import app.core.MinUserDomain
import app.core.UserId
import kotlinx.serialization.Serializable

@Serializable
sealed interface AuthorUserArg {
    @Serializable
    data object Me : AuthorUserArg

    @Serializable
    data class OtherUser(
        val userId: UserId,
        val name: String,
        val avatarUrl: String,
        val followed: Boolean,
        val age: Int,
        val earnings: Int,
        val minUserDomain: MinUserDomain,
    ) : AuthorUserArg
}
