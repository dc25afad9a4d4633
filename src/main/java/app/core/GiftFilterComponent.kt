/*
 * Keeps the selected chat filter and turns it into a ChatHubUiState flow. A FilterSelected event
 * writes mutableFilter, and state maps each new value through createState. The flow starts eagerly
 * in the component's scope, so it has a value before anyone collects.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class GiftFilterComponent(
    context: ScopedContext<Route>,
    private val args: Args,
) : ScopedKoinComponent, ScopedContext<Route> by context {
    override fun getScope18(): CoroutineScope = scope

    /**
     * Starts at ChatFilter.Recent, so the first emitted state carries that filter.
     */
    val mutableFilter = MutableStateFlow<ChatFilter>(ChatFilter.Recent)

    val state: StateFlow<ChatHubUiState> = scope.mapStateFlow(
        SharingStarted.Eagerly,
        mutableFilter,
    ) { filter ->
        createState(selectedFilter = filter)
    }

    fun createState(selectedFilter: ChatFilter): ChatHubUiState {
        return ChatHubUiState(selectedFilter = selectedFilter)
    }

    fun handleEvent(event: ConversationEvent) {
        when (event) {
            is ConversationEvent.FilterSelected -> {
                mutableFilter.update { event.filter }
            }
        }
    }

    class Args
}
