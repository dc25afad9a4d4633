package app.core

/**
 * Answer of the sheet shown when the user has too few coins for the chosen gender filter.
 */
sealed interface OutOfCoinsEvent {
    data object GetCoins : OutOfCoinsEvent
    data object Cancel : OutOfCoinsEvent
}
