/*
 * Holds the UI state for choosing a gender preference and turns user actions into state changes
 * and navigation steps. On creation it loads any saved preference in a coroutine. If one exists,
 * it preselects it and enables the continue button. Continue saves the selection read from the
 * current state, reports it to analytics, and then publishes a next-step action through the
 * navigation holder.
 */
package app.core

import app.core.OnboardingAction.BackAction
import app.core.OnboardingAction.ContinueAction
import app.core.OnboardingAction.GenderSelected
import app.core.OnboardingAction.StartAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject

internal class OnboardingViewModel(
    private val onboardingRepository: OnboardingRepository,
) : BaseInstance() {
    /**
     * Receives the previous-step and next-step actions. Callers see it only through the read-only
     * navigation view.
     */
    private val navigationChannel = StateHolder2<OnboardingStepAction>()
    val navigation = navigationChannel.asReadOnly()
    private val mutableState = MutableStateFlow(OnboardingGenderPreferenceUiState())
    val state = mutableState.asStateFlow()
    /**
     * Koin's inject resolves the analytics object lazily, on first use.
     */
    private val analytics: OnboardingAnalytics by inject()

    init {
        scope.launch {
            // A null step means no stored preference matched a step, so the defaults are kept.
            val step = OnboardingStep.fromId(id = onboardingRepository.getGenderPreference())
            // Only set if the user has already selected something
            if (step != null) {
                mutableState.update {
                    it.copy(
                        selectedGender = step,
                        continueButtonUiState = it.continueButtonUiState.copy(
                            enabled = true,
                        ),
                    )
                }
            }
        }
    }

    fun onEvent(event: OnboardingAction) {
        when (event) {
            BackAction -> navigationChannel.setValue(OnboardingStepAction.PreviousStep.INSTANCE)
            // This is the only place that sets loading back to false after ContinueAction sets it
            // to true.
            StartAction -> mutableState.update {
                it.copy(continueButtonUiState = it.continueButtonUiState.copy(loading = false))
            }

            ContinueAction -> {
                mutableState.update {
                    // Loading is set before the coroutine starts, so it is already visible while
                    // saving is still in progress.
                    it.copy(continueButtonUiState = it.continueButtonUiState.copy(loading = true))
                }
                scope.launch {
                    // The selection is read when the coroutine runs, not when the event arrived.
                    mutableState.value.selectedGender?.also {
                        onboardingRepository.saveGenderPreference(genderPreferenceId = it.id)
                        // Analytics failures are swallowed so they cannot block navigation. The
                        // save call above is not wrapped, so if it throws, NextStep is not sent.
                        runCatching {
                            analytics.trackGenderPrefContinue(genderPref = it.id)
                        }
                    } ?: runCatching { analytics.trackGenderPrefContinue(genderPref = "") }
                    navigationChannel.setValue(OnboardingStepAction.NextStep.INSTANCE)
                }
            }

            is GenderSelected -> {
                // Selecting only updates local state. Nothing is saved until ContinueAction.
                mutableState.update {
                    it.copy(
                        selectedGender = event.genderPreference,
                        continueButtonUiState = it.continueButtonUiState.copy(
                            enabled = true,
                        ),
                    )
                }
            }
        }
    }
}
