/*
 * Base for the block-and-report bottom sheet: subclasses supply a state flow and an event handler,
 * and Content passes the component itself to the sheet UI.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BlockAndReportComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext), ComposableContent {

    abstract val state: StateFlow<BlockAndReportUiState>

    abstract fun handleEvent(event: BlockAndReportState)

    @Composable
    override fun Content(modifier: Modifier) {
        BlockAndReportBottomSheetUI(component = this, modifier = modifier)
    }
}
