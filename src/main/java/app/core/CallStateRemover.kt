/*
 * Deletes one call's state under stateMutex and republishes a snapshot, even when the key was
 * absent.
 */
package app.core

import kotlinx.coroutines.sync.withLock

internal class CallStateRemover(private val owner: FlowHelper, private val key: String) {
    suspend fun run() = owner.stateMutex.withLock {
        owner.callStates.remove(CallId(key))
        owner.callStatesFlow.emit(owner.callStates.toMap())
    }
}
