/*
 * Bundles everything a call screen needs to start as one serializable navigation argument: call
 * and channel ids, the other user's profile, the balance and an optional Agora token. A sealed
 * Type marks the call as private or public.
 */
package ai.lola.app.feature.call.navigation

import app.core.Age
import app.core.AgoraToken
import app.core.CallId
import app.core.ChannelId
import app.core.ChatId
import app.core.Gender
import app.core.HumanReadableId
import app.core.MatchType
import app.core.TextValidator
import app.core.Url
import app.core.UserEarnings
import app.core.UserId
import app.core.UserStoryDomain
import kotlinx.serialization.Serializable

/**
 * Fields from record onward have defaults (null, empty list, false), so callers building these
 * arguments may leave them out.
 */
@Serializable
data class CallProcessArgs(
    val callId: CallId,
    val channelId: ChannelId,
    val userId: UserId,
    val humanReadableId: HumanReadableId,
    val type: Type,
    val username: TextValidator,
    val avatar: Url,
    val age: Age,
    val gender: Gender?,
    val chatId: ChatId,
    val balance: UserEarnings,
    val agoraToken: AgoraToken?,
    val record: Url? = null,
    val stories: List<UserStoryDomain> = emptyList(),
    val matchType: MatchType? = null,
    val fakeAcceptPrice: Int? = null,
    val isConvertedFromPublic: Boolean = false,

    ) {

    /**
     * Only the Private and Public objects implement Type, so exactly one of isPrivate and isPublic
     * is true for any value.
     */
    @Serializable
    sealed interface Type {
        val isPrivate: Boolean
            get() = this is Private
        val isPublic: Boolean
            get() = this is Public

        /** Self-report counts a frame as faceless at a lower no-face score in a private call. */
        val usesLowNoFaceThreshold: Boolean
            get() = this is Private

        @Serializable
        data object Private : Type

        @Serializable
        data object Public : Type
    }
}
