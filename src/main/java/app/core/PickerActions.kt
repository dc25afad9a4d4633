package app.core

import kotlinx.coroutines.flow.Flow

/**
 * What the picker's gallery part gets from the picker that holds it: the album whose media the grid
 * shows (null for all media), a signal that reloads the grid, and the picker's routes.
 */
interface PickerActions {
    val queryFlow: Flow<Album?>
    val pageFlow: Flow<Unit>

    fun navigateTo(route: NewMediaPickerEffect)
}
