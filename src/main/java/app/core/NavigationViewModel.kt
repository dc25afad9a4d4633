package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject

/**
 * View model of the onboarding age step ([OnboardingAgeComponent]): restores the saved age, saves the
 * picked one on Continue and then asks the component to move on.
 */
class NavigationViewModel(
    private val onboardingRepository: OnboardingRepository,
) : BaseInstance() {

    /** Where the age step asks its parent to go. */
    enum class NavigationEvent { Next, Back }

    private val analytics: OnboardingAnalytics by inject()

    private val eventChannel = EventChannel<NavigationEvent>()
    private val stateMutable = MutableStateFlow(OnboardingAgeUiState())

    init {
        launch {
            val savedAge = onboardingRepository.getAge()
            if (savedAge != null) {
                stateMutable.update { it.copy(selectedAge = savedAge) }
            }
        }
    }

    fun observeState(): StateFlow<OnboardingAgeUiState> = stateMutable.asStateFlow()

    fun events(): EventFlow<NavigationEvent> = eventChannel.asEventFlow()

    fun dispatchIntent(event: OnboardingAgeEvent) {
        when (event) {
            OnboardingAgeEvent.Back -> eventChannel.setValue(NavigationEvent.Back)
            is OnboardingAgeEvent.AgeSelected -> stateMutable.update { it.copy(selectedAge = event.age) }
            OnboardingAgeEvent.Continue -> launch {
                val age = stateMutable.value.selectedAge
                onboardingRepository.saveAge(age)
                runCatching { analytics.trackAgeContinue(age) }
                eventChannel.setValue(NavigationEvent.Next)
            }
        }
    }
}
