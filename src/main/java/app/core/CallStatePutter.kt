/*
 * Promotes an already-tracked call to CallState.InCall while holding the owner's stateMutex. It
 * then publishes a snapshot of all call states and the single changed state, and clears the
 * pending Call entry from the event sink.
 */
package app.core

import kotlin.time.Clock
import kotlinx.coroutines.sync.withLock

internal class CallStatePutter(private val owner: FlowHelper, private val key: String) {
    suspend fun run(): Unit = owner.stateMutex.withLock {
        // An unknown key is a no-op: nothing is stored, emitted or removed.
        val existingState = owner.callStates[CallId(key)] ?: return@withLock
        // Keeping an existing InCall's startedAt means repeating this never restarts the call
        // clock.
        val startedAt = (existingState as? CallState.InCall)?.startedAt
            ?: Clock.System.now()
        val newCallState = CallState.InCall(
            user = existingState.user,
            callId = existingState.callId,
            token = existingState.token,
            channelId = existingState.channelId,
            chatId = existingState.chatId,
            uid = existingState.uid,
            callType = existingState.callType,
            price = existingState.price,
            startedAt = startedAt,
        )
        owner.callStates[CallId(key)] = newCallState
        // toMap copies the map, so collectors never see later changes. Emitting inside the lock
        // keeps snapshots in update order.
        owner.callStatesFlow.emit(owner.callStates.toMap())
        owner.logger.d { "Emitting call state: $newCallState" }
        owner.callStateChanges.emit(newCallState)
        owner.callEventSink.remove(CallState3.Call(key))
    }
}
