/*
 * Bundles the call, channel, user and chat identifiers with the caller's profile, token, balance
 * and record URL into one serializable value for a video call process.
 */
package ai.lola.app.feature.call.navigation

import kotlinx.serialization.Serializable
import app.core.AgoraToken
import app.core.Age
import app.core.CallId
import app.core.ChannelId
import app.core.ChatId
import app.core.HumanReadableId
import app.core.MatchType
import app.core.TextValidator
import app.core.Url
import app.core.UserEarnings
import app.core.UserId

/**
 * Only matchType has a default, so input that lacks that key decodes with null, while every other
 * property must be present.
 */
@Serializable
data class CallProcessVideoArgs(
    val callId: CallId,
    val channelId: ChannelId,
    val userId: UserId,
    val humanReadableId: HumanReadableId,
    val type: CallProcessArgs.Type,
    val matchType: MatchType? = null,
    val username: TextValidator,
    val avatar: Url,
    val age: Age,
    val agoraToken: AgoraToken?,
    val balance: UserEarnings,
    val chatId: ChatId,
    val record: Url
)
