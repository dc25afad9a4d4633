package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * What a part of the new media picker gets from the picker that holds it: the scope its work runs
 * in and the switch of the grid area's view. [R] is the picker's route type.
 */
interface MediaPickerHost<R> {
    val scope: CoroutineScope

    fun setMode(mode: ViewMode)
}
