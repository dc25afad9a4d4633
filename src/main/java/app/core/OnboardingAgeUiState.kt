package app.core

/**
 * State of the onboarding age step: the age the picker shows, 18 (the picker's first age) until a
 * saved or picked age replaces it.
 */
data class OnboardingAgeUiState(
    val selectedAge: Int = 18,
)
