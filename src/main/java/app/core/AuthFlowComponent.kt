/*
 * Runs the login flow screen by keeping one LoginViewModel, exposing its state and forwarding UI
 * events to it. It also collects the view model's navigation events and turns each one into a
 * parent-supplied navigate callback or a bottom sheet. Restriction destinations open sheets whose
 * buttons send events back into the view model, so closing a loop from sheet to view model to a
 * further navigation event. Every sheet operation, dismissal, the controller and the slot value
 * are delegated to a single BottomSheetComponentImpl built on the same component context.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get

class AuthFlowComponent(
    componentContext: ComponentContext,
    val navigateToMain: () -> Unit,
    val navigateToLocker: () -> Unit,
    val navigateToOnboarding: () -> Unit,
    val navigateToEmailLogin: () -> Unit,
    val navigateToDebug: () -> Unit,
    val navigateToExistingAccountLogin: () -> Unit,
) : LoginComponent(componentContext) {

    /**
     * The single sheet host that all sheet calls and the exposed slot value go through.
     */
    private val childStack = BottomSheetComponentImpl(componentContext)

    // Kept in the instance keeper so the view model survives configuration changes.
    private val viewModel: LoginViewModel = instanceKeeper.getOrCreate(typeOf<LoginViewModel>()) {
        get<LoginViewModel>()
    }

    /**
     * Same flow as the view model's, so observers see its updates directly; showCommunityRules
     * reads its current value when building the sheet.
     */
    override val state: StateFlow<LoginUiState> = viewModel.state

    init {
        // Collection lives in componentScope, so navigation events stop being handled once that
        // scope ends; plain destinations call navigate callbacks, while Restriction cases go to
        // handleAction.
        componentScope.launch {
            launch {
                viewModel.navigationEvents.collect { dest ->
                    when (dest) {
                        Destination.LoginByEmail -> navigateToEmailLogin()
                        Destination.Onboarding -> navigateToOnboarding()
                        Destination.Main -> navigateToMain()
                        Destination.Locker -> navigateToLocker()
                        Destination.Debug -> navigateToDebug()
                        Destination.ExistingAccountLogin -> navigateToExistingAccountLogin()
                        is Destination.Restriction -> handleAction(dest)
                    }
                }
            }
        }
    }

    override fun onEvent(event: LoginEvent) {
        viewModel.onEvent(event)
    }

    /**
     * The copy and contact-support buttons both send events carrying the same deviceId, leaving
     * what they do to the view model.
     */
    private fun showAccountRestricted(deviceId: String) {
        pushSheet(tag = "account_restricted", config = BottomSheetConfig(true, true, true)) { context, onDismiss ->
            AccountRestrictedBottomSheetComponent(
                context,
                deviceId,
                { onEvent(LoginEvent.CopyRestrictedDeviceId(deviceId)) },
                { onEvent(LoginEvent.ContactSupport(deviceId)) },
                onDismiss,
            )
        }
    }

    /**
     * Restriction destinations never leave this screen; each opens a sheet, and NetworkIssues goes
     * through showOnboarding, which builds NetworkIssuesComponent.
     */
    private fun handleAction(
        action: Destination.Restriction,
    ) {
        when (action) {
            Destination.Restriction.CommunityRules -> showCommunityRules()
            Destination.Restriction.NetworkIssues -> showOnboarding()
            Destination.Restriction.DebugUnlock -> showDebugUnlock()
            is Destination.Restriction.AccountRestricted -> showAccountRestricted(action.deviceId)
        }
    }

    private fun showCommunityRules() {
        // communityRules is taken from state.value when the factory runs, not observed afterwards.
        pushSheet(tag = "community_rules", config = BottomSheetConfig(true, true, true)) { context, onDismiss ->
            CommunityRulesBottomSheetComponent(
                context,
                state.value.communityRules,
                {
                    // AutoLogin is sent before the sheet is closed; the second callback only
                    // dismisses and the third sends TermsClicked.
                    onEvent(LoginEvent.AutoLogin)
                    onDismiss()
                },
                { onDismiss() },
                { onEvent(LoginEvent.TermsClicked) },
            )
        }
    }

    private fun showDebugUnlock() {
        pushSheet(tag = "debug_unlock", config = BottomSheetConfig(true, true, true)) { context, onDismiss ->
            DebugUnlockBottomSheetComponent(
                context,
                { password: String -> viewModel.onEvent(LoginEvent.DebugPasswordEntered(password)) },
                onDismiss,
            )
        }
    }

    private fun showOnboarding() {
        // Enqueued instead of pushed and without a tag or config, unlike the other sheets; its
        // retry callback sends AutoLogin without dismissing.
        enqueueSheet { context, onDismiss ->
            NetworkIssuesComponent(
                context,
                { onEvent(LoginEvent.AutoLogin) },
                onDismiss,
            )
        }
    }

    /**
     * These overrides pass their arguments unchanged to childStack, so ordering, priority and
     * timeout rules are whatever BottomSheetComponentImpl applies.
     */
    override fun showSheet(
        tag: String?,
        priority: Priority,
        timeoutMs: Long,
        dismissible: Boolean,
        config: BottomSheetConfig,
        factory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) = childStack.showSheet(tag, priority, timeoutMs, dismissible, config, factory)

    override fun replaceSheet(
        tag: String?,
        priority: Priority,
        timeoutMs: Long,
        dismissible: Boolean,
        config: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        factory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) = childStack.replaceSheet(tag, priority, timeoutMs, dismissible, config, onDismiss, factory)

    override fun pushSheet(
        tag: String?,
        priority: Priority,
        timeoutMs: Long,
        dismissible: Boolean,
        config: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        factory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) = childStack.pushSheet(tag, priority, timeoutMs, dismissible, config, onDismiss, factory)

    override fun enqueueSheet(
        tag: String?,
        priority: Priority,
        timeoutMs: Long,
        dismissible: Boolean,
        config: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        factory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) = childStack.enqueueSheet(tag, priority, timeoutMs, dismissible, config, onDismiss, factory)

    override fun dismiss() = childStack.dismiss()

    override fun dismissAll() = childStack.dismissAll()

    /**
     * Read through to childStack on each access rather than cached here.
     */
    override val controller: SheetManager
        get() = childStack.controller

    override val value: Value<ChildSlot<*, ChildComponent>>
        get() = childStack.value
}
