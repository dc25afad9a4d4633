/*
 * Drives a screen for editing the interests on a personal profile. On creation it loads the
 * interest catalog and preselects the interests already on the profile, and it publishes
 * everything through a single StateFlow. handleEvent turns UI events into state changes or
 * one-shot navigation effects: a toggle edits the selection under a ten-item cap, and Save sends
 * the selected ids to the profile repository. The save button's title and enabled flag are
 * recomputed from the selection size and the saving flag.
 */
package app.core

import arrow.core.Either
import arrow.core.None
import arrow.core.Some
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InterestsViewModel(
    private val personalProfileRepository: PersonalProfileRepository,
    private val interestService: InterestService
) : BaseInstance() {

    /**
     * Navigation requests go through this channel rather than the state flow. Only Back is sent:
     * on the back event and after a successful save.
     */
    private val effectsHolder = EventChannel<NavigationEffect>()
    val effects = effectsHolder.asReadOnly()

    private val mutableState = MutableStateFlow(EditProfileInterestsUiState())
    val state: StateFlow<EditProfileInterestsUiState> = mutableState.asStateFlow()

    /**
     * Loading starts as soon as the view model is built, so early collectors can see isLoading set
     * to true.
     */
    init {
        loadInterests()
    }

    private fun loadInterests() {
        scope.launch {
            mutableState.update { it.copy(isLoading = true) }
            try {
                val catalog = interestService.catalog

                val categories = catalog.categories
                val categorizedInterests = catalog.allInterests

                val profileLoading = personalProfileRepository.profileLoading.value
                // The profile is read once from its current value. If it is None, nothing is
                // preselected, and later profile changes do not reach this screen.
                val currentInterestIds = when (profileLoading) {
                    is None -> emptyList()
                    is Some -> profileLoading.value.interests
                }

                // Only catalog interests whose id appears on the profile are kept, so profile ids
                // missing from the catalog are dropped.
                val selectedInterests = categorizedInterests
                    .filter { it.id in currentInterestIds }
                    .toSet()

                // For example, three matching ids give the title "Continue 3/10" and enable
                // saving, because 3 lies in 2..10 and no save is running.
                mutableState.update {
                    it.copy(
                        interestCategories = categories,
                        selectedInterests = selectedInterests,
                        isLoading = false,
                        saveButtonTitle = formatContinueLabel(selectedInterests.size),
                        isSaveEnabled = selectedInterests.size in 2..10 && !it.isSaving
                    )
                }
            } catch (e: Exception) {
                logger.e(e) { "Failed to load interests" }
                // On failure only the loading flag is cleared; categories and selection keep their
                // previous values.
                mutableState.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun formatContinueLabel(selectedCount: Int): String {
        return "Continue $selectedCount/10"
    }

    fun handleEvent(event: EditProfileInterestsEvent) {
        when (event) {
            EditProfileInterestsEvent.BackClicked -> {
                effectsHolder.setValue(NavigationEffect.Back)
            }
            is EditProfileInterestsEvent.ToggleInterest -> {
                mutableState.update { state ->
                    val currentInterests = state.selectedInterests

                    // At most 10 interests can be selected; further additions are ignored.
                    val newInterests = when {
                        // An already selected interest is removed even when ten are selected, so
                        // deselecting is never blocked by the cap.
                        currentInterests.contains(event.interestId) -> {
                            currentInterests - event.interestId
                        }
                        currentInterests.size < 10 -> {
                            currentInterests + event.interestId
                        }
                        else -> currentInterests
                    }

                    // For example, dropping from 2 selections to 1 changes the title to "Continue
                    // 1/10" and disables saving.
                    state.copy(
                        selectedInterests = newInterests,
                        saveButtonTitle = formatContinueLabel(newInterests.size),
                        isSaveEnabled = newInterests.size in 2..10 && !state.isSaving
                    )
                }
            }
            EditProfileInterestsEvent.Save -> {
                scope.launch {
                    try {
                        // The guard reads a snapshot, and isSaving being true blocks a second save
                        // while one is in flight.
                        val currentState = mutableState.value
                        // Saving requires between 2 and 10 selected interests.
                        if (currentState.isSaving || currentState.selectedInterests.size !in 2..10) return@launch

                        // The button stays disabled during the repository call, and every outcome
                        // below resets isSaving.
                        mutableState.update { it.copy(isSaving = true, isSaveEnabled = false) }

                        val interestIds = currentState.selectedInterests.map { it.id }

                        when (val result = personalProfileRepository.updatePersonalProfile(
                            interests = interestIds
                        )) {
                            is Either.Right -> {
                                logger.d { "Successfully updated profile interests" }
                                // isSaveEnabled is recomputed from the latest selection, not the
                                // snapshot, since toggles can happen while the save runs.
                                mutableState.update { it.copy(isSaving = false, isSaveEnabled = it.selectedInterests.size in 2..10) }
                                // Back is sent only on success, so after a Left result the user
                                // stays on the screen with the selection intact.
                                effectsHolder.setValue(NavigationEffect.Back)
                            }
                            is Either.Left -> {
                                logger.e { "Failed to update profile interests: ${result.value}" }
                                mutableState.update { it.copy(isSaving = false, isSaveEnabled = it.selectedInterests.size in 2..10) }
                            }
                        }
                    } catch (e: Exception) {
                        // A thrown exception is handled like a Left result: it is logged, saving
                        // is cleared and no navigation happens.
                        logger.e(e) { "Failed to save interests" }
                        mutableState.update { it.copy(isSaving = false, isSaveEnabled = it.selectedInterests.size in 2..10) }
                    }
                }
            }
        }
    }
}
