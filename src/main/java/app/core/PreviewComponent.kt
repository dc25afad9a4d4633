/*
 * Declares the gender onboarding step's component contract: subclasses expose its UI state as a
 * StateFlow and take user events through dispatch.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class PreviewComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext) {
    /**
     * The gender step's state, which [OnboardingGenderUI] draws.
     */
    abstract val uiState: StateFlow<OnboardingGenderUiState>

    abstract fun dispatch(event: OnboardingGenderEvent)
}
