package app.core

/**
 * Events of the report button on the call screen, wrapped by CallProcessEvent.ReportCallButton.
 */
sealed interface ViewEvent {
    data object ReportClicked : ViewEvent
}
