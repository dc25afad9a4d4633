package app.core

/**
 * The two buttons of the locker's verification result step, handled by [LockerResultViewModel]:
 * send the gesture photos, or go back to the camera and take them again.
 */
sealed interface LockerVerificationResultStepEvent {
    data object SubmitGestures : LockerVerificationResultStepEvent
    data object Retake : LockerVerificationResultStepEvent
}
