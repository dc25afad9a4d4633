/*
 * True only for the coin shop and matching-flow shop screens.
 */
package app.core

fun Screen.isTerminal(): Boolean {
    return this is Screen.AppScreen.CoinShop || this is Screen.AppScreen.MatchingFlow.Shop
}
