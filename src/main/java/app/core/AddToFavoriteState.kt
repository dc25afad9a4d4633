/*
 * Four singleton add-to-favorite states, and as data objects each prints its own name in toString.
 */
package app.core

sealed class AddToFavoriteState {
    data object PlusIconTransform : AddToFavoriteState()
    data object FavoriteHiding : AddToFavoriteState()
    data object InputAppearing : AddToFavoriteState()
    data object None : AddToFavoriteState()
}
