package ai.lola.app.root.ui

/**
 * Actions the root component passes on to [RootViewModel.onEvent].
 */
sealed interface RootEvent {
    /** Opens the given URL in a Custom Tab. */
    data class TextEvent(val text: String) : RootEvent

    /** Re-checks the app update state, sent when the update-required notice is closed. */
    data object RefreshEvent : RootEvent

    /** The post-update welcome sheet was dismissed. */
    data object CloseEvent : RootEvent
}
