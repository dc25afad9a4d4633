package app.core

/** Events of the beauty filters screen. */
sealed interface BeautyEvent {
    /** Starts the local preview in [view]; [activity] and [option] go to the video engine. */
    data class StartPreview(val activity: Any, val view: Any, val option: Int) : BeautyEvent

    data object OnBackClick : BeautyEvent
}
