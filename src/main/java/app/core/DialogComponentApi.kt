package app.core

import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * A component that hosts one dialog at a time in a Decompose slot, read by DialogSlot (HomeComponent
 * delegates it to DialogHostComponent).
 */
interface DialogComponentApi {
    /** The dialog shown now, keyed by its item id; empty when no dialog is up. */
    val dialogSlot: Value<ChildSlot<String, ComposableContent>>

    /** Closes the dialog shown now; the next queued one, if any, takes its place. */
    fun dismissDialog()
}
