/*
 * Connects a Decompose component to its rate-conversation view model. UI state and events pass
 * straight through to the view model. Effects that the view model emits are mapped to the
 * navigation callbacks given by the parent. The view model is kept in the instance keeper so it
 * outlives re-creation of the component.
 */
package app.core

import ai.lola.app.feature.rate_conversation.navigation.RateConversationArgs
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.typeOf
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

public class RateConversationComponent(
    componentContext: ComponentContext,
    private val args: RateConversationArgs,
    val back: () -> Unit,
    val backBeneath: () -> Unit,
    val navigateToCoinShop: () -> Unit,
) : RateConversationRootComponent(componentContext) {

    // Reuses the view model kept across configuration changes, or creates it through Koin.
    private val viewModel: RateConversationViewModel = run {
        val type = typeOf<RateConversationViewModel>()
        // The KType of the view model is the key, so the keeper holds at most one such instance.
        var instance = instanceKeeper.get(type)
        if (instance == null) {
            // Koin builds it with args as a parameter; once it is stored, args from later
            // components are not used.
            instance = get<RateConversationViewModel> { parametersOf(args) }
            instanceKeeper.put(type, instance)
        }
        instance as RateConversationViewModel
    }

    override fun observeState(): StateFlow<RateConversationRootUiState> = viewModel.state

    override fun obtainEvent(event: RateConversationRootEvent) {
        viewModel.onEvent(event)
    }

    init {
        // Each effect calls exactly one of the three callbacks.
        scope.launch {
            viewModel.eventFlow.collect { effect ->
                when (effect) {
                    RateConversationEffect.BackEffect -> back()
                    RateConversationEffect.BackBeneathEffect -> backBeneath()
                    RateConversationEffect.CoinShopEffect -> navigateToCoinShop()
                }
            }
        }
    }
}
