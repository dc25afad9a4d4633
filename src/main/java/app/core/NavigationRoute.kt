package app.core

/**
 * The route [SelectionCollector] opens when the user becomes VIP while the coin shop is shown:
 * back to the Home tab, carrying the avatar the VIP welcome shows.
 */
fun NavigationRoute(avatar: String): NavigationRequest =
    NavigationRequest(listOf(Screen.AppScreen.Home to avatar))
