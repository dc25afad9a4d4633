package app.core

/**
 * The route [SelectionCollector] opens when the user becomes VIP while the coin shop is shown:
 * back to the Home tab. The avatar rides along as the route's argument, which a tab screen doesn't read.
 */
fun NavigationRoute(avatar: String): NavigationRequest =
    NavigationRequest(listOf(Screen.AppScreen.Home to avatar))
