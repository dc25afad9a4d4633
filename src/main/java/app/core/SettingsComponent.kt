/*
 * Wires the settings screen: it fetches a SettingsViewModel, exposes its UI state, and turns the
 * view model's action stream into navigation callbacks or bottom sheets. UI events reach the view
 * model through onEvent. Navigation-type actions come back on actionFlow and call the matching
 * constructor lambda, while unlock-reason actions open one of three sheets. Every bottom-sheet
 * navigation member is forwarded to a single BottomSheetComponentImpl, which holds the sheet slot
 * the UI observes.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.typeOf

class SettingsComponent(
    componentContext: ComponentContext,
    val navigateBack: () -> Unit,
    val navigateToConnectionMode: () -> Unit,
    val navigateToManageAccount: () -> Unit,
    val navigateToNotifications: () -> Unit,
    val navigateToLiveNotifications: () -> Unit,
    val navigateToBlockedList: () -> Unit,
    val navigateToMediaGallery: () -> Unit,
    val navigateToDebug: () -> Unit,
) : StatefulComponentWithListener<SettingsState, SettingsEvent>(componentContext),
    BottomSheetNavigator {

    /**
     * Owns all sheet state for this screen and is created with the same component context as the
     * screen itself.
     */
    private val dialogs = BottomSheetComponentImpl(componentContext)

    // Kept in the instance keeper; resolved from Koin the first time it is needed.
    private val store: SettingsViewModel = run {
        // The KType is the instance-keeper key, so when the instance keeper is retained, a rebuilt
        // component reuses the kept view model instead of fetching a new one.
        val type = typeOf<SettingsViewModel>()
        var instance = instanceKeeper.get(type)
        if (instance == null) {
            val self: Any = this
            // Uses this component's own Koin scope when it has one, otherwise the Koin root scope.
            val koinScope = if (self is KoinScopeComponent) self.scope else getKoin().scopeRegistry.rootScope
            instance = koinScope.get<SettingsViewModel>(SettingsViewModel::class, null, null)
            instanceKeeper.put(type, instance)
        }
        instance as SettingsViewModel
    }
    /**
     * The UI reads the view model's state flow directly; this component adds no state of its own.
     */
    override val state: StateFlow<SettingsState> = store.uiState

    init {
        // The collector runs in the component's coroutine scope, so it lives as long as that scope
        // and stops when the scope is cancelled.
        coroutineScope.launch {
            launch {
                store.actionFlow.collect { action ->
                    when (action) {
                        // Actions are matched by equality against singleton instances, and an
                        // action that matches no branch is dropped. UnlockReason actions go to
                        // handleEvent to open a sheet.
                        ScreenAction.BackAction.INSTANCE -> navigateBack()
                        ScreenAction.ConnectionMode.INSTANCE -> navigateToConnectionMode()
                        ScreenAction.ManageAccount.INSTANCE -> navigateToManageAccount()
                        ScreenAction.Notification.INSTANCE -> navigateToNotifications()
                        ScreenAction.LiveNotification.INSTANCE -> navigateToLiveNotifications()
                        ScreenAction.Blocked.INSTANCE -> navigateToBlockedList()
                        ScreenAction.MediaGallery.INSTANCE -> navigateToMediaGallery()
                        ScreenAction.Debug.INSTANCE -> navigateToDebug()
                        is ScreenAction.UnlockReason -> handleEvent(action)
                    }
                }
            }
        }
    }

    /**
     * Forwards every UI event to the view model. Any navigation that results comes back through
     * actionFlow rather than being returned here.
     */
    override fun onEvent(event: SettingsEvent) {
        store.handleEvent(event)
    }

    /**
     * The submit callback passes the entered password to the view model but does not call
     * onDismiss, so the sheet stays open until it is dismissed separately.
     */
    private fun showDebugUnlockDialog() {
        pushSheet(
            key = "debug_unlock",
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true
            ),
            componentFactory = { componentContext, onDismiss ->
                DebugUnlockBottomSheetComponent(
                    componentContext = componentContext,
                    onSubmit = { password ->
                        store.handleEvent(SettingsUiEvent.SubmitDebugPassword(password))
                    },
                    onDismiss = onDismiss
                )
            }
        )
    }

    /**
     * The sheet's single button only dismisses it; nothing is sent to the view model.
     */
    private fun showFeatureInProgressDialog() {
        pushSheet(
            key = "feature_in_progress",
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true
            ),
            componentFactory = { componentContext, onDismiss ->
                GotItComponent(
                    componentContext = componentContext,
                    onGotItClick = onDismiss
                )
            }
        )
    }

    /**
     * Tapping contact support first routes ClickContactSupport through onEvent to the view model,
     * then closes the sheet.
     */
    fun showNoMailAccountsDialog() {
        pushSheet(
            key = "no_mail_accounts",
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true
            ),
            componentFactory = { componentContext, onDismiss ->
                ContactSupportComponent(
                    componentContext = componentContext,
                    onContactSupportClick = {
                        onEvent(SettingsUiEvent.ClickContactSupport)
                        onDismiss()
                    }
                )
            }
        )
    }

    /**
     * Maps each of the three unlock reasons to its sheet. It is public, so callers other than the
     * action collector can open these sheets too.
     */
    fun handleEvent(reason: ScreenAction.UnlockReason) {
        when (reason) {
            ScreenAction.UnlockReason.FeatureInProgress.INSTANCE -> showFeatureInProgressDialog()
            ScreenAction.UnlockReason.NoMailAccounts.INSTANCE -> showNoMailAccountsDialog()
            ScreenAction.UnlockReason.DebugUnlock.INSTANCE -> showDebugUnlockDialog()
        }
    }

    /**
     * This and the remaining BottomSheetNavigator members pass their arguments unchanged to
     * dialogs, so queueing, priority and timeout behaviour are whatever BottomSheetComponentImpl
     * does.
     */
    override fun enqueueSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        dialogs.enqueueSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }

    override fun dismissAll() {
        dialogs.dismissAll()
    }

    /**
     * The child slot the UI observes to render the current sheet comes straight from dialogs.
     */
    override val value: Value<ChildSlot<*, ComposableContent>>
        get() = dialogs.value

    override fun showSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        dialogs.showSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            componentFactory
        )
    }

    override fun dismiss() {
        dialogs.dismiss()
    }

    override fun pushSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        dialogs.pushSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }

    override fun replaceSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        dialogs.replaceSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }

    /**
     * Exposes the same SheetManager that dialogs uses, so callers drive the sheets held there.
     */
    override val controller: SheetManager
        get() = dialogs.controller
}
