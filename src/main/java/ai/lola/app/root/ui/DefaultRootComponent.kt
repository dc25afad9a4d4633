/*
 * Routes the app between its top-level screens (splash, login, onboarding, locker and main) and
 * hosts the app-wide bottom sheets. A Decompose child stack of NavPoint entries starts at Splash,
 * and each screen's component gets callbacks that replace the whole stack with the next
 * destination. A RootViewModel kept in the instance keeper emits events that become a stack change
 * or a sheet, and sheet dismissals go back to it through sendEvent. Every BottomSheetNavigator
 * call is forwarded to one BottomSheetComponentImpl. The view model's session block starts on
 * lifecycle create and stops on destroy.
 */
package ai.lola.app.root.ui

import app.core.AccountRole
import ai.lola.app.feature.locker.ui.root.DefaultLockerRootComponent
import ai.lola.app.feature.login.ui.root.DefaultLoginRootComponent
import ai.lola.app.feature.main.ui.DefaultMainComponent
import ai.lola.app.feature.onboarding.ui.root.DefaultOnboardingRootComponent
import app.core.AppLifecycleService
import app.core.BottomSheetComponentImpl
import app.core.BottomSheetConfig
import app.core.BottomSheetNavigator
import app.core.ChildComponent
import app.core.ComponentHolder
import app.core.ComponentProvider
import app.core.ComposableContent
import app.core.PostUpdateWelcomeBottomSheetComponent
import app.core.launchTask
import app.core.DefaultStateComponent
import app.core.ForceUpdateEvent
import app.core.NavigationRequest
import app.core.NavigationManager
import app.core.OpenStoreEvent
import app.core.Priority
import app.core.RefreshSignals
import app.core.RefreshableComponent
import app.core.SheetManager
import app.core.RoleSplashEvent
import app.core.RootUiState
import app.core.Screen
import app.core.SplashComponent
import app.core.UpdateRequiredBottomSheetComponent
import app.core.UserAccessState
import co.touchlab.kermit.Logger
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.navigate
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import org.koin.core.component.get
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.milliseconds

