/*
 * Connects a CallProcessViewModel to navigation callbacks. The view model is kept across
 * recreation through instanceKeeper, and UI events are passed straight to it. Its navigation
 * events are collected in componentScope, and each one is mapped to one of the three callbacks.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class AcceptNextComponent(
    componentContext: ComponentContext,
    private val args: CallProcessArgs,
    val navigateToConnecting: (CallProcessArgs) -> Unit,
    val backToSearch: () -> Unit,
    val closeMatching: () -> Unit,
) : ComponentBase(componentContext) {

    /**
     * getOrCreate returns the kept instance when one exists, so args reach Koin only when the view
     * model is first created.
     */
    private val viewModel: CallProcessViewModel =
        instanceKeeper.getOrCreate {
            get<CallProcessViewModel> {
                parametersOf(args)
            }
        }

    val state = viewModel.uiState


    init {
        componentScope.launch {
            viewModel.stateEvents.collect { event ->
                when (event) {
                    is AcceptNextNavigation.Connecting -> navigateToConnecting(event.args)

                    AcceptNextNavigation.Next -> backToSearch()
                    AcceptNextNavigation.Closed -> closeMatching()
                }
            }
        }
    }

    fun onEvent(event: AcceptNextEvent) {
        viewModel.handleEvent(event)
    }
}
