/*
 * Models why a call ended as a sealed hierarchy: each data class carries a readable reason string
 * with a default, grouped by call direction, beside a general branch and a fallback object. The
 * @SerialName values are the encoded type names, so renaming a class leaves stored data readable,
 * but changing a serial name does not.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed and serializable, the interface lets kotlinx.serialization encode any serializable
 * subtype polymorphically, writing its serial name as the type discriminator, so each serial name
 * must stay unique.
 */
@Serializable
@SerialName("l.o.l.a.dx4")
sealed interface EndCallReason {
    val reason: String

    sealed interface OutgoingEndCallReason : EndCallReason {
        /**
         * Each data class holds only its reason, so instances are equal when class and text match;
         * OutgoingTimeout() and IncomingTimeout() share a default text yet are not equal.
         */
        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.Timeout")
        data class OutgoingTimeout(override val reason: String = "Call was not answered in time") :
                OutgoingEndCallReason

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.Rejected")
        data class OutgoingRejected(override val reason: String = "Call was rejected by the other user") :
                OutgoingEndCallReason

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.Unavailable")
        data class OutgoingUnavailable(override val reason: String = "Call was marked as spam by the other user") :
                OutgoingEndCallReason

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.InternetConnection")
        data class OutgoingInternetConnection(override val reason: String = "Call was rejected due to internet connection issues") :
                OutgoingEndCallReason

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.Busy")
        data class OutgoingBusy(override val reason: String = "Call was rejected because the other user is busy") :
                OutgoingEndCallReason

        /**
         * This default text describes the local user ending the call, unlike the other outgoing
         * defaults.
         */
        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Outgoing.Decline")
        data class OutgoingDecline(override val reason: String = "Call was declined by me") :
                OutgoingEndCallReason
    }

    sealed interface IncomingEndCallReason : EndCallReason {
        /**
         * Incoming's serial names differ from Outgoing's in the Incoming segment, so the two sides
         * never clash.
         */
        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Incoming.Timeout")
        data class IncomingTimeout(override val reason: String = "Call was not answered in time") :
                IncomingEndCallReason

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Incoming.Rejected")
        data class IncomingRejected(override val reason: String = "Call was rejected by the other user") :
                IncomingEndCallReason

        @Serializable
        @SerialName("com.sytevel.core.model.call.EndCallReason.Incoming.Decline")
        data class IncomingDecline(override val reason: String = "Call was declined by me") :
                IncomingEndCallReason
    }

    /** Reasons that belong to neither side of the call, such as AppState and SecurityReason. */
    sealed interface General : EndCallReason

    /**
     * As an object, every use shares one instance whose reason is fixed, not set per instance like
     * the data-class defaults.
     */
    object UnknownEndCallReason : EndCallReason {
        override val reason = "No reason provided"
    }
}