class DefaultRootComponent(
    componentContext: ComponentContext,
) : RootComponent(componentContext), ComponentProvider, BottomSheetNavigator {

    /**
     * Supplies the RefreshableComponent exposed as component, and is released by destroy().
     */
    private val dialogHost = ComponentHolder(componentContext)
    /**
     * Every sheet call and property of this class forwards here, so sheet queueing, priority and
     * timeout handling live in that implementation.
     */
    private val dialogComponent: BottomSheetNavigator = BottomSheetComponentImpl(componentContext)

    /**
     * The stack's only source: the open* helpers call replaceAll on it, reset trims it and
     * onBackClicked pops it.
     */
    private val navigation: StackNavigation<NavPoint> = StackNavigation()

    /**
     * Keyed by type in the instance keeper, so the Koin-provided view model is created once and
     * reused when this component is recreated with the same keeper, keeping its state and event
     * flow.
     */
    private val rootStore: RootViewModel =
        instanceKeeper.getOrCreate(typeOf<RootViewModel>()) {
            get<RootViewModel>()
        }

    private val sessionStore: RefreshSignals = get<RefreshSignals>()

    /**
     * Exposes the view model's flow as is, so the UI observes the same state instance.
     */
    val state: StateFlow<RootUiState> = rootStore.stateFlow

    /**
     * The serializer lets Decompose save and restore the stack. initialStack is used only when
     * nothing was restored, and createChild builds the component for each entry.
     */
    override val childStack: Value<ChildStack<NavPoint, ChildInstance>> =
        childStack(
            source = navigation,
            serializer = NavPoint.serializer(),
            initialStack = ::initialStack,
            childFactory = ::createChild,
        )

    /**
     * Sees every stack change through observeStack and receives the CoinShop route after the
     * welcome sheet.
     */
    private val tabsNavigator = get<NavigationManager>()
    private val billingManager = get<AppLifecycleService>()

    init {
        tabsNavigator.observeStack(childStack)

        // Collecting suspends, so it runs in its own task in componentScope rather than blocking
        // init.
        componentScope.launchTask {
            launchTask { rootStore.initSessionBlock() }
        }

        // Paired with the doOnDestroy below, so the session block runs only while the lifecycle is
        // between create and destroy.
        componentContext.lifecycle.doOnCreate {
            rootStore.startSessionBlock()
        }

        componentContext.lifecycle.doOnDestroy {
            rootStore.stopSessionBlocked()
        }
    }

    /** Collects the root view model's events for as long as this component lives. */
    private suspend fun RootViewModel.initSessionBlock() =
        eventFlow.collect { event -> onRootStoreEvent(event) }

    /**
     * Carries out what the root view model asks for: the locker gate, the store page, the
     * forced-update sheet and the post-update welcome.
     */
    private fun onRootStoreEvent(event: Any) {
        // The parameter is Any and there is no else branch, so any other event type is ignored.
        // Locker clears the whole stack instead of pushing onto it.
        when (event) {
            is RootScreenState.Locker -> navigation.replaceAll(NavPoint.Locker)
            is OpenStoreEvent -> showMessage(event.url)
            is ForceUpdateEvent -> showCriticalError()
            is RoleSplashEvent -> showWelcome(event.role)
        }
    }

    /**
     * Keeps only the bottom entry. A stack of [Splash] stays [Splash]; after a replaceAll(Main)
     * the stack is [Main], so reset leaves [Main].
     */
    override fun reset() {
        navigation.navigate(
            transformer = { existingStack -> listOf(existingStack.first()) },
        )
    }

    override fun onBackClicked() = navigation.pop()

    /**
     * Public entry point into the view model, also used by the sheet callbacks in the companion
     * object.
     */
    fun sendEvent(event: RootEvent) {
        rootStore.onEvent(event)
    }

    override val component: RefreshableComponent
        get() = dialogHost.component

    /**
     * Only the dialog holder is released here; the stack and the sheets are tied to
     * componentContext.
     */
    override fun destroy() {
        dialogHost.destroy()
    }

    /**
     * An exception thrown while building a child is logged and then rethrown, so a failed creation
     * still fails the navigation.
     */
    private fun createChild(
        id: NavPoint,
        context: ComponentContext,
    ): ChildInstance = runCatching {
        when (id) {
            // Camera has no feature screen and is built as a FallbackChild around a
            // DefaultStateComponent.
            NavPoint.Camera -> ChildInstance.FallbackChild(DefaultStateComponent(context))

            // Only Splash gets the AndRestart callbacks, which also hide the loading state after
            // the switch; the other screens' callbacks only replace the stack.
            NavPoint.Splash -> ChildInstance.StartChild(
                SplashComponent(
                    componentContext = context,
                    openLogin = ::openLoginAndRestart,
                    openOnboarding = ::openOnboardingAndRestart,
                    openLocker = ::openLockerAndRestart,
                    openMain = ::openMainAndRestart,
                )
            )

            NavPoint.Login -> ChildInstance.LoginChild(
                DefaultLoginRootComponent(
                    componentContext = context,
                    openMain = ::openMainFromLogin,
                    openLocker = ::openLockerFromLogin,
                    openOnboarding = ::openOnboardingFromLogin,
                )
            )

            NavPoint.Onboarding -> ChildInstance.OnboardingChild(
                DefaultOnboardingRootComponent(
                    componentContext = context,
                    openMain = ::openMainFromOnboarding,
                    openLocker = ::openLockerFromOnboarding,
                )
            )

            NavPoint.Locker ->
                ChildInstance.LockerChild(
                    DefaultLockerRootComponent(
                        componentContext = context,
                        navigateToMain = ::openMainFromLocker,
                    )
                )

            // Main's openMaintenance callback is wired to the onboarding destination.
            NavPoint.Main ->
                ChildInstance.MainChild(
                    DefaultMainComponent(
                        componentContext = context,
                        openLogin = ::openLoginFromMain,
                        openMaintenance = ::openOnboardingFromMain,
                        openLocker = ::openLockerFromMain,
                    )
                )
        }
    }.getOrElse {
        Logger.e(it) { "RootComponent| Failed to create subcomponent" }
        throw it
    }

    /**
     * replaceAll drops Splash as well, so the new screen becomes the only entry.
     */
    private fun openLoginAndRestart() = with(navigation) {
        replaceAll(NavPoint.Login)
        runDelayedStart()
    }

    private fun openOnboardingAndRestart() = with(navigation) {
        replaceAll(NavPoint.Onboarding)
        runDelayedStart()
    }

    private fun openMainFromOnboarding() = with(navigation) {
        replaceAll(NavPoint.Main)
    }

    private fun openLockerFromOnboarding() = with(navigation) {
        replaceAll(NavPoint.Locker)
    }

    private fun openMainFromLocker() = with(navigation) {
        replaceAll(NavPoint.Main)
    }

    private fun openLockerAndRestart() = with(navigation) {
        replaceAll(NavPoint.Locker)
        runDelayedStart()
    }

    private fun openMainAndRestart() = with(navigation) {
        replaceAll(NavPoint.Main)
        runDelayedStart()
    }

    // Hides the loading state shortly after the splash screen has been replaced.
    private fun runDelayedStart() {
        // Runs after replaceAll has returned, so the navigation callback is not held up by the 100
        // ms wait before hideLoadingState.
        componentScope.launchTask {
            delay(100.milliseconds)
            rootStore.hideLoadingState()
        }
    }

    /**
     * The sheet slot the UI renders, read from the delegate on each access.
     */
    override val value: Value<ChildSlot<*, ComposableContent>>
        get() = dialogComponent.value

    /**
     * showSheet takes no onDismiss, unlike pushSheet, replaceSheet and enqueueSheet, which pass
     * theirs through unchanged.
     */
    override fun showSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) {
        dialogComponent.showSheet(
            key = key,
            priority = priority,
            timeout = timeout,
            dismissible = dismissible,
            uiConfig = uiConfig,
            componentFactory = componentFactory,
        )
    }

    override fun pushSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) {
        dialogComponent.pushSheet(
            key = key,
            priority = priority,
            timeout = timeout,
            dismissible = dismissible,
            uiConfig = uiConfig,
            onDismiss = onDismiss,
            componentFactory = componentFactory,
        )
    }

    override fun replaceSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) = dialogComponent.replaceSheet(
        key = key,
        priority = priority,
        timeout = timeout,
        dismissible = dismissible,
        uiConfig = uiConfig,
        onDismiss = onDismiss,
        componentFactory = componentFactory,
    )

    override fun enqueueSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) {
        dialogComponent.enqueueSheet(
            key = key,
            priority = priority,
            timeout = timeout,
            dismissible = dismissible,
            uiConfig = uiConfig,
            onDismiss = onDismiss,
            componentFactory = componentFactory,
        )
    }

    override fun dismiss() {
        dialogComponent.dismiss()
    }

    override fun dismissAll() {
        dialogComponent.dismissAll()
    }

    override val controller: SheetManager
        get() = dialogComponent.controller

    /**
     * A critical sheet has no cancel button, drag handle or drag-to-dismiss, so it closes only
     * through its own content. Closing it sends RootEvent.RefreshEvent, which re-checks the
     * update state.
     */
    private fun showCriticalError() {
        // key, timeout and onDismiss are left out, so BottomSheetNavigator's defaults apply.
        // CRITICAL priority is the same level used for the store message sheet.
        pushSheet(
            priority = Priority.CRITICAL,
            dismissible = false,
            uiConfig = BottomSheetConfig(
                showDragHandle = false,
                enableDragToDismiss = false,
            ),
            componentFactory = { componentContext, onDismiss ->
                createNotice(this, componentContext, onDismiss)
            }
        )
    }

    private fun showWelcome(state: UserAccessState) {
        // The fixed key names this sheet for the delegate. Closing it in any way runs
        // sendWelcomeDismissed, which sends RootEvent.CloseEvent to the view model.
        pushSheet(
            key = "post_update_welcome",
            priority = Priority.HIGH,
            dismissible = true,
            onDismiss = { sendWelcomeDismissed(this) },
            uiConfig = BottomSheetConfig(
                showDragHandle = true,
                enableDragToDismiss = true,
            ),
            componentFactory = { componentContext, onDismiss ->
                createPurchaseDialog(state, this, componentContext, onDismiss)
            }
        )
    }

    /**
     * Receives the store URL from OpenStoreEvent. It opens as a non-dismissible CRITICAL sheet
     * whose back press does nothing.
     */
    private fun showMessage(message: String) {
        pushSheet(
            priority = Priority.CRITICAL,
            dismissible = false,
            uiConfig = BottomSheetConfig(
                showDragHandle = false,
                enableDragToDismiss = false,
            ),
            componentFactory = { componentContext, onDismiss ->
                createMessageComponent(this, message, componentContext, onDismiss)
            }
        )
    }

    /**
     * Serializable so the saved stack can be restored into the same entries.
     */
    @Serializable
    sealed interface NavPoint {
        @Serializable
        data object Camera : NavPoint

        @Serializable
        data object Splash : NavPoint

        @Serializable
        data object Onboarding : NavPoint

        @Serializable
        data object Login : NavPoint

        @Serializable
        data object Main : NavPoint

        @Serializable
        data object Locker : NavPoint
    }

    companion object {
        /**
         * A fresh stack always starts at Splash.
         */
        private fun initialStack(): List<NavPoint> = listOf(NavPoint.Splash)

        /**
         * The content lambda hands the message back to the view model as RootEvent.TextEvent; the
         * onDismiss it receives is not used.
         */
        private fun createMessageComponent(
            instance: DefaultRootComponent,
            message: String,
            it: ComponentContext,
            onDismiss: () -> Unit,
        ) = ComposableContent(
            componentContext = it,
            onBackPressed = ::noOp,
            content = {
                instance.sendStringEvent(message)
            },
        )

        /**
         * Used as the message sheet's back handler, so a back press leaves that sheet open.
         */
        @Suppress("EmptyMethod")
        private fun noOp() {
        }

        /**
         * Closing the update notice sends RootEvent.RefreshEvent, so the view model can decide
         * again whether to show it.
         */
        private fun createNotice(
            instance: DefaultRootComponent,
            it: ComponentContext,
            onDismiss: () -> Unit,
        ): ChildComponent = UpdateRequiredBottomSheetComponent {
            sendNoticeDismissed(instance)
        }

        private fun sendNoticeDismissed(instance: DefaultRootComponent) =
            instance.sendEvent(RootEvent.RefreshEvent)

        private fun sendWelcomeDismissed(instance: DefaultRootComponent) =
            instance.sendEvent(RootEvent.CloseEvent)

        private fun DefaultRootComponent.sendStringEvent(msg: String) =
            sendEvent(RootEvent.TextEvent(msg))

        /**
         * The welcome sheet's action runs dismissAndNavigateToCoinShop with the same state that
         * was shown.
         */
        private fun createPurchaseDialog(
            state: UserAccessState,
            root: DefaultRootComponent,
            componentContext: ComponentContext,
            onDismiss: () -> Unit,
        ): ChildComponent = PostUpdateWelcomeBottomSheetComponent(state) {
            dismissAndNavigateToCoinShop(state, root, onDismiss)
        }

        /**
         * The optional route change happens before onDismiss, so the tab navigation is requested
         * while the sheet is still up. For a MatchMode state the CoinShop route is requested and
         * then the sheet closes; for any other state it only closes.
         */
        private fun dismissAndNavigateToCoinShop(
            state: UserAccessState,
            root: DefaultRootComponent,
            onDismiss: () -> Unit,
        ) {
            if (state is AccountRole.MatchMode) {
                // The route holds one entry, CoinShop, with a null argument.
                root.tabsNavigator.navigate(NavigationRequest(route = listOf(Screen.AppScreen.CoinShop to null)))
            }
            onDismiss()
        }
    }

    /**
     * Like the other FromX helpers, this only replaces the stack and leaves the loading state
     * alone, unlike the Splash callbacks.
     */
    private fun openLoginFromMain() = with(navigation) {
        replaceAll(NavPoint.Login)
    }

    private fun openOnboardingFromMain() = with(navigation) {
        replaceAll(NavPoint.Onboarding)
    }

    private fun openLockerFromMain() = with(navigation) {
        replaceAll(NavPoint.Locker)
    }

    /**
     * Login's success path ends with Main as the only entry, so back cannot return to login.
     */
    private fun openMainFromLogin() = with(navigation) {
        replaceAll(NavPoint.Main)
    }

    private fun openLockerFromLogin() = with(navigation) {
        replaceAll(NavPoint.Locker)
    }

    private fun openOnboardingFromLogin() = with(navigation) {
        replaceAll(NavPoint.Onboarding)
    }
}
