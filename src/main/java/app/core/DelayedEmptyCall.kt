package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits, then calls [AgentSession.processMessages] once with an empty list. */
class DelayedEmptyCall(private val sessionScope: SessionScope) {
    suspend fun invokeWithDelay(scope: CoroutineScope, session: AgentSession, delayMillis: Long) {
        // delay throws if the coroutine is cancelled while waiting, so processMessages never runs
        // for a cancelled timer.
        delay(delayMillis)
        session.processMessages(emptyList(), sessionScope)
    }
}
