/*
 * Shows the captured verification photos beside their example images and submits them, reporting
 * the outcome only as navigation events. uiState merges the local loading flag in mutableState
 * with the photo list from VerificationDataManager, so photo changes reach the screen without
 * writing to mutableState. Submitting sets loading, checks connectivity, then calls the repository
 * and sends a navigation target through the event channel.
 */
package app.core

import ai.lola.app.feature.locker.data.contract.model.VerificationData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Review photos and upload gestures.
 */
class LockerResultViewModel(
    private val lockerRepository: LockerRepository,
    private val verificationDataManager: VerificationDataManager,
    private val networkConnectivityService: ConnectivityObserver,
    private val lockerRulesRepository: LockerRulesRepository
) : BaseViewModel() {

    /**
     * Navigation goes out through this channel rather than through uiState, and screens read it
     * from navigationFlow.
     */
    private val navigationChannel = EventChannel<LockerResultNavigation>()
    val navigationFlow = navigationChannel.asEventFlow()

    private fun withPhotos(
        state: LockerVerificationResultStepUiState,
        photos: List<VerificationData>
    ): LockerVerificationResultStepUiState {
        // Debug: Log photo sizes
        logger.d {
            val sizes = photos.map { it.photo.bytes.size }
            "ResultScreen: photos count=${photos.size}, sizes=[${sizes.joinToString(", ")}]"
        }
        // The photo list is rebuilt from the manager's list on every emission, in the same order,
        // pairing each photo with its example URL.
        return state.copy(
            photos = photos.map {
                LockerVerificationResultItem(
                    result = it.photo,
                    example = it.exampleUrl
                )
            }
        )
    }

    private val mutableState = MutableStateFlow(LockerVerificationResultStepUiState())

    /**
     * combine reruns withPhotos whenever either flow emits. Lazily starts collecting only at the
     * first subscriber, and until the manager emits, the initial value carries no photos.
     */
    val uiState: StateFlow<LockerVerificationResultStepUiState> = combine(
        mutableState,
        verificationDataManager.verifications
    ) { state, photos ->
        withPhotos(state, photos)
    }.stateIn(scope, SharingStarted.Lazily, mutableState.value)


    fun onEvent(event: LockerVerificationResultStepEvent) {
        when (event) {
            LockerVerificationResultStepEvent.SubmitGestures -> {
                submitGestures()
            }
            LockerVerificationResultStepEvent.Retake -> {
                logger.d { "Retake clicked - clearing photos and navigating back to camera" }
                navigationChannel.setValue(LockerResultNavigation.Camera)
            }
        }
    }

    private fun submitGestures() {
        // Loading is set before the coroutine starts, so the screen reflects it at once.
        mutableState.update { it.copy(isLoading = true) }

        scope.launch {
            // Check network connectivity
            val status = networkConnectivityService.getConnectivityState()
            // Only UiResult.Idle lets the upload go on. Any other state sends NoConnection, clears
            // loading and ends the coroutine.
            when (status) {
                // Idle is the connected state of ConnectivityObserver.
                UiResult.Idle -> {
                    // Continue with upload
                }
                else -> {
                    navigationChannel.setValue(LockerResultNavigation.NoConnection)
                    mutableState.update { it.copy(isLoading = false) }
                    return@launch
                }
            }

            logger.d { "LockerVerificationResultStepInstance: uploadGesture" }

            val response = lockerRepository.fetchLatest()

            // Both outcomes navigate to Finish, but only the failure branch resets isLoading here.
            response.fold(
                ifLeft = { error ->
                    logger.e { "Failed to upload gestures: $error" }
                    mutableState.update { it.copy(isLoading = false) }

                    navigationChannel.setValue(LockerResultNavigation.Finish)
                },
                ifRight = {
                    logger.d { "Gestures uploaded successfully" }
                    navigationChannel.setValue(LockerResultNavigation.Finish)
                }
            )
        }
    }
}
