package app.core

/**
 * The one effect of the connection-mode and edit-profile interests stores: leave the screen.
 */
sealed interface NavigationEffect {
    data object Back : NavigationEffect
}
