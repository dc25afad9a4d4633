package app.core

/**
 * Where [LockerResultViewModel] sends the locker's verification result step: on after the
 * gestures were sent, back to the camera to take them again, or the try-again dialog when offline.
 */
sealed interface LockerResultNavigation {
    data object Finish : LockerResultNavigation
    data object Camera : LockerResultNavigation
    data object NoConnection : LockerResultNavigation
}
