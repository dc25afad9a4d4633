package app.core

/**
 * What the video preview's store asks its component to do: go back, finish after a published
 * story, or offer a retry after a failed upload.
 */
sealed interface VideoConfirmEffect {
    data object Back : VideoConfirmEffect

    data object Confirmed : VideoConfirmEffect

    data object TryAgain : VideoConfirmEffect
}
