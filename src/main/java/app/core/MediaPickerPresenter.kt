/*
 * Holds the video preview screen's state in a StateFlow and sends one-off effects such as Back,
 * Confirmed and TryAgain through an event channel. Building the presenter needs a non-null file
 * path and starts loading the video duration at once. handleEvent routes composer actions: Back
 * sends an effect, Publish starts the upload, and every other action edits state. uploadStory
 * turns the loading flag on, makes a thumbnail off the main thread, uploads the video with the
 * committed story text, and then sends Confirmed or TryAgain.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import co.touchlab.kermit.Severity

class MediaPickerPresenter(
    private val videoData: MediaData,
    private val networkConnectivityService: ConnectivityObserver,
    private val mediaUploadService: MediaUploadService
) : BaseViewModel() {
    private val eventChannel = EventChannel<VideoConfirmEffect>()
    val events: ReadOnlyEventFlow<VideoConfirmEffect> = eventChannel.asVideoItem()

    /**
     * A null file path throws here, during construction, so no presenter exists without a path.
     */
    private val stateFlow = MutableStateFlow(
        VideoPreviewUIState(
            filePath = videoData.filePath ?: throw IllegalArgumentException("Video file path cannot be null")
        )
    )
    val state: StateFlow<VideoPreviewUIState> = stateFlow.asStateFlow()

    init {
        // Because this runs in init, the duration starts loading as soon as the presenter is
        // built.
        loadDuration()
    }

    fun loadDuration() {
        scope.launch {
            val filePath = videoData.filePath
            if (!filePath.isNullOrEmpty()) {
                try {
                    // convert to milliseconds
                    val realDurationMs = getVideoDuration(filePath) * 1000
                    // realVideoDuration is stored even when it is zero or negative.
                    stateFlow.update {
                        it.copy(realVideoDuration = realDurationMs)
                    }
                    
                    // A non-positive result leaves duration and currentPosition as they were.
                    if (realDurationMs > 0) {
                        stateFlow.update {
                            it.copy(
                                duration = realDurationMs,
                                currentPosition = 0
                            )
                        }
                    }
                } catch (e: Exception) {
                    // fall back to 15 seconds when the duration can't be read
                    val defaultDuration = 15000L
                    // The fallback sets all three fields, so duration and realVideoDuration are
                    // both 15000.
                    stateFlow.update {
                        it.copy(
                            duration = defaultDuration,
                            currentPosition = 0,
                            realVideoDuration = defaultDuration
                        )
                    }
                }
            }
        }
    }

    fun handleEvent(event: ComposerAction) {
        when (event) {
            ComposerAction.Back -> {
                eventChannel.setValue(VideoConfirmEffect.Back)
                return
            }
            is ComposerAction.Publish -> {
                uploadStory()
                return
            }

            is ComposerAction.AddText -> stateFlow.update {
                // The pending textInputValue becomes storiesText, which is the only text
                // uploadStory reads.
                it.copy(
                    showTextInput = false,
                    storiesText = it.textInputValue
                )
            }

            ComposerAction.ToggleTextInput -> {
                stateFlow.update {
                    it.copy(showTextInput = !it.showTextInput)
                }
            }

            is ComposerAction.UpdateTextInput -> stateFlow.update {
                it.copy(textInputValue = event.text)
            }

            is ComposerAction.TextInputFocusChanged -> stateFlow.update {
                it.copy(isTextInputFocused = event.isFocused)
            }

            is ComposerAction.UpdateProgress -> stateFlow.update {
                // Progress from the player overwrites whatever duration loadDuration set.
                it.copy(
                    duration = event.duration,
                    currentPosition = event.currentPosition
                )
            }
        }
    }

    fun uploadStory() {
        // The loading flag is set before the coroutine starts, so the button shows busy at once.
        stateFlow.update {
            it.copy(buttonUiState = it.buttonUiState.copy(loading = true))
        }

        // Thumbnail creation and the upload both run on the Default dispatcher.
        scope.launch(context = Dispatchers.Default) {
            val thumbnail = videoData.filePath?.let { path ->
                createThumbnail(path)
            }
            
            // The thumbnail is null when the path is null or createThumbnail gives nothing;
            // loading is cleared and no effect is sent.
            if (thumbnail == null) {
                val log = logger
                val tag = log.tag
                // The entry is written only when the logger's minimum severity lets Error messages
                // through.
                if (log.config.minSeverity <= Severity.Error) {
                    log.processLog(Severity.Error, tag, null, "Failed to generate thumbnail for story")
                }
                stateFlow.update {
                    it.copy(buttonUiState = it.buttonUiState.copy(loading = false))
                }
                return@launch
            }
            
            // storiesText is read from the current state at this moment, and null is sent as an
            // empty string.
            val result = mediaUploadService.renameItem(videoData, thumbnail, state.value.storiesText.orEmpty())
                
            // The first lambda handles the error case and the second handles the successful
            // upload.
            result.fold(
                { error ->
                    val log = logger
                    val tag = log.tag
                    if (log.config.minSeverity <= Severity.Error) {
                        log.processLog(Severity.Error, tag, null, "Failed to upload story: $error")
                    }
                    stateFlow.update {
                        it.copy(buttonUiState = it.buttonUiState.copy(loading = false))
                    }
                    // Failure asks for a retry instead of confirming.
                    eventChannel.setValue(VideoConfirmEffect.TryAgain)
                },
                { uploadResult ->
                    val log = logger
                    val tag = log.tag
                    if (log.config.minSeverity <= Severity.Debug) {
                        log.processLog(Severity.Debug, tag, null, "Story uploaded successfully")
                    }
                    eventChannel.setValue(VideoConfirmEffect.Confirmed)
                }
            )
        }
    }
}
