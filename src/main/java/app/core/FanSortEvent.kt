package app.core

/** Event of the my-fans empty state: its action button was pressed. */
sealed interface FanSortEvent {
    data object Sort : FanSortEvent
}
