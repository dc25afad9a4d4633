package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class StatefulComponentHolder(
    private val context: CallContext<*>,
    args: StatefulComponentHolder.StatefulComponentArgs
) : KoinAware, CallScopeOwner {

    class StatefulComponentArgs

    /**
     * Starts at ChatUiState, and nothing in this class ever changes it.
     */
    val uiState = MutableStateFlow(ChatUiState)

    // No events are handled.
    fun onEvent(event: ViewModelEvent) {
    }

    /**
     * The scope comes from the call context, so its lifetime follows that context.
     */
    override fun coroutineScope(): CoroutineScope =
        context.coroutineScope()

    override val scope: CoroutineScope get() = context.scope
}
