/*
 * Bridges a SheetManager queue to a Decompose child slot. Each public show, push, replace and
 * enqueue call wraps its arguments in a BottomSheetItem and hands it to a different SheetManager
 * method. A coroutine started at construction collects activeSheet and then activates or dismisses
 * the slot by sheet id. The active item's factory is kept in a field so the slot's child factory
 * can build that sheet's content when the slot activates. The dismiss callback each sheet receives
 * routes back through dismiss to the controller.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * Implementation of [BottomSheetNavigator] that shows the sheets of [SheetManager]
 * through a [SlotNavigation] keyed by sheet id.
 *
 * @property componentContext The component context for creating child components
 */
class BottomSheetComponentImpl(
    private val componentContext: ComponentContext,
) : BottomSheetNavigator {
    /**
     * The manager runs in a scope tied to the component's lifecycle, so its coroutines are
     * cancelled when the component is destroyed.
     */
    override val controller: SheetManager = SheetManager(
        componentContext = componentContext,
        scope = componentContext.coroutineScope(),
    )

    /**
     * Delegates to the controller's dismissCurrentIfDismissible; any change to the slot comes only
     * from the activeSheet collector below.
     */
    override fun dismissAll() {
        controller.dismissCurrentIfDismissible()
    }

    // SlotNavigation keyed by sheet id
    private val slotNavigation = SlotNavigation<String>()

    // Keep the factory for creating child components
    private var sheetFactory: ((ComponentContext, () -> Unit) -> ComposableContent)? = null
    /**
     * Id of the last sheet activated in the slot, compared with each new item to detect re-showing
     * the same id; it is not cleared when activeSheet becomes null.
     */
    private var currentConfigId: String? = null

    /**
     * With serializer set to null, slot configurations are not saved for state restoration, and
     * handleBackButton lets a back press dismiss the slot; every child comes from
     * createSheetComponent, which reads sheetFactory.
     */
    override val value: Value<ChildSlot<String, ComposableContent>> =
        componentContext.childSlot(
            source = slotNavigation,
            serializer = null,
            handleBackButton = true,
            childFactory = { _, childContext ->
                createSheetComponent(childContext)
            },
        )

    /**
     * Observes the queue's currentSheet and reflects changes to the slot.
     */
    init {
        componentContext.coroutineScope().launch {
            // Emissions are handled one after another by this single collector, so the factory
            // write for an item comes before the activate that reads it.
            controller.activeSheet.collect { item ->
                if (item == null) {
                    // Dismisses only if some sheet was activated before, which avoids a dismiss on
                    // the initial null.
                    if (currentConfigId != null) {
                        slotNavigation.dismiss()
                    }
                    sheetFactory = null
                } else {
                    // Set before activate so the child factory, run during activation, builds this
                    // item's content rather than the previous item's.
                    sheetFactory = item.componentFactory
                    // Activating the configuration that is already active would keep the existing
                    // child, so the slot is dismissed first and, after a 10 ms suspension,
                    // activated again to build a fresh child; showing id "promo" twice therefore
                    // recreates its content.
                    if (currentConfigId == item.id) {
                        slotNavigation.dismiss()
                        delay(10L)
                    }
                    currentConfigId = item.id
                    slotNavigation.activate(item.id)
                }
            }
        }
    }

    /**
     * A missing id is replaced by a generated one, and autoDismissAfter is in milliseconds, so
     * 5000 becomes a 5-second Duration; the item is routed through enqueueItem to the controller's
     * enqueueFirst.
     */
    override fun enqueueSheet(
        id: String?,
        priority: Priority,
        autoDismissAfter: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onBottomSheetClosed: (() -> Unit)?,
        componentFactory: (ComponentContext, dismiss: () -> Unit) -> ComposableContent,
    ) {
        enqueueItem(
            BottomSheetItem(
                uiConfig = uiConfig,
                id = id ?: UuidUtils.generateId(),
                priority = priority,
                autoDismissAfter = autoDismissAfter.milliseconds,
                isDismissible = isDismissible,
                canBeDismissedByOther = true,
                componentFactory = componentFactory,
                onBottomSheetClosed = onBottomSheetClosed,
            ),
        )
    }

    /**
     * Built like enqueueSheet but with no close callback, then routed through pushItem to the
     * controller's prioritize.
     */
    override fun showSheet(
        id: String?,
        priority: Priority,
        autoDismissAfter: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, dismiss: () -> Unit) -> ComposableContent,
    ) {
        pushItem(
            item = BottomSheetItem(
                uiConfig = uiConfig,
                id = id ?: UuidUtils.generateId(),
                priority = priority,
                autoDismissAfter = autoDismissAfter.milliseconds,
                isDismissible = isDismissible,
                canBeDismissedByOther = true,
                componentFactory = componentFactory,
            ),
        )
    }

    /**
     * Routed through replaceItem to the controller's plain enqueue.
     */
    override fun pushSheet(
        id: String?,
        priority: Priority,
        autoDismissAfter: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onBottomSheetClosed: (() -> Unit)?,
        componentFactory: (ComponentContext, dismiss: () -> Unit) -> ComposableContent,
    ) {
        replaceItem(
            item = BottomSheetItem(
                uiConfig = uiConfig,
                id = id ?: UuidUtils.generateId(),
                priority = priority,
                autoDismissAfter = autoDismissAfter.milliseconds,
                isDismissible = isDismissible,
                canBeDismissedByOther = true,
                componentFactory = componentFactory,
                onBottomSheetClosed = onBottomSheetClosed,
            ),
        )
    }

    /**
     * Closes through the controller's collapseCurrent; this is also the dismiss callback each
     * sheet's content receives.
     */
    override fun dismiss() {
        controller.collapseCurrent()
    }

    /**
     * Routed through insertItem to the controller's showOrReplace.
     */
    override fun replaceSheet(
        id: String?,
        priority: Priority,
        autoDismissAfter: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onBottomSheetClosed: (() -> Unit)?,
        componentFactory: (ComponentContext, dismiss: () -> Unit) -> ComposableContent,
    ) {
        insertItem(
            BottomSheetItem(
                uiConfig = uiConfig,
                id = id ?: UuidUtils.generateId(),
                priority = priority,
                autoDismissAfter = autoDismissAfter.milliseconds,
                isDismissible = isDismissible,
                canBeDismissedByOther = true,
                componentFactory = componentFactory,
                onBottomSheetClosed = onBottomSheetClosed,
            ),
        )
    }

    /**
     * Calls the controller's showNextPending and does not touch the slot directly.
     */
    fun reset() {
        controller.showNextPending()
    }

    fun enqueueItem(item: BottomSheetItem) {
        controller.enqueueFirst(item)
    }

    fun replaceItem(item: BottomSheetItem) {
        controller.enqueue(item)
    }

    fun insertItem(item: BottomSheetItem) {
        controller.showOrReplace(item)
    }

    fun pushItem(item: BottomSheetItem) {
        controller.prioritize(item)
    }

    /**
     * Forwards the id to the controller's dismissSheet and returns its result.
     */
    fun hasItem(id: String) = controller.dismissSheet(id)

    /**
     * Falls back to EmptySheetContent, which renders nothing, when no factory is held.
     */
    private fun createSheetComponent(
        childContext: ComponentContext,
    ): ComposableContent = sheetFactory?.invoke(childContext) { dismiss() }
        ?: EmptySheetContent()
}
