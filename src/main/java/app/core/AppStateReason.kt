package app.core

/** The call ended because the app went to the background while it rang out: a decline by this user. */
fun AppStateReason(): EndCallReason = EndCallReason.OutgoingEndCallReason.OutgoingDecline("App moved to background")

/** Where the outgoing-call screen goes next. */
enum class CallStatus {
    Ended,
}
