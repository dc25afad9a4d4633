/*
 * Bottom sheet component that shows BeReadyContent with the given modifier. Its primary action
 * runs onContinueClick and its secondary action runs backToHome; the component itself holds no
 * state.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext

class BeReadyBottomSheetComponent(
    componentContext: ComponentContext,
    private val onContinueClick: () -> Unit,
    private val backToHome: () -> Unit,
) : ComponentBase(componentContext), ComposableContent {
    @Composable
    override fun Content(modifier: Modifier) {
        BeReadyContent(
            onPrimaryClick = onContinueClick,
            onSecondaryClick = backToHome,
            modifier = modifier
        )
    }
}
