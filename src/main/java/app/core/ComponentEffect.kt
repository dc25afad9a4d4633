package app.core

/**
 * Events of the locker photo step ([LockerPhotoStepComponent] / [LockerPhotosViewModel]), sent
 * through [StatefulComponent.handleEvent].
 */
sealed interface ComponentEffect {
    data object AddPhoto : ComponentEffect
    data object Back : ComponentEffect
    data object Upload : ComponentEffect
    data object Retry : ComponentEffect
    data class PhotoClicked(val key: Int) : ComponentEffect
}
