package app.core

/**
 * Events of the my-fans top bar (MyFansTopAppBar): Back comes from the coin balance's add-coins
 * action, Menu from the bar's navigation button shown outside the tabs.
 */
sealed interface FanProfileEvent {
    data object Back : FanProfileEvent
    data object Menu : FanProfileEvent
}
