/*
 * Holds the onboarding name screen state: typed text, whether continue is enabled, an error flag,
 * and a default description label.
 */
package app.core

import androidx.compose.ui.text.input.TextFieldValue

data class OnboardingNameUiState(
    val isContinueEnabled: Boolean = false,
    val name: TextFieldValue = TextFieldValue(),
    val secondLabel: ImmutableSerializable = StringResources.ResourceScope.onboarding_name_description.ofResource(),
    val isError: Boolean = false,
)
