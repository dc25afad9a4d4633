package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * The ignore-chat bottom sheet: its state, the close callback and the sheet's events.
 */
abstract class IgnoreChatComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext), ComposableContent {
    abstract fun getOnIgnore(): () -> Unit

    abstract fun getState(): StateFlow<IgnoreChatUiState>

    abstract fun dispatch(event: IgnoreChatEvent)

    @Composable
    override fun Content(modifier: Modifier) {
        IgnoreChatBottomSheetUI(this, modifier)
    }
}
