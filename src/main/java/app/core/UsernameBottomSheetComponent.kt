/*
 * Base for username-editing bottom sheet components. Subclasses supply the state flow and event
 * handling, while Content renders EditUsernameBottomSheetUI with this component and the given
 * modifier.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class UsernameBottomSheetComponent(componentContext: ComponentContext) : ComponentBase(
  componentContext
), ComposableContent {
  abstract val state: StateFlow<EditUsernameBottomSheetUiState>

  abstract fun dispatch(event: EditUsernameEvent)

  @Composable
  override fun Content(modifier: Modifier) {
    EditUsernameBottomSheetUI(component = this, modifier = modifier)
  }
}
