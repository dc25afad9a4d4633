/*
 * Holds immutable screen state whose defaults start with no selection and a disabled primary
 * extra-large continue button.
 */
package app.core

data class OnboardingGenderPreferenceUiState(
    val selectedGender: OnboardingStep? = null,
    val continueButtonUiState: ButtonUiState.Text = ButtonUiState.Text(
        title = UiText.ofResource(Res.string.label_continue),
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.XLarge,
        enabled = false
    )
)
