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

    private val uploader: CropperRepository by inject()

    private val eventChannel = MutableEventFlow<String, MediaPickerResult>()
    val effects = eventChannel.asViewEvents()

    private val uploadingState = MutableStateFlow(false)

    /**
     * The button is enabled only when the photo count equals required plus optional from the
     * rules, or 5 when no rules are loaded. For example, 2 required and 1 optional enables it at
     * exactly 3 photos, not at 2 or 4.
     */
    private val buttonState = combineState(
        scope,
        SharingStarted.Eagerly,
        uploader.state,
        lockerRulesRepository.rules,
        uploadingState
    ) { photos, lockerRules, uploading ->
        buildButtonState(photos, lockerRules, uploading)
    }

    val uiState = combineState(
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
            ComponentEffect.Back -> {
                eventChannel.emit(MediaPickerResult.Dismissed)
            }
            ComponentEffect.Upload -> {
                return uploadPhotos()
            }
            is ComponentEffect.PhotoClicked -> {
                // Taps are ignored while the button shows loading, so the selection cannot move
                // during an upload.
                if (!uiState.value.button.isLoading) {
                    uploader.seekTo(event.key)
                }
            }
        }
    }

    fun uploadPhotos() {
        // This is set before launching so loading shows at once, and taps are ignored before the
        // coroutine starts.
        uploadingState.update { true }

        scope.launch {
            // Any connectivity state other than UiResult.Idle takes this branch. The flag is reset
            // so the button leaves loading.
            if (networkConnectivityService.getConnectivityState() != UiResult.Idle) {
                eventChannel.emit(NoConnectionEffect)
                uploadingState.update { false }
            } else {
                logger().d { "Uploading photos..." }
                lockerRepository.observeUpdates().fold(
                    { e ->
                        logger().e { "Failed to upload photos: $e" }
                        uploadingState.update { false }
                    },
                    {
                        logger().d { "Photos uploaded successfully" }
                        // The cache is invalidated before Completed is emitted.
                        personalProfileMediaRepository.invalidateCache()
                        eventChannel.emit(MediaPickerResult.Completed)
                    }
                )
            }
        }
    }


    companion object {
        private fun buildButtonState(
            photos: ImmutableList<LockerPhotoData>,
            lockerRules: Option<LockerRulesDomain>,
            uploading: Boolean
        ): ButtonUiState.Text = ButtonUiState.Text(
            text = StringResources.uploadPhotosButton(StringKeys.ResourceScope).asValue(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
            isEnabled = photos.size == lockerRules
                .map { it.missing.required + it.missing.optional }
                .getOrElse { 5 },
            isLoading = uploading
        )

        private fun buildUiState(
            photos: ImmutableList<LockerPhotoData>,
            lockerRules: Option<LockerRulesDomain>,
            button: ButtonUiState.Text
        ): LockerUiState = LockerUiState(
            media = photos.map { it.mediaData },
            maximumPhotoCount = lockerRules
                .map { it.missing.required + it.missing.optional }
                .getOrElse { 5 },
            button = button,
            isButtonVisible = lockerRules.map { it.missing.optional > 0 }.getOrElse { false }
        )
    }
}
