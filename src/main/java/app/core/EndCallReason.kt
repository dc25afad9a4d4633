package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.dx4")
sealed interface EndCallReason {
    /**
     * Every serializable subtype gives this a default, so decoded input that lacks the field still
     * carries readable text.
     */
    val reason: String

    sealed interface Outgoing : EndCallReason {
        /**
         * The SerialName strings, not the class names, pick the subtype when decoding, so they
         * must stay the same if a class is renamed or moved.
         */
        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.Timeout")
        data class Timeout(override val reason: String = "Call was not answered in time") :
                Outgoing

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.Rejected")
        data class Rejected(override val reason: String = "Call was rejected by the other user") :
                Outgoing

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.Unavailable")
        data class Unavailable(override val reason: String = "Call was marked as spam by the other user") :
                Outgoing

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.InternetConnection")
        data class InternetConnection(override val reason: String = "Call was rejected due to internet connection issues") :
                Outgoing

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.Busy")
        data class Busy(override val reason: String = "Call was rejected because the other user is busy") :
                Outgoing

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.Decline")
        data class Decline(override val reason: String = "Call was declined by me") :
                Outgoing
    }

    sealed interface Incoming : EndCallReason {
        /**
         * Incoming reuses the case names Timeout, Rejected and Decline, but its serial names
         * differ in the Incoming segment, so the two sides never clash.
         */
        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Incoming.Timeout")
        data class Timeout(override val reason: String = "Call was not answered in time") :
                Incoming

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Incoming.Rejected")
        data class Rejected(override val reason: String = "Call was rejected by the other user") :
                Incoming

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Incoming.Decline")
        data class Decline(override val reason: String = "Call was declined by me") :
                Incoming
    }

    /**
     * This single shared object always carries the same fixed reason.
     */
    object UnknownEndCallReason : EndCallReason {
        override val reason = "No reason provided"
    }
}
