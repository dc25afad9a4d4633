package app.core

/**
 * What the video preview's store asks its component to do: go back, finish after a published
 * story, or offer a retry after a failed upload.
 */
sealed interface Effect2 {
    data object Back : Effect2

    data object Confirmed : Effect2

    data object TryAgain : Effect2
}
