/*
 * Call history screen model. All three controllers send routes through one router into a single
 * route event flow. The entity logic's state is wrapped as HistoryStateValue for the UI, and each
 * UI event is dispatched by its type to the controller that owns it.
 */
package app.core

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class CallHistoryViewModel(private val repository: CallHistoryRepository) : BaseInstance() {
    private val routeChannel = StateHolder2<Route>()
    val routeState: ReadOnlyEventFlow<Route> = routeChannel.asVideoItem()

    /**
     * Each route sink below delegates to this navigator, so a route from any controller ends up in
     * routeChannel.
     */
    internal val router: NavigatorWithScope<Route> = navigatorWithScope(scope) { route: Route ->
        routeChannel.setValue(route)
    }

    /**
     * The router must already be set when these are built, because each sink's delegation reads
     * viewModel.router at construction.
     */
    val dialogController = DialogController(CommandRouteSink(this))
    internal val contactController = CallHistoryEmptyStateLogic(EffectRouteSink(this))
    val historyStore = CallHistoryEntitiesLogic(ScreenRouteSink(this))

    /**
     * Collection starts eagerly, and the seed wraps the current uiState, so a value exists before
     * the first emission.
     */
    val state: StateFlow<HistoryStateValue> = MappedStateFlow(historyStore.uiState)
        .stateIn(scope, SharingStarted.Eagerly, HistoryStateValue(historyStore.uiState.value))

    fun loadHistory() {
        scope.launch {
            // Refreshes the newest missed call and marks it seen: opening the history clears Home's badge.
            repository.markMissedCallsSeen()
        }
        historyStore.onEvent(ScreenEvent.ShadowRefreshTriggered)
    }

    fun handleEvent(event: CallHistoryEvent) {
        when (event) {
            is CallHistoryEvent.TopAppBar -> dialogController.handleEvent(event.event)
            is CallHistoryEvent.EmptyState -> contactController.onUIEvent(event.event)
            is CallHistoryEvent.Entities -> historyStore.onEvent(event.event)
            // The dialog does its own work; its dismissal leaves this screen as it is.
            is CallHistoryEvent.CreateAccountDialog -> Unit
        }
    }
}
