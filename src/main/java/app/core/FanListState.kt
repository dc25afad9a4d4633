package app.core

/** State of the my-fans empty list; MyFansEmptyState holds its texts itself. */
data object FanListState
