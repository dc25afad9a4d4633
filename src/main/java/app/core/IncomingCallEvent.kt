/*
 * Holds the details of one active call as a serializable value. It has hand-written equality,
 * hashing and text output that all cover the same seven properties.
 */
package app.core

import kotlin.time.Clock as AppClock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, rather than the class name, identifies this type in serialized form.
 */
@Serializable
@SerialName("l.o.l.a.tz6")
class LastActiveCallResponse(
    val callId: String,
    val chatId: String,
    val user: ChatMessage2,
    val timestamp: Long = AppClock.System.now().toEpochMilliseconds(),
    val price: Int,
    val agoraCredentials: AgoraCredentialsResponse,
    val callType: Visibility = Visibility.PRIVATE,
) {
    /**
     * Timestamp is part of equality. Two responses for the same call are therefore unequal if the
     * clock default filled in different milliseconds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastActiveCallResponse) return false
        return callId == other.callId && chatId == other.chatId && user == other.user && timestamp == other.timestamp && price == other.price && agoraCredentials == other.agoraCredentials && callType == other.callType
    }

    /**
     * Folds the fields in declaration order with multiplier 31, using the same fields equals
     * compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = callId.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + agoraCredentials.hashCode()
        result = 31 * result + callType.hashCode()
        return result
    }

    override fun toString(): String {
        return "LastActiveCallResponse(callId=$callId, chatId=$chatId, user=$user, timestamp=$timestamp, price=$price, agoraCredentials=$agoraCredentials, callType=$callType)"
    }
}
