package app.core

/** One-shot results of [LockerCameraViewModel]: both photos taken, or the camera closed. */
sealed interface LockerCameraEffect {
    data object Completed : LockerCameraEffect
    data object Close : LockerCameraEffect
}
