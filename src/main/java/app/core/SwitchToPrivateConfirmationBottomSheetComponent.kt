/*
 * A Decompose component that keeps the switch flag, the optional session id and the confirm and
 * dismiss callbacks, and passes them to SheetContent when it is rendered.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext

    class SwitchToPrivateConfirmationBottomSheetComponent(
        componentContext: ComponentContext,
        val showSwitch: Boolean,
        val sessionId: Int?,
        val onConfirm: (Boolean) -> Unit,
        val onDismiss: () -> Unit,
    ) : ComponentBase(componentContext), ComposableContent {

        @Composable
        override fun Content(modifier: Modifier) {
            // Only passes its values through and adds no state of its own.
            SheetContent(modifier, showSwitch, sessionId, onConfirm, onDismiss)
        }
    }
