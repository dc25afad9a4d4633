package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Concrete components must implement obtainEvent to receive the IDFA step's events.
 */
abstract class OnboardingIdfaComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext) {
    abstract fun obtainEvent(event: PrivacyEvent)
}
