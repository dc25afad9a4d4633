package ai.lola.app.feature.private_call.navigation

import app.core.CallId
import app.core.ChannelId
import app.core.Timestamp
import app.core.UserId
import app.core.UserSummary
import kotlinx.serialization.Serializable

/**
 * Sealed interface representing the arguments needed for initializing a private call.
 * Provides flexibility to handle either creating a new call or accepting an incoming one.
 */
@Serializable
sealed interface PrivateCallRootArgs {

    /**
     * Both Outgoing and Incoming supply user, so the getters below work for either case without a
     * type check.
     */
    val user: UserSummary

    /**
     * Getter without a backing field, so it is not serialized; it returns user.age.
     */
    val userRank get() = user.age

    /**
     * Returns user.id.value, the id of the user in [user], for either case.
     */
    val userId get() = user.id.value

    val userName get() = user.name


    /**
     * Represents an outgoing call request
     * @property user The user to call
     */
    @Serializable
    data class Outgoing(
        override val user: UserSummary,
        val sourceScreenName: String // Screen from which the call was initiated
    ) : PrivateCallRootArgs


    /**
     * Represents an incoming call request
     * @property channelId The channel ID for the call
     * @property callId The unique identifier for the call
     * @property callerId The ID of the user initiating the call
     * @property timestamp The timestamp of the call request
     * @property user The user initiating the call
     */
    @Serializable
    data class Incoming(
        val channelId: ChannelId,
        val callId: CallId,
        val callerId: UserId,
        val timestamp: Timestamp,
        override val user: UserSummary,
    ) : PrivateCallRootArgs
}
