/*
 * Shows at most one dialog at a time in a Decompose child slot that is driven entirely by the
 * dialogManager's activeDialog flow. When the flow emits an item, its component factory is stored
 * and the slot is navigated to the item's id. createChild then builds the child from that stored
 * factory and hands it dismissDialog as its close callback. When the flow emits null, the factory
 * is dropped and the slot is emptied. Showing and dismissing go through dialogManager rather than
 * the slot itself.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DialogHostComponent(
    private val componentContext: ComponentContext
) : DialogComponentApi {

    private val slotNavigation = SlotNavigation<String>()

    override val dialogManager =
        ItemExpiryComponent(componentContext, componentContext.coroutineScope())

    /**
     * A null serializer means the slot's configuration is not saved for state restoration.
     */
    override val dialogSlot: Value<ChildSlot<String, ComposableContent>> =
        componentContext.childSlot(
            source = slotNavigation,
            serializer = null,
            key = "DialogChildSlot",
            handleBackButton = true,
            childFactory = ::createChild
        )

    private var contentFactory: (
        (ComponentContext, () -> Unit) -> ComposableContent?
    )? = null

    init {
        componentContext.coroutineScope().launch {
            dialogManager.activeDialog.collect {
                if (it != null) {
                    // The factory has to be stored before navigating, because the slot calls
                    // createChild during navigation and reads it there.
                    contentFactory = it.componentFactory

                    slotNavigation.navigate(
                        transformer = { _ -> it.id }
                    ) { _, _ -> }

                } else {
                    contentFactory = null

                    slotNavigation.navigate(
                        transformer = { _ -> null }
                    ) { _, _ -> }
                }
            }
        }
    }

    private fun createChild(
        config: String,
        ctx: ComponentContext
    ): ComposableContent {

        // If no factory is stored, the child falls back to content that draws nothing.
        return contentFactory?.invoke(ctx, ::dismissDialog) ?: object : ComposableContent {
            @Composable
            override fun Content(modifier: Modifier) = Unit
        }
    }

    /**
     * The slot is only changed by the collector in init, so a dismissal takes effect once
     * activeDialog emits again.
     */
    override fun dismissDialog() {
        dialogManager.reloadCurrent()
    }

    override fun showDialog(item: DialogItem) {
        dialogManager.swapItem(item)
    }
}
