package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/** While active, repeatedly waits and then calls [AgentSession.processMessages] with an empty list. */
class PeriodicEmptyCall(private val sessionScope: SessionScope) {
    suspend fun invokeWithDelay(scope: CoroutineScope, session: AgentSession, delayMillis: Long) {
        // Stops only through cancellation, seen here or inside delay; the first call comes one
        // full interval after start.
        while (coroutineContext.isActive) {
            delay(delayMillis)
            session.processMessages(emptyList(), sessionScope)
        }
    }
}
