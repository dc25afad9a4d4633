/*
 * Photo step UI state: chosen media, required count, button and avatar-upload flag.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData

data class LockerPhotoStepUiState(
    val photos: List<MediaData>,
    val countPhotosRequired: Int,
    val button: ButtonUiState.Text,
    val avatarToBeUploaded: Boolean,
)
