/*
 * Runs a verification result step. Its state comes from a LockerResultViewModel retained in the
 * instance keeper, and user events reach that view model through updateState. The view model's
 * navigation events become the navigateNext or backToVerificationIntro callbacks, or a try-again
 * dialog. The class also implements BottomSheetNavigator by forwarding its sheet methods and
 * properties to a BottomSheetComponentImpl created on the same context. A no-op back callback
 * absorbs system back presses while the component is registered.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.launch
import org.koin.core.component.get
import kotlin.reflect.typeOf

internal class VerificationResultComponent(
    componentContext: ComponentContext,
    val navigateNext: () -> Unit,
    val backToVerificationIntro: () -> Unit,
) : LockerVerificationResultStepComponent(componentContext), BottomSheetNavigator  {

    /**
     * Every sheet call and property below ends up here; it is built on this component's own
     * ComponentContext.
     */
    val childStack: BottomSheetNavigator = BottomSheetComponentImpl(componentContext)

    // Kept across configuration changes, keyed by its type
    private val viewModel: LockerResultViewModel =
        instanceKeeper.getOrCreate(typeOf<LockerResultViewModel>()) { get<LockerResultViewModel>() }

    /**
     * Returns the retained view model's uiState, so observers keep the same stream across
     * configuration changes.
     */
    override fun observeState() = viewModel.uiState

    init {
        // Collection lasts as long as componentScope. Any event outside the three branches throws
        // NoWhenBranchMatchedException, so a new navigation event needs its own branch here.
        componentScope.launch {
            viewModel.navigationFlow.collect { event ->
                when (event) {
                    LockerResultNavigation.Finish -> navigateNext()
                    LockerResultNavigation.Camera -> backToVerificationIntro()
                    // Confirming the try-again dialog submits the gestures again through
                    // updateState.
                    LockerResultNavigation.NoConnection -> showTryAgainDialog { updateState(LockerVerificationResultStepEvent.SubmitGestures) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // Because an enabled callback consumes back presses, registering this empty one makes
        // system back do nothing on this step.
        backHandler.register(BackCallback(onBack = ::onBackIgnored))
    }

    /**
     * Sends UI events straight to the view model, including the SubmitGestures resubmission
     * triggered from the try-again dialog.
     */
    override fun updateState(state: LockerVerificationResultStepEvent) {
        viewModel.onEvent(state)
    }

    private fun onBackIgnored() {}

    /**
     * Maps this interface's id and isDismissible onto the delegate's key and dismissible
     * parameters. onDismiss is passed through as given, null included.
     */
    override fun enqueueSheet(
        id: String?,
        priority: Priority,
        timeout: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        childStack.enqueueSheet(
            key = id,
            priority = priority,
            timeout = timeout,
            dismissible = isDismissible,
            uiConfig = uiConfig,
            onDismiss = onDismiss,
            componentFactory = componentFactory
        )
    }

    /**
     * Unlike enqueue, push and replace, showSheet takes no onDismiss, so none is forwarded.
     */
    override fun showSheet(
        id: String?,
        priority: Priority,
        timeout: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        childStack.showSheet(
            key = id,
            priority = priority,
            timeout = timeout,
            dismissible = isDismissible,
            uiConfig = uiConfig,
            componentFactory = componentFactory
        )
    }

    override fun pushSheet(
        id: String?,
        priority: Priority,
        timeout: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        childStack.pushSheet(
            key = id,
            priority = priority,
            timeout = timeout,
            dismissible = isDismissible,
            uiConfig = uiConfig,
            onDismiss = onDismiss,
            componentFactory = componentFactory
        )
    }

    override fun replaceSheet(
        id: String?,
        priority: Priority,
        timeout: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        childStack.replaceSheet(
            key = id,
            priority = priority,
            timeout = timeout,
            dismissible = isDismissible,
            uiConfig = uiConfig,
            onDismiss = onDismiss,
            componentFactory = componentFactory
        )
    }

    /**
     * This class keeps no sheet state of its own; dismissal is left entirely to the delegate.
     */
    override fun dismiss() {
        childStack.dismiss()
    }

    override fun dismissAll() {
        childStack.dismissAll()
    }

    /**
     * Read from the delegate on each access, so the slot and controller always reflect its current
     * state.
     */
    override val value: Value<ChildSlot<*, ComposableContent>>
        get() = childStack.value

    override val controller: SheetManager
        get() = childStack.controller
}

