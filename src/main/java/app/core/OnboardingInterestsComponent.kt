/*
 * Abstract onboarding interests step: concrete components expose the step's state and take its
 * events through obtainEvent.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class OnboardingInterestsComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext) {

    abstract val state: StateFlow<OnboardingInterestsUiState>

    abstract fun obtainEvent(event: OnboardingInterestsEvent)
}
