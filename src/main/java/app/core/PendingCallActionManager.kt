/*
 * Tracks call ids flagged for auto-answer in a concurrent map, and each flag can be consumed once:
 * consuming removes the id and reports whether it was present.
 */
package app.core

import java.util.concurrent.ConcurrentHashMap

class PendingCallActionManager : PendingCallActionMarker {
    private val logger = TaggedLogger.DEFAULT.withTag("PendingCallActionManager")
    private val pendingCalls = ConcurrentHashMap<String, Boolean>()

    override fun markPendingAutoAnswer(callId: String) {
        logger.d { "Setting pending auto-answer for callId: $callId" }
        pendingCalls[callId] = true
    }

    override fun consumePendingAutoAnswer(callId: String): Boolean {
        // Removing checks and clears in one atomic step, so two concurrent consumers cannot both
        // get true.
        val wasPending = pendingCalls.remove(callId) != null
        if (wasPending) {
            logger.d { "Consumed pending auto-answer for callId: $callId" }
        } else {
            logger.d { "No pending auto-answer for callId: $callId (pending: ${pendingCalls.keys})" }
        }
        return wasPending
    }
}
