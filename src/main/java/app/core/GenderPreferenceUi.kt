/*
 * Draws an onboarding screen where the user picks one option from OnboardingStep. The screen reads
 * its state from the component and sends every user event back through the component's dispatch as
 * an OnboardingAction. The layout has a back bar, a subtitle, a row of option items and a continue
 * button. The small private helpers below only turn each click into its action.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun OnboardingGenderPreferenceUI(
    component: CameraComponent,
    modifier: Modifier = Modifier,
) {
    // The by-delegate re-reads the collected state, so the selection highlight and the button
    // follow each emission.
    val state by component.state.collectAsState()
    val onAction: (OnboardingAction) -> Unit = component::dispatch

    Box(
        modifier = modifier
            .navigationBarPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OnboardingTopAppBar(onBackClick = { onContinue(onAction) })
            OnboardingSubtitle(
                text = StringResourcesGToM.lazyImLookingFor.value.ofResource(),
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            // This spacer and the one below have equal weights, so they share the spare height and
            // the option row sits midway between the subtitle and the button.
            Spacer(Modifier.weight(1f))
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Options appear in declaration order, and only the one equal to selectedGender is
                // marked selected.
                OnboardingStep.entries.forEach { option ->
                    GenderItem(
                        text = option.title.compose(),
                        imageVector = option.icon,
                        selected = state.selectedGender == option,
                        onClick = { onOptionSelected(onAction, option) },
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            // The button is always enabled, and its look comes only from continueButtonUiState.
            LolaButton(
                uiState = state.continueButtonUiState,
                onClick = { onNextClicked(onAction) },
                modifier = Modifier.padding(16.dp),
                enabled = true
            )
        }
    }
}

/**
 * Despite its name, this handler is wired to the back bar and dispatches BackAction.
 */
private fun onContinue(onAction: (OnboardingAction) -> Unit) =
    onAction(OnboardingAction.BackAction)

private fun onOptionSelected(
    onAction: (OnboardingAction) -> Unit,
    option: OnboardingStep,
) = onAction(
    OnboardingAction.GenderSelected(
        genderPreference = option
    )
)

private fun onNextClicked(onAction: (OnboardingAction) -> Unit) =
    onAction(OnboardingAction.ContinueAction)
