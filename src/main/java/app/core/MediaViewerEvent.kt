package app.core

/** What the media viewer screen reports to [MediaViewerComponent.onEvent]. */
sealed interface MediaViewerEvent {
    data object BackEvent : MediaViewerEvent
    data object CloseEvent : MediaViewerEvent
    data object MenuEvent : MediaViewerEvent
    data class SelectEvent(val key: String) : MediaViewerEvent
    data class UnlockEvent(val key: String) : MediaViewerEvent
}
