package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData

/**
 * One-shot results of the camera-or-gallery view model for its component.
 */
sealed interface MediaSourceEvent {
    data object ClosePickerEvent : MediaSourceEvent

    data class MediaSelectedResult(val data: MediaData) : MediaSourceEvent
}

/** The picked video is too long or too short; the sheet offers to pick again. */
data class VideoDurationError(val uiState: VideoDurationErrorBottomSheetUIState) : MediaSourceEvent

/** The camera permission was refused before; only the app settings can grant it now. */
data object PermanentlyDeniedEvent : MediaSourceEvent
