package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class DefaultIgnoreChatComponent(
    componentContext: ComponentContext,
    private val args: IgnoreChatArgs,
    private val onClose: () -> Unit,
    val onCallbackHandler: (IgnoreChatResult) -> Unit,
) : IgnoreChatComponent(
    componentContext = componentContext
) {
    private val koinScope: CoroutineScope = get<AppContainer>().scope

    private val sheetScope = koinScope

    /**
     * getOrCreate runs the factory only when no view model is stored, so a recreated component
     * reuses the first one, built with the first scope and args.
     */
    private val viewModel: IgnoreChatViewModel = instanceKeeper.getOrCreate {
        get<IgnoreChatViewModel>(
            parameters = {
                parametersOf(
                    sheetScope,
                    args
                )
            }
        )
    }

    private val state: StateFlow<IgnoreChatUiState> = viewModel.uiState

    private val events: SharedFlow<IgnoreChatResult> = viewModel.actions

    init {
        // Each collect suspends for as long as its flow emits, so each gets its own launch to let
        // both run at once.
        // The component's own scope ends with it, so the collectors stop when it is destroyed.
        componentScope.launch {
            // Any emitted effect closes, whatever its value.
            launch { viewModel.effects.collect { onClose() } }
            launch { events.collect { onCallbackHandler(it) } }
        }
    }

    override fun getOnIgnore(): () -> Unit = onClose

    override fun getState(): StateFlow<IgnoreChatUiState> = state

    override fun dispatch(event: IgnoreChatEvent) = viewModel.onEvent(event)
}
