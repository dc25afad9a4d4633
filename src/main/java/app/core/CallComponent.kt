/*
 * Abstract base for a component that implements BottomSheetNavigator by handing each sheet call to
 * one BottomSheetComponentImpl built from the same ComponentContext. Push, replace, enqueue and
 * show pass their arguments through unchanged, and dismiss, dismissAll and reset do the same. The
 * controller and value are read straight from that inner component, while subclasses supply their
 * own state flow and event handler.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Base component that forwards its sheet slot handling to a [ChildStackComponent].
 */
abstract class CallComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext),
    BottomSheetNavigator {

    /**
     * Built from the componentContext that is also given to ComponentBase. It is protected so
     * subclasses can reach the sheet component directly.
     */
    protected val pagerComponent = BottomSheetComponentImpl(componentContext)

    /**
     * Star-projected, so each subclass picks its own state type.
     */
    abstract val stateFlow: StateFlow<*>

    abstract fun handleEvent(event: StoriesEvent)

    override fun pushSheet(
        configId: String?,
        priority: Priority,
        delay: Long,
        cancellable: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        pagerComponent.pushSheet(configId, priority, delay, cancellable, uiConfig, onDismiss, componentFactory)
    }

    override fun replaceSheet(
        configId: String?,
        priority: Priority,
        delay: Long,
        cancellable: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        pagerComponent.replaceSheet(configId, priority, delay, cancellable, uiConfig, onDismiss, componentFactory)
    }


    override fun enqueueSheet(
        configId: String?,
        priority: Priority,
        delay: Long,
        cancellable: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        pagerComponent.enqueueSheet(configId, priority, delay, cancellable, uiConfig, onDismiss, componentFactory)
    }

    override fun showSheet(
        configId: String?,
        priority: Priority,
        delay: Long,
        cancellable: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
       // Unlike push, replace and enqueue, showSheet takes no onDismiss, so none is forwarded.
       pagerComponent.showSheet(configId, priority, delay, cancellable, uiConfig, componentFactory)
    }

    override fun dismiss() {
        pagerComponent.dismiss()
    }

    override fun dismissAll() {
        pagerComponent.dismissAll()
    }

    override val controller
        get() = pagerComponent.controller


    /**
     * Open for subclasses; an override that skips super leaves the inner sheet component unreset.
     */
    open fun reset(){
        pagerComponent.reset()
    }
    /**
     * Computed on every read, so it always reflects the inner component's current value.
     */
    override val value
        get() = pagerComponent.value

}
