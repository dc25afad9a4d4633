package app.core

/**
 * State of the splash view model. The splash only routes, so it stays [Idle].
 */
sealed interface SplashState {
    data object Idle : SplashState
}
