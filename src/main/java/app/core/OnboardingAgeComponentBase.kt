/*
 * Sets the contract for an onboarding age component: it exposes a UI StateFlow and accepts
 * OnboardingAgeEvent intents.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class OnboardingAgeComponentBase(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {
    abstract fun observeUiState(): StateFlow<*>

    abstract fun dispatchIntent(intent: OnboardingAgeEvent)
}
