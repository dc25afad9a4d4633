/*
 * Matching-ban screen component: it reuses or creates a MatchingBanViewModel, exposes its state,
 * forwards intents to it and calls close when it emits Close.
 */
package app.core

import ai.lola.app.feature.matching_process.ui.ban_screen.MatchingBanArgs
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf

class MatchingBanComponent(
    componentContext: ComponentContext,
    args: MatchingBanArgs,
    close: () -> Unit,
) : StateHolderComponent(componentContext)  {

    private val viewModel: MatchingBanViewModel

    init {
        val parameters: ParametersDefinition = { parametersOf(args) }

        // The view model type is the InstanceKeeper key, so each keeper holds at most one such
        // view model.
        val vmKey = typeOf<MatchingBanViewModel>()

        // ViewModel переживает пересоздание компонента через InstanceKeeper
        var existed = instanceKeeper.get(vmKey)
        if (existed == null) {
            // Koin runs only when no kept instance exists, so args reach the view model on first
            // creation; a reused instance keeps its original args.
            existed = get<MatchingBanViewModel>(parameters = parameters)
            instanceKeeper.put(vmKey, existed)
        }
        viewModel = existed as MatchingBanViewModel
    }

    override val state: StateFlow<MatchingBanUiState> = viewModel.state

    init {
        // Collection runs in the component scope, so Close is handled only while that scope is
        // active.
        scope.launch {
            viewModel.events.collect {
                when (it) {
                    BanAction.Close -> close()
                }
            }
        }
    }

    override fun dispatchIntent(intent: BanIntent) {
        viewModel.onEvent(intent)
    }
}
