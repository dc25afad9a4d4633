package app.core

/** Clicks on the call history top app bar. */
sealed interface TopAppBarEvent {
    data object OnBackClick : TopAppBarEvent
    data object OnMyFansClick : TopAppBarEvent
    data object OnGuestModeClick : TopAppBarEvent
}
