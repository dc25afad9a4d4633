package app.core

import dev.icerock.moko.permissions.PermissionsController

/**
 * What the locker's verification camera step sends to [LockerCameraViewModel]: the start and
 * community-rules taps, flash, capture and close from the camera overlay, and the captured photo.
 */
sealed interface LockerVerificationCameraStepEvent {
    data object OnStartNowClick : LockerVerificationCameraStepEvent
    data object CommunityRulesAccepted : LockerVerificationCameraStepEvent
    data object CommunityRulesDismissed : LockerVerificationCameraStepEvent
    data object OnBackClick : LockerVerificationCameraStepEvent
    data object OnFlashToggle : LockerVerificationCameraStepEvent
    data object OnCapturePhoto : LockerVerificationCameraStepEvent
    class OnPhotoCaptured(val photoData: ByteArray, val filePath: String) : LockerVerificationCameraStepEvent
    data object OnNextPhoto : LockerVerificationCameraStepEvent
    data object OnCloseCamera : LockerVerificationCameraStepEvent
    data object OnCameraPermissionGranted : LockerVerificationCameraStepEvent
    data object OnCameraPermissionDenied : LockerVerificationCameraStepEvent
    data object OnVerificationCompleted : LockerVerificationCameraStepEvent
    data object SetBaseState : LockerVerificationCameraStepEvent
    class SetPermissionsController(val permissionsController: PermissionsController) : LockerVerificationCameraStepEvent
}
