package app.core

/**
 * The in-call owner the call security check runs under: its scope, and the end of the call when a
 * check fails.
 */
interface CallSecurityParent : CallScopeOwner {
    fun finishCall(reason: EndCallReason, clientReason: ClientReasonKey)
}
