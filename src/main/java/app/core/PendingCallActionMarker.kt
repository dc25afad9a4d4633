package app.core

/**
 * Remembers calls answered from a notification, so the call screen can answer them on its own
 * when it opens.
 */
interface PendingCallActionMarker {
    fun markPendingAutoAnswer(callId: String)
    fun consumePendingAutoAnswer(callId: String): Boolean
}
