package app.core

/**
 * Photo step screen state; every field is val, so changes go through copy.
 */
internal data class LockerPhotoStepUiState(
    val photos: List<LockerPhoto>,
    val countPhotosRequired: Int,
    val button: Text,
    val avatarToBeUploaded: Boolean,
)
