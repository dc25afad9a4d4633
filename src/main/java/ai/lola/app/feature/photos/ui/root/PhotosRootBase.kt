/*
 * Forms the abstract base of the photos root component: subclasses supply the UI state flow, the
 * event handler and the paged photo children, while the bottom-sheet half of BottomSheetNavigator
 * is already implemented here. Each sheet call and both sheet properties are forwarded to one
 * private BottomSheetComponentImpl built on the same component context. Sheet requests made from a
 * subclass therefore land in that delegate's queue and slot.
 */
package ai.lola.app.feature.photos.ui.root

import app.core.BottomSheetComponentImpl
import app.core.BottomSheetConfig
import app.core.BottomSheetNavigator
import app.core.ComponentBase
import app.core.ComposableContent
import app.core.PhotoStoryComponent
import app.core.Priority
import app.core.SheetManager
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow

abstract class PhotosRootBase(
    componentContext: ComponentContext
) : ComponentBase(
    componentContext = componentContext,
), BottomSheetNavigator {

    /**
     * Built once from the constructor's context, so the sheet slot it manages belongs to this
     * component's context; every navigator member below reads or writes through it.
     */
    private val pagesDelegate: BottomSheetNavigator = BottomSheetComponentImpl(
        componentContext = componentContext,
    )

    abstract val uiState: StateFlow<PhotosRootUiState>

    abstract fun handleEvent(event: PhotosEvent)

    abstract val childPages: Value<ChildPages<PhotoUiState, PhotoStoryComponent>>

    /**
     * This is a getter, not a stored copy, so each read returns the delegate's current controller.
     */
    override val controller: SheetManager
        get() = pagesDelegate.controller

    /**
     * Exposes the delegate's sheet slot, which is the same slot the sheet methods below fill.
     */
    override val value: Value<ChildSlot<*, ComposableContent>>
        get() = pagesDelegate.value

    override fun enqueueSheet(
        key: String?,
        priority: Priority,
        delay: Long,
        dismissible: Boolean,
        config: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    ) {
        // The delegate names its parameters differently: delay is passed on as timeout and config
        // as uiConfig, while the other arguments go through unchanged.
        pagesDelegate.enqueueSheet(
            key = key,
            priority = priority,
            timeout = delay,
            dismissible = dismissible,
            uiConfig = config,
            onDismiss = onDismiss,
            componentFactory = componentFactory,
        )
    }

    override fun showSheet(
        key: String?,
        priority: Priority,
        delay: Long,
        dismissible: Boolean,
        config: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    ) {
        // Unlike the other three sheet calls, showSheet takes no onDismiss, so none is forwarded.
        pagesDelegate.showSheet(
            key = key,
            priority = priority,
            timeout = delay,
            dismissible = dismissible,
            uiConfig = config,
            componentFactory = componentFactory,
        )
    }

    override fun pushSheet(
        key: String?,
        priority: Priority,
        delay: Long,
        dismissible: Boolean,
        config: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    ) {
        pagesDelegate.pushSheet(
            key = key,
            priority = priority,
            timeout = delay,
            dismissible = dismissible,
            uiConfig = config,
            onDismiss = onDismiss,
            componentFactory = componentFactory,
        )
    }

    override fun replaceSheet(
        key: String?,
        priority: Priority,
        delay: Long,
        dismissible: Boolean,
        config: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    ) {
        pagesDelegate.replaceSheet(
            key = key,
            priority = priority,
            timeout = delay,
            dismissible = dismissible,
            uiConfig = config,
            onDismiss = onDismiss,
            componentFactory = componentFactory,
        )
    }

    override fun dismiss() {
        pagesDelegate.dismiss()
    }

    override fun dismissAll() {
        pagesDelegate.dismissAll()
    }
}
