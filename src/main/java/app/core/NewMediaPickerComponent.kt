/*
 * Base for a bottom-sheet media picker: subclasses expose its UI state as a StateFlow and receive
 * user intents through onIntent, while Content renders NewMediaPickerUI bound to this component.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

abstract class NewMediaPickerComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext), ComposableContent, BottomSheetNavigator {
    abstract val state: StateFlow<MediaPickerUiState>

    abstract fun onIntent(intent: NewMediaPickerIntent)

    @Composable
    override fun Content(modifier: Modifier) {
        NewMediaPickerUI(component = this, modifier = modifier)
    }
}
