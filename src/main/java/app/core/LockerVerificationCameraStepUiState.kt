/*
 * Immutable state for a two-photo camera step: the current photo (starting at 1), flash and
 * permission flags, per-photo taken flags and media, and the required gestures. Change it by
 * copying.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData

data class LockerVerificationCameraStepUiState(
    val isLoading: Boolean = false,
    val communityRulesSheetShowed: Boolean = false,
    val currentPhotoStep: Int = 1,
    val isFlashOn: Boolean = false,
    val photo1Taken: Boolean = false,
    val photo2Taken: Boolean = false,
    val photo1Data: MediaData? = null,
    val photo2Data: MediaData? = null,
    val cameraPermissionGranted: Boolean = false,
    val requiredGestures: List<ChatGesture> = emptyList(),
    val currentGesture: ChatGesture? = null,
)
