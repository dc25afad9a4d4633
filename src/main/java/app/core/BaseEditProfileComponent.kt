/*
 * Declares the contract for an edit-profile component: UI state flows out as a StateFlow, and
 * events come in through handleEvent.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BaseEditProfileComponent(componentContext: ComponentContext) : ComponentBase(componentContext), BottomSheetNavigator {
    abstract val state: StateFlow<EditProfileMainUiState>
    abstract fun handleEvent(event: EditProfileEvent)
}
