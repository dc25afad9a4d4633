/*
 * Models the phases of a call as a sealed set of data records: incoming, outgoing, in progress and
 * ended. Each one carries the shared ids, price, visibility and an optional token, while getters
 * derive the name, avatar, age and readable id from the embedded user. Because the interface is
 * sealed, a when over CallState can cover the four cases without an else branch.
 */
package app.core

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

sealed interface CallState {
    val channelId: ChannelId
    /**
     * Not stored; it returns channelId itself, so the two always match.
     */
    val channelName
        get() = channelId
    val uid: Uid
    val callType: Visibility
    val chatId: ChatId
    val price: Price
    val user: MinUserDomain
    val userId
        get() = user.id
    val userName
        get() = user.name
    /**
     * Nullable in every state, so callers must handle a call that has no token.
     */
    val token: AgoraToken?
    val avatarUrl
        get() = user.avatar.displayUrl
    val userAge
        get() = user.age
    val userUid
        get() = user.humanReadableId
    val callId: CallId

    /**
     * Only this state carries callerId, force and timestamp.
     */
    data class Incoming(
        override val callId: CallId,
        override val channelId: ChannelId,
        override val token: AgoraToken?,
        val callerId: UserId,
        val force: Boolean,
        val timestamp: Timestamp,
        override val price: Price,
        override val chatId: ChatId,
        override val uid: Uid,
        override val user: MinUserDomain,
        override val callType: Visibility
    ) : CallState

    /**
     * The opt-in is required because startedAt uses kotlin.time.Instant.
     */
    @OptIn(ExperimentalTime::class)
    data class InCall(
        override val user: MinUserDomain,
        override val callId: CallId,
        override val token: AgoraToken?,
        override val channelId: ChannelId,
        override val chatId: ChatId,
        override val uid: Uid,
        override val callType: Visibility,
        override val price: Price,
        val startedAt: Instant
    ) : CallState

    data class Outgoing(
        override val user: MinUserDomain,
        override val callId: CallId,
        override val channelId: ChannelId,
        override val price: Price,
        override val token: AgoraToken?,
        override val uid: Uid,
        override val chatId: ChatId,
        override val callType: Visibility
    ) : CallState

    data class Ended(
        override val user: MinUserDomain,
        override val callId: CallId,
        override val channelId: ChannelId,
        override val token: AgoraToken?,
        val reason: EndCallReason,
        override val chatId: ChatId,
        override val uid: Uid,
        override val callType: Visibility,
        val duration: Duration,
        override val price: Price
    ) : CallState {
        /**
         * An alias that returns reason unchanged.
         */
        val endReason: EndCallReason get() = reason
    }
}
