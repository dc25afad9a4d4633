package app.core

import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the onboarding name screen ([OnboardingNameUI]) sends to its component: each edit of the
 * name field and the submit (IME Done or Continue).
 */
sealed interface OnboardingNameEvent {
    data class TextChangedEvent(val value: TextFieldValue) : OnboardingNameEvent
    data object SubmitEvent : OnboardingNameEvent
}
