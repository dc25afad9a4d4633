package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import kotlinx.coroutines.flow.StateFlow

/**
 * The per-call porn-detection and blur source the in-call store (CallProcessStore) drives:
 * started with the call's type and the user's role, told when the user removes the blur, and
 * reset when the call ends. Implemented by [PornDetectionService].
 */
interface CallEventSource {
    /** True while the remote video is to be blurred. */
    val blurState: StateFlow<Boolean>

    suspend fun startCall(type: CallProcessArgs.Type, role: AccountRole)

    suspend fun onRemoveBlurClicked()

    suspend fun resetForCallEnd()

    /** The local user has left the call's channel for good, so the source forgets the call. */
    suspend fun handleDebouncedLocalLeft() = resetForCallEnd()
}
