/*
 * Broadcasts a reset signal as a Unit on a shared flow, emitting from the injected scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class AppEventBus(
    private val applicationCoroutineScopeHolder: CoroutineScope
) : EventFlowHolder,
    CoroutineLauncher {

    /**
     * Without replay, collectors subscribing after a reset never see it.
     */
    override val event = MutableSharedFlow<Unit>()

    override fun reset() {
        applicationCoroutineScopeHolder.launch { event.emit(Unit) }
    }
}
