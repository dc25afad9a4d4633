package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData

/**
 * What [LockerPhotosViewModel] shows in the locker photo step: the picked photos, how many the
 * rules ask for, and the upload button (shown only while posts are missing).
 */
data class LockerUiState(
    val media: List<MediaData>,
    val maximumPhotoCount: Int,
    val button: ButtonUiState.Text,
    val isButtonVisible: Boolean,
)
