package app.core

import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * A component that hosts one dialog at a time in a Decompose slot (implemented by
 * DialogHostComponent, which HomeComponent delegates to).
 */
interface DialogComponentApi {
    /** The dialog shown now, keyed by its item id; empty when no dialog is up. */
    val slot: Value<ChildSlot<String, ComposableContent>>

    /** Closes the dialog shown now; the next queued one, if any, takes its place. */
    fun dismiss()
}
