package app.core

/**
 * Takes the end of a call, with a tag naming where it was asked for. Implementations implement
 * [reportCallEnd]; [log] is the other spelling and forwards to it.
 */
interface CallFeatureListener {
    fun reportCallEnd(tag: String, reason: EndCallReason, clientReasonKey: ClientReasonKey)

    fun log(tag: String, reason: EndCallReason, clientReasonKey: ClientReasonKey) =
        reportCallEnd(tag, reason, clientReasonKey)
}

/** What a part of a call gets from the call: its scope, and where the call's end goes. */
interface CallFeatureHandler : CallScopeOwner, CallFeatureListener
