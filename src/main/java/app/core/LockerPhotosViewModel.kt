/*
 * Drives a photo upload step. The picked photos come from a cropper repository's state and the
 * required count comes from the locker rules; both are combined with an uploading flag into a
 * button state, and then into the screen state. UI events become one-shot effects sent through an
 * event channel, or start an upload. An upload first checks connectivity, then calls the locker
 * repository and reports Failed or Continue through the same channel. The uploading flag drives
 * the button's loading state, which also blocks photo selection while it is set.
 */
package app.core

import arrow.core.Option
import arrow.core.getOrElse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class LockerPhotosViewModel(
    private val networkConnectivityService: ConnectivityObserver,
    private val lockerRepository: LockerRepository,
    private val lockerRulesRepository: LockerRulesRepository,
    private val personalProfileMediaRepository: PersonalProfileMediaRepository
) : BaseViewModel() {

    /**
     * Injected lazily through Koin rather than the constructor; its state is the photo list that
     * both combined flows below read.
     */
    private val uploader: CropperRepository by inject()

    /**
     * Carries one-shot effects for the screen, such as opening the picker or leaving the step,
     * kept apart from the persistent uiState.
     */
    private val eventChannel = EventChannel<MediaPickerResult>()
    val effects = eventChannel.asEventFlow()

    /**
     * Set to true when an upload starts and back to false on either failure path; it feeds the
     * button's loading flag.
     */
    private val uploadingState = MutableStateFlow(false)

    /**
     * The button is enabled only when the photo count equals the missing avatars plus posts from the
     * rules, or 5 when no rules are loaded. For example, 1 avatar and 2 posts missing enables it at
     * exactly 3 photos, not at 2 or 4.
     */
    private val buttonState = combineStateFlows3(
        scope,
        SharingStarted.Eagerly,
        uploader.state,
        lockerRulesRepository.rules,
        uploadingState
    ) { photos, lockerRules, uploading ->
        buildButtonState(photos, lockerRules, uploading)
    }

    /**
     * Takes buttonState as an input, so the button and the rest of the screen are built from the
     * same photos and rules.
     */
    val uiState = combineStateFlows3(
        scope,
        SharingStarted.Eagerly,
        uploader.state,
        lockerRulesRepository.rules,
        buttonState
    ) { photos, lockerRules, button ->
        buildUiState(photos, lockerRules, button)
    }

    fun onEvent(event: ComponentEffect) {
        when (event) {
            ComponentEffect.AddPhoto -> {
                eventChannel.setValue(MediaPickerResult.OpenMediaPicker)
            }
            ComponentEffect.Back -> {
                eventChannel.setValue(MediaPickerResult.Dismissed)
            }
            // Retry comes from the try-again dialog and sends the photos again.
            ComponentEffect.Upload, ComponentEffect.Retry -> {
                return uploadPhotos()
            }
            is ComponentEffect.PhotoClicked -> {
                // Taps are ignored while the current button shows loading, so the selected photo
                // cannot change during an upload.
                if (!uiState.value.button.loading) {
                    uploader.seekTo(event.key)
                }
            }
        }
    }

    fun uploadPhotos() {
        // Set before launching, so the button switches to loading at once rather than when the
        // coroutine starts.
        uploadingState.update { true }

        scope.launch {
            // Any connectivity state other than Idle ends the attempt with Failed and never calls
            // the locker repository.
            if (networkConnectivityService.getConnectivityState() != UiResult.Idle) {
                eventChannel.setValue(MediaPickerResult.Failed)
                uploadingState.update { false }
            } else {
                logger().d { "Uploading photos..." }
                // fold runs the first lambda on the error branch and the second on the success
                // branch.
                lockerRepository.observeUpdates().fold(
                    { e ->
                        logger().e { "Failed to upload photos: $e" }
                        eventChannel.setValue(MediaPickerResult.Failed)
                        uploadingState.update { false }
                    },
                    {
                        logger().d { "Photos uploaded successfully" }
                        // The posts count is refreshed before Continue is emitted.
                        personalProfileMediaRepository.refreshPostsCount()
                        eventChannel.setValue(MediaPickerResult.Continue)
                    }
                )
            }
        }
    }


    companion object {
        private fun buildButtonState(
            photos: List<LockerPhotoData>,
            lockerRules: Option<LockerRulesDomain>,
            uploading: Boolean
        ): ButtonUiState.Text = ButtonUiState.Text(
            title = Res.string.uploadPhotosButton.ofResource(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
            enabled = photos.size == lockerRules
                .map { it.missing.avatar + it.missing.posts }
                .getOrElse { 5 },
            loading = uploading
        )

        private fun buildUiState(
            photos: List<LockerPhotoData>,
            lockerRules: Option<LockerRulesDomain>,
            button: ButtonUiState.Text
        ): LockerPhotoStepUiState = LockerPhotoStepUiState(
            photos = photos.map { it.mediaData },
            countPhotosRequired = lockerRules
                .map { it.missing.avatar + it.missing.posts }
                .getOrElse { 5 },
            button = button,
            // The first photo also becomes the avatar while one is missing.
            avatarToBeUploaded = lockerRules.map { it.missing.avatar > 0 }.getOrElse { false }
        )
    }
}
