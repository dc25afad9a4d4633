/*
 * Wires a Decompose component to a ChatHubStore that is kept in the instance keeper. The component
 * exposes the store's UI state, forwards UI events to it, and turns the store's Back effect into
 * the navigateBack callback.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.typeOf

class ChatHubComponent internal constructor(
    componentContext: ComponentContext,
    val navigateBack: () -> Unit,
) : StatefulComponentWithListener<ConnectionModeUiState, ChatHubEvent>(componentContext) {

    // Kept across configuration changes; resolved from Koin on first access.
    private val viewModel: ChatHubStore = instanceKeeper.getOrCreate(typeOf<ChatHubStore>()) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
            .get<ChatHubStore>(ChatHubStore::class, null, null)
    }

    override val state = viewModel.uiState

    init {
        componentScope.launch {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    // Back is the only effect this component reacts to.
                    NavigationEffect.Back -> navigateBack()
                }
            }
        }
    }

    override fun onEvent(event: ChatHubEvent) {
        viewModel.onEvent(event)
    }
}
