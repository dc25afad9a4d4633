package app.core

/**
 * Why the user side ends an ongoing call (CallProcessEvent.EndCall): the end button, the end-call
 * confirmation sheet, or a report that ends the call.
 */
enum class CallEndReason {
    UserEnded,
    Confirmed,
    Reported,
}
