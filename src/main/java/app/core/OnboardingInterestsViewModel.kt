/*
 * Runs the onboarding interests step. On creation it loads the interest catalog and the saved
 * selection into one state flow, and toggles then edit that selection under a cap of ten.
 * ContinueClick only emits Proceed, while SubmitClick saves the selected ids, tracks analytics and
 * emits Complete through the one-shot event flow. The continue label and the enabled flag are
 * recomputed from the selection size on every change.
 */
package app.core

import unnamed.UrlLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject

class OnboardingInterestsViewModel(
    private val onboardingRepository: OnboardingRepository,
    private val interestService: InterestService
) : BaseViewModel() {

    /**
     * Carries Proceed and Complete to the step's component, apart from the state that the screen
     * draws.
     */
    private val _events = StateHolder2<OnboardingInterestsEffect>()
    val eventFlow = _events.asEventFlow()

    private val _state = MutableStateFlow(
        OnboardingInterestsUiState()
    )
    val state = _state.asStateFlow()

    init {
        loadInterests()
    }

    private fun loadInterests() {
        scope.launch {
            // The loading flag is raised before the catalog is read, and it is cleared in both the
            // success branch and the failure branch.
            _state.update { it.copy(isLoading = true) }

            try {
                val interestsData = interestService.catalog
                val categories = interestsData.categories
                val allInterests = interestsData.allInterests

                // A null stored list counts as no selection, and ids missing from allInterests are
                // dropped.
                val selectedIds = onboardingRepository.getInterests() ?: emptyList()
                val selected = allInterests.filter { it.id in selectedIds }.toSet()

                // Enabled only for 2 to 10 picks; three restored ids give "Continue 3/10" and
                // enabled.
                _state.update {
                    it.copy(
                        interestCategories = categories,
                        selectedInterests = selected,
                        isLoading = false,
                        continueButtonTitle = continueLabel(selected.size),
                        isContinueEnabled = selected.size in 2..10
                    )
                }
            } catch (e: Exception) {
                val log = logger
                val tag = log.tag
                // Only log when the configured minimum severity admits errors
                if (log.config.minSeverity <= LogSeverity.Error) {
                    log.processLog(LogSeverity.Error, tag, e, "Failed to load interests")
                }
                // Only the loading flag is cleared, so earlier categories and selection stay.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    fun onEvent(event: OnboardingInterestsEvent) {
        when (event) {
            is OnboardingInterestsEvent.ToggleInterest -> {
                // A selected interest is removed, an unselected one is ignored once ten are
                // picked, and otherwise it is added. With ten picked, tapping an eleventh leaves
                // the set, the label Continue 10/10 and the enabled flag as they were.
                _state.update { current ->
                    val newSelected = if (current.selectedInterests.contains(event.interest))
                        current.selectedInterests - event.interest
                    else if (current.selectedInterests.size >= 10)
                        current.selectedInterests
                    else
                        current.selectedInterests + event.interest

                    current.copy(
                        selectedInterests = newSelected,
                        continueButtonTitle = continueLabel(newSelected.size),
                        isContinueEnabled = newSelected.size in 2..10
                    )
                }
            }

            OnboardingInterestsEvent.ContinueClick -> {
                _events.setValue(OnboardingInterestsEffect.Proceed)
            }

            OnboardingInterestsEvent.SubmitClick -> {
                scope.launch {
                    val selected = _state.value.selectedInterests
                    // Restored selections can exceed 10, so the range is checked again before
                    // saving.
                    if (selected.size !in 2..10) return@launch

                    // A failure here is not caught, so neither the analytics call nor Complete
                    // follows a failed save.
                    onboardingRepository.saveInterests(selected.map { it.id })

                    // An analytics failure is swallowed so Complete still follows the save.
                    runCatching { navigator.trackInterestsContinue(selected.size) }
                    _events.setValue(OnboardingInterestsEffect.Complete)
                }
            }

            // Both links open fixed pages in a custom tab and change neither state nor effects.
            OnboardingInterestsEvent.PrivacyClick ->
                UrlLauncher.openInCustomTab("https://onboarding.example/privacy")

            OnboardingInterestsEvent.TermsClick ->
                UrlLauncher.openInCustomTab("https://onboarding.example/terms")
        }
    }

    /**
     * The count is shown against the fixed cap of ten, the same cap the toggle and range checks
     * use.
     */
    private fun continueLabel(count: Int) = "Continue $count/10"

    /**
     * Resolved by Koin lazily on first use, not at construction.
     */
    private val navigator: OnboardingAnalytics by inject()
}
