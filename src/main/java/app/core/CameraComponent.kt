/*
 * Abstract component contract: subclasses expose observable state as a StateFlow and accept
 * intents through dispatch.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class CameraComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext) {

    abstract val state: StateFlow<OnboardingGenderPreferenceUiState>

    abstract fun dispatch(intent: OnboardingAction)
}
