package app.core

import kotlinx.coroutines.CoroutineScope

/** Calls [action] with the scope, the session and the delay. */
class DelayedScopeCall(
    private val action: suspend (CoroutineScope, AgentSession, Long) -> Any?,
    private val session: AgentSession,
    private val delayMillis: Long,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The result of action is discarded; only suspension and thrown exceptions reach the
        // caller.
        action(scope, session, delayMillis)
    }
}
