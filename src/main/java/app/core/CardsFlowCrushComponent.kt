/*
 * Connects a Decompose component to its crush-card view model: the view model is kept in the
 * instance keeper so it outlives recreation of the component, its state flow is exposed unchanged,
 * UI events go straight to it, and its one-off effects are collected in the component scope and
 * turned into the back and chat-room navigation callbacks.
 */
package app.core

import ai.lola.app.feature.cards_flow.ui.crush.navigation.CardsFlowCrushArgs
import com.arkivanov.decompose.ComponentContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf

class CardsFlowCrushComponent(
    componentContext: ComponentContext,
    private val args: CardsFlowCrushArgs,
    val navigateBack: () -> Unit,
    val navigateToChatRoom: ChatRoomNavigator,
) : ComponentBase(componentContext) {

    // Reuses the retained view model, or resolves a new one from Koin with the args and retains it.
    private val viewModel: CardsFlowCrushViewModel = run {
        val type = typeOf<CardsFlowCrushViewModel>()
        val instance = instanceKeeper.get(type) ?: run {
            val component: Any = this
            // Prefers the component's own Koin scope when it implements KoinScopeComponent, and
            // falls back to the root scope otherwise.
            val koinScope = if (component is KoinScopeComponent) component.scope else getKoin().scopeRegistry.rootScope
            koinScope.get<CardsFlowCrushViewModel>(parameters = { parametersOf(args) })
                .also { instanceKeeper.put(type, it) }
        }
        instance as CardsFlowCrushViewModel
    }

    val state: StateFlow<CardsFlowCrushUiState> = viewModel.state

    val userId: UserId = args.matchedUserId

    init {
        launchEventCollector()
    }

    fun obtainEvent(event: CardsFlowCrushEvent) {
        viewModel.onEvent(event)
    }

    private fun launchEventCollector() {
        // Collection starts at construction and lasts only as long as componentScope.
        componentScope.launch {
            viewModel.events.collect { effect ->
                when (effect) {
                    is CardsFlowCrushEffect.NavigateToChat -> navigateToChatRoom.navigate(effect.chatId)
                    CardsFlowCrushEffect.Close -> navigateBack()
                }
            }
        }
    }
}
