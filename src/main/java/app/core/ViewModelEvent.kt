package app.core

/** Events from the chat room's scroll-down button. */
sealed interface ViewModelEvent {
    /** The button was tapped. */
    data object ScrollToTop : ViewModelEvent
}
