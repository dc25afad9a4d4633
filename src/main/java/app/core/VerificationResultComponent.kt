package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.launch
import org.koin.core.component.get
import kotlin.reflect.typeOf

/**
 * Result screen that also hosts its own bottom sheets; every BottomSheetNavigator call below
 * forwards unchanged to childStack.
 */
internal class VerificationResultComponent(
    componentContext: ComponentContext,
    val navigateNext: () -> Unit,
    val backToVerificationIntro: () -> Unit,
) : StatefulComponent<ComponentState>(componentContext), BottomSheetNavigator  {

    val childStack = BottomSheetComponentImpl(componentContext)

    // Kept across configuration changes, keyed by its type
    private val viewModel: LockerResultViewModel =
        instanceKeeper.getOrCreate(typeOf<LockerResultViewModel>()) { get<LockerResultViewModel>() }

    /**
     * The state belongs to the view model, so it outlives configuration changes together with it.
     */
    override val state = viewModel.state

    init {
        // Collection lasts as long as componentScope. Any event outside the three branches throws
        // UnknownException, so a new navigation event needs its own branch here.
        componentScope.launch {
            viewModel.navigationFlow.collect { event ->
                when (event) {
                    NavigationEvent.Next -> navigateNext()
                    NavigationEvent.Back -> backToVerificationIntro()
                    // Confirming the try-again dialog sends Retry back to the view model through
                    // updateState.
                    DismissEvent -> showTryAgainDialog(context = this@VerificationResultComponent) { updateState(ComponentState.Retry) }
                    else -> throw UnknownException()
                }
            }
        }
        // The empty callback consumes system back presses, so this screen is left only through
        // Next or Back events.
        backHandler.register(BackCallback(onBack = ::onBackIgnored))
    }

    /**
     * State changes all go to the view model; this component keeps none of its own.
     */
    override fun updateState(event: ComponentState) {
        viewModel.handleEvent(event)
    }

    private fun onBackIgnored() {}

    override fun enqueueSheet(
        id: String?,
        priority: Priority,
        timeout: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (String, ComponentContext) -> Any
    ) {
        childStack.enqueueSheet(
            id = id,
            priority = priority,
            timeout = timeout,
            isDismissible = isDismissible,
            uiConfig = uiConfig,
            onDismiss = onDismiss,
            componentFactory = componentFactory
        )
    }

    override fun showSheet(
        id: String?,
        priority: Priority,
        timeout: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (String, ComponentContext) -> Any
    ) {
        childStack.showSheet(
            id = id,
            priority = priority,
            timeout = timeout,
            isDismissible = isDismissible,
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
        componentFactory: (String, ComponentContext) -> Any
    ) {
        childStack.pushSheet(
            id = id,
            priority = priority,
            timeout = timeout,
            isDismissible = isDismissible,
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
        componentFactory: (String, ComponentContext) -> Any
    ) {
        childStack.replaceSheet(
            id = id,
            priority = priority,
            timeout = timeout,
            isDismissible = isDismissible,
            uiConfig = uiConfig,
            onDismiss = onDismiss,
            componentFactory = componentFactory
        )
    }

    override fun dismiss() {
        childStack.dismiss()
    }

    override fun dismissAll() {
        childStack.dismissAll()
    }

    override fun getValue(): Value<Any> {
        return childStack.getValue()
    }

    override fun getController(): SheetManager {
        return childStack.getController()
    }
}
