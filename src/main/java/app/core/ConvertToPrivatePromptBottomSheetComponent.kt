/*
 * Shows a shared Content composable as a child component. It collects the incoming-call banner
 * state and passes each prompt event to the caller, then dismisses the sheet.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

class ConvertToPrivatePromptBottomSheetComponent(
    componentContext: ComponentContext,
    private val uiState: StateFlow<IncomingCallBannerUIState>,
    private val obtainEvent: (ConvertPromptEvent) -> Unit,
    private val onDismiss: () -> Unit
) : ComponentBase(componentContext), ChildComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        val uiState = uiState.collectAsState().value

        // Every event, of any kind, also dismisses the sheet, and only after obtainEvent has run.
        val onEvent: (ConvertPromptEvent) -> Unit = { event ->
            obtainEvent(event)
            onDismiss()
        }

        app.core.Content(
            state = uiState,
            onEvent = onEvent,
            modifier = modifier
        )
    }
}
