/*
 * Backs the onboarding gender step: the UI sends OnboardingGenderEvent values to handleEvent,
 * reads the selection and button state from stateFlow, and collects navigation actions from flow.
 * On creation a coroutine restores any gender saved in OnboardingRepository, and Next writes the
 * current choice back and reports it to analytics before asking for the next step.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

class OnboardingGenderViewModel(
    private val onboardingRepository: OnboardingRepository,
) : BaseInstance() {

    /**
     * Private so that only this class emits navigation actions; the screen sees them through flow.
     */
    private val actionChannel = StateHolder2<OnboardingStepAction>()

    val flow = actionChannel.asEventFlow()

    val stateFlow = MutableStateFlow(OnboardingGenderUiState())

    /**
     * Resolved from Koin on first use, so analytics is looked up only when Next is handled.
     */
    private val service: OnboardingAnalytics by lazy(KoinPlatformTools.defaultLazyMode()) {
        get<OnboardingAnalytics>()
    }

    init {
        // Restores the saved selection. An id that Gender.fromValue does not recognise leaves the
        // default state.
        launch {
            val savedGenderId = onboardingRepository.getGender()
            if (savedGenderId != null) {
                val savedGender = Gender.fromValue(savedGenderId)
                if (savedGender != null) {
                    stateFlow.update { current ->
                        current.copy(
                            selectedGender = savedGender,
                            isContinueEnabled = true,
                        )
                    }
                }
            }
        }
    }

    fun handleEvent(event: OnboardingGenderEvent) {
        when (event) {
            OnboardingGenderEvent.Back -> actionChannel.setValue(OnboardingStepAction.PreviousStep.INSTANCE)
            is OnboardingGenderEvent.GenderSelected -> stateFlow.update { current ->
                current.copy(
                    selectedGender = event.gender,
                    isContinueEnabled = true,
                )
            }

            // The choice is saved before NextStep is sent, so the next screen follows the write;
            // runCatching swallows analytics errors, so they never block navigation.
            OnboardingGenderEvent.Next -> launch {
                val gender = stateFlow.value.selectedGender
                if (gender == null) {
                    runCatching { service.trackGenderContinue("") }
                } else {
                    onboardingRepository.saveGender(gender.id)
                    runCatching { service.trackGenderContinue(gender.id) }
                }
                actionChannel.setValue(OnboardingStepAction.NextStep.INSTANCE)
            }
        }
    }
}
