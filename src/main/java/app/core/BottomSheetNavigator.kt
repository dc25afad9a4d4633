package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * Navigation API for bottom sheets. A null key gets a generated one; timeout is in milliseconds,
 * and 0 means the sheet never closes by itself. The factory receives the sheet's own context and
 * a callback that closes the sheet.
 */
interface BottomSheetNavigator {
    /** Puts the sheet on screen now; the sheet it covers comes back when this one closes. */
    fun pushSheet(
        key: String? = null,
        priority: Priority = Priority.NORMAL,
        timeout: Long = 0L,
        dismissible: Boolean = true,
        uiConfig: BottomSheetConfig = BottomSheetConfig(),
        onDismiss: (() -> Unit)? = null,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    )

    /** Shows the sheet once nothing else is showing or pending. */
    fun enqueueSheet(
        key: String? = null,
        priority: Priority = Priority.NORMAL,
        timeout: Long = 0L,
        dismissible: Boolean = true,
        uiConfig: BottomSheetConfig = BottomSheetConfig(),
        onDismiss: (() -> Unit)? = null,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    )

    fun dismiss()

    fun dismissAll()

    /** Puts the sheet on screen in place of the current one, which does not come back. */
    fun replaceSheet(
        key: String? = null,
        priority: Priority = Priority.NORMAL,
        timeout: Long = 0L,
        dismissible: Boolean = true,
        uiConfig: BottomSheetConfig = BottomSheetConfig(),
        onDismiss: (() -> Unit)? = null,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    )

    fun showSheet(
        key: String? = null,
        priority: Priority = Priority.NORMAL,
        timeout: Long = 0L,
        dismissible: Boolean = true,
        uiConfig: BottomSheetConfig = BottomSheetConfig(),
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    )

    val value: Value<ChildSlot<*, ComposableContent>>

    val controller: SheetManager
}
