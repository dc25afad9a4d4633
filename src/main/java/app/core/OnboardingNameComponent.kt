package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the onboarding name step ([MessageComponent]), the child the onboarding root holds and
 * [OnboardingNameUI] draws: the name state plus the screen's events.
 */
abstract class OnboardingNameComponent(componentContext: ComponentContext) : ComponentBase(componentContext) {
    abstract val uiState: StateFlow<OnboardingNameUiState>

    abstract fun handleEvent(event: OnboardingNameEvent)
}
