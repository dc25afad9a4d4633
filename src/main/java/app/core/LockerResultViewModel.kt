package app.core

import ai.lola.app.feature.locker.data.contract.model.VerificationData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Review photos and upload gestures.
 */
class LockerResultViewModel(
    private val lockerRepository: LockerRepository,
    private val verificationDataManager: VerificationDataManager,
    private val networkConnectivityService: NetworkConnectivityService,
    private val lockerRulesRepository: LockerRulesRepository
) : BaseInstance() {

    private val navigationChannel = NavigationEmitter()
    val navigationFlow: NavigationSource = asNavigationSource(navigationChannel)

    private fun withPhotos(
        state: LockerVerificationResultStepUiState,
        photos: List<VerificationData>
    ): LockerVerificationResultStepUiState {
        // Debug: Log photo sizes
        logger.d {
            val sizes = photos.map { it.photo.content.size }
            "ResultScreen: photos count=${photos.size}, sizes=[${sizes.joinToString(", ")}]"
        }
        // Each item keeps only photo and exampleUrl from its VerificationData.
        return state.copy(
            photos = photos.map {
                LockerVerificationResultItem(
                    photo = it.photo,
                    exampleUrl = it.exampleUrl
                )
            }
        )
    }

    private val mutableState = MutableStateFlow(LockerVerificationResultStepUiState())

    /**
     * Photos always come from photosFlow, so the photos field in mutableState is replaced on every
     * emission. Lazily starts the combination at the first subscriber and keeps it running.
     */
    val uiState: StateFlow<LockerVerificationResultStepUiState> = combineStateIn(
        scope,
        SharingStarted.Lazily,
        mutableState,
        verificationDataManager.photosFlow
    ) { state, photos ->
        withPhotos(state, photos)
    }


    fun onEvent(event: LockerVerificationResultStepEvent) {
        when (event) {
            LockerVerificationResultStepEvent.SubmitGestures -> {
                submitGestures()
            }
            LockerVerificationResultStepEvent.Retake -> {
                logger.d { "Retake clicked - clearing photos and navigating back to camera" }
                // Only the Camera event is posted here; no state is changed.
                navigationChannel.post(NavigationEvent.Camera)
            }
        }
    }

    private fun submitGestures() {
        // Set before launching so progress shows during the connectivity check too.
        mutableState.update { it.copy(loading = true) }

        scope.launch {
            // Check network connectivity
            val status = networkConnectivityService.currentStatus()
            when (status) {
                NetworkStatus.Available -> {
                    // Continue with upload
                }
                else -> {
                    // When offline, loading is reset and the task returns before fetchLatest runs.
                    navigationChannel.post(NoConnectionEvent)
                    mutableState.update { it.copy(loading = false) }
                    return@launch
                }
            }

            logger.d { "LockerVerificationResultStepInstance: uploadGesture" }

            val response = lockerRepository.fetchLatest()

            // Both outcomes post Finish. Only the failure branch resets loading, so on success
            // loading stays true.
            response.fold(
                ifLeft = { error ->
                    logger.e { "Failed to upload gestures: $error" }
                    mutableState.update { it.copy(loading = false) }

                    navigationChannel.post(NavigationEvent.Finish)
                },
                ifRight = {
                    logger.d { "Gestures uploaded successfully" }
                    navigationChannel.post(NavigationEvent.Finish)
                }
            )
        }
    }
}
