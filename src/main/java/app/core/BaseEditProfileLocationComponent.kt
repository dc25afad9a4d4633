package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BaseEditProfileLocationComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {

    /**
     * Subclasses accept EditProfileLocationEvent intents and expose the edit-location state.
     */
    abstract fun sendIntent(intent: EditProfileLocationEvent)

    abstract fun observeState(): StateFlow<EditProfileLocationUiState>

}
