package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf

/**
 * Screen shown after a match when the user may accept the matched user or go on to the next one.
 * Accepting opens the connecting screen, Next returns to the search and Close leaves the flow.
 */
class AcceptNextComponent(
    componentContext: ComponentContext,
    navArgs: CallProcessArgs,
    private val onCallScreen: (CallProcessArgs) -> Unit,
    private val onSearchScreen: () -> Unit,
    private val onDismiss: () -> Unit,
) : ComponentBase(componentContext) {

    private val viewModel: CallProcessViewModel =
        instanceKeeper.getOrCreate(typeOf<CallProcessViewModel>()) {
            get<CallProcessViewModel> { parametersOf(navArgs) }
        }

    val state: StateFlow<MatchingProcessAcceptNextUiState> = viewModel.uiState

    fun obtainEvent(event: AcceptNextEvent) {
        viewModel.handleEvent(event)
    }

    init {
        scope.launch {
            viewModel.stateEvents.collect { navigation ->
                when (navigation) {
                    is AcceptNextNavigation.Connecting -> onCallScreen(navigation.args)
                    AcceptNextNavigation.Next -> onSearchScreen()
                    AcceptNextNavigation.Closed -> onDismiss()
                }
            }
        }
    }
}
