package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import kotlin.random.Random

/**
 * A component that hosts one dialog at a time in a Decompose slot, read by DialogSlot (HomeComponent
 * delegates it to DialogHostComponent). Its names differ from BottomSheetNavigator's, so one
 * component can delegate both.
 */
interface DialogComponentApi {
    /** The dialog shown now, keyed by its item id; empty when no dialog is up. */
    val dialogSlot: Value<ChildSlot<String, ComposableContent>>

    /** Holds the dialog shown now and queues the others by priority. */
    val dialogManager: ItemExpiryComponent

    /** Closes the dialog shown now; the next queued one, if any, takes its place. */
    fun dismissDialog()

    /** Shows [item] now, or queues it behind a dialog of higher priority. */
    fun showDialog(item: DialogItem)
}

/** Shows a dialog built by [componentFactory] with the default item settings. */
fun DialogComponentApi.showDialog(componentFactory: (ComponentContext, onDismiss: () -> Unit) -> ComposableContent) {
    showDialog(DialogItem(id = "dialog_${Random.nextLong()}", componentFactory = componentFactory))
}
