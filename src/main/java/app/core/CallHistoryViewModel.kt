package app.core

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class CallHistoryViewModel(private val repository: CallHistoryRepository) : BaseInstance() {
    private val routeChannel = StateHolder2<Route>()
    val routeState: EventFlow2<Route> = routeChannel.asVideoItem()

    /**
     * Each dispatched route is sent into routeChannel, and screens observe it through routeState.
     */
    internal val router: RouteDispatcher2<Route> = navigatorWithScope(scope) { route: Route ->
        routeChannel.send(route)
    }

    /**
     * These sinks delegate to router when they are built, so they must stay declared after it.
     */
    val dialogController = DialogController(CommandRouteSink(this))
    val contactController = CallHistoryEmptyStateLogic(EffectRouteSink(this))
    val historyStore = CallHistoryEntitiesLogic(ScreenRouteSink(this))

    /**
     * Eager sharing with the current uiState as the seed means state has a value before any
     * emission.
     */
    val state: StateFlow<HistoryStateValue> = MappedStateFlow(historyStore.uiState)
        .stateIn(scope, SharingStarted.Eagerly, HistoryStateValue(historyStore.uiState.value))

    fun loadHistory() {
        // The refresh runs asynchronously, so the shadow-refresh event below fires without waiting
        // for it.
        scope.launch {
            repository.refresh()
        }
        historyStore.onEvent(CallHistoryEntitiesEvent.ShadowRefreshTriggered)
    }

    fun handleEvent(event: ScreenState) {
        when (event) {
            is ScreenState.TopAppBar -> dialogController.onEvent(event.event)
            is ScreenState.EmptyState -> contactController.onEvent(event.event)
            is ScreenState.Entities -> historyStore.onEvent(event.event)
        }
    }
}
