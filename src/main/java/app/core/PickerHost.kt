package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * What the picker's send part gets from the picker that holds it: the chosen items, the gift picked
 * for a premium message, the scope its uploads run in, and the picker's routes.
 */
interface PickerHost : MediaPickerStore {
    val lifecycleScope: CoroutineScope
    val gift: StateFlow<Gift?>

    fun navigate(route: NewMediaPickerEffect)
}
