/*
 * Runs the outgoing private-call screen. It takes a PrivateCallViewModel from the instance keeper,
 * or creates it through Koin, exposes that model's uiState as state, and sends UI events to it
 * through dispatch. A coroutine started in init collects the view model's navigation events and
 * turns each one into a navigation callback or a queued bottom-sheet popup. Bottom-sheet
 * navigation is handed to a BottomSheetComponentImpl built on the same component context. Each
 * popup's dismiss or action callback dispatches an event back into the view model, so the view
 * model stays the single place where the call's state is decided.
 */
package app.core

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallIncomingNavigator
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs

import app.core.PrivateCallNavigationEvent.Dialog as PopupEvent

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.instancekeeper.InstanceKeeper

import kotlinx.coroutines.flow.StateFlow

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

import kotlin.reflect.typeOf
import com.arkivanov.decompose.router.slot.ChildSlot

class OutgoingCallComponent(
    componentContext: ComponentContext,
    private val args: PrivateCallRootArgs.Outgoing,
    val navigateBack: () -> Unit,
    val navigateBackWithRate: () -> Unit,
    val navigateToCallProcess: CallProcessNavigation,
    val navigateToIncomingCall: PrivateCallIncomingNavigator,
    private val navigateToCoinShop: CoinShopNavigation,
) : BaseStatefulComponent(componentContext),
    BottomSheetNavigator {

    /**
     * Built on this component's own context, so the sheets it hosts share this screen's lifecycle.
     * Every BottomSheetNavigator member below just forwards to it.
     */
    private val childRouter = BottomSheetComponentImpl(componentContext)

    // Reuses the view model kept in the instance keeper, creating it through Koin on first access
    private val viewModel: PrivateCallViewModel = run {
        // A lambda rather than a value, so the parameters are only built if Koin actually has to
        // create the view model for these outgoing-call args.
        val parameters: () -> ParametersHolder = { parametersOf(args) }
        val type = typeOf<PrivateCallViewModel>()
        // Keyed by the reified KType, so there is at most one PrivateCallViewModel per instance
        // keeper, and it survives as long as the keeper retains it.
        var instance: InstanceKeeper.Instance? = instanceKeeper.get(type)
        if (instance == null) {
            val component: KoinComponent = this
            // Resolves from this component's own Koin scope when it is a KoinScopeComponent,
            // otherwise from the root scope. The request is typed as BaseViewModel and narrowed
            // below.
            instance = (if (component is KoinScopeComponent) component.scope else getKoin().scopeRegistry.rootScope)
                .get<BaseViewModel>(PrivateCallViewModel::class, null, parameters)
            // Stored so that a later construction with the same keeper reuses this model, and its
            // original args, instead of creating a second one.
            instanceKeeper.put(type, instance)
        }
        // Throws ClassCastException if something other than a PrivateCallViewModel was stored
        // under this type key.
        instance as PrivateCallViewModel
    }

    /**
     * Resolved lazily through Koin on first access.
     */
    private val analytics by inject<PrivateCallAnalytics>()

    /**
     * Exposes the view model's flow directly, so UI observers see exactly the view model's
     * emissions.
     */
    override val state: StateFlow<PrivateCallOutgoingUiState> = viewModel.uiState

    /**
     * True only while the call button is Idle. Any other button state counts as busy.
     */
    override val isIdleCheck: () -> Boolean =
        { state.value.callButtonState == CallButtonState.Idle }

    init {
        // The collector lives as long as `scope`. Once that scope is cancelled, navigation events
        // are no longer handled.
        scope.launch {
            launch {
                // Close only navigates back, while Finish takes the route that also offers a
                // rating. Dialog events become queued popups keyed by the callee's user id.
                viewModel.events.collect { event ->
                    when (event) {
                        PrivateCallNavigationEvent.Close -> navigateBack()
                        PrivateCallNavigationEvent.Finish -> navigateBackWithRate()

                        is PrivateCallNavigationEvent.IncomingCall -> {
                            logger.d { "Navigate To incoming call" }
                            navigateToIncomingCall.navigate(event.args)
                        }

                        is PrivateCallNavigationEvent.InCall -> {
                            logger.d { "Navigate To call" }
                            navigateToCallProcess.navigate(event.event)
                        }

                        PrivateCallNavigationEvent.CoinShop -> {
                            // Uses default CoinShopArgs, unlike the insufficient-coins popup,
                            // which opens the shop with CoinShopArgs(false).
                            navigateToCoinShop.navigate(CoinShopArgs())
                        }

                        is PopupEvent -> showPopup(event, args.user.id.value)
                    }
                }
            }
        }
        // An enabled callback with an empty body, so back presses are consumed here and do nothing
        // instead of leaving the screen.
        backHandler.register(BackCallback {})
    }

    /**
     * The single entry point into the view model. Both the UI and every popup callback below
     * report through it.
     */
    override fun dispatch(event: PrivateCallOutgoingEvent) {
        viewModel.onEvent(event)
    }

    override val value: Value<ChildSlot<*, ChildComponent>>
        get() = childRouter.value

    override fun dismiss() {
        childRouter.dismiss()
    }

    override fun dismissAll() {
        childRouter.dismissAll()
    }

    override val controller: SheetManager
        get() = childRouter.controller

    /**
     * This method and the three below it pass their arguments through unchanged, so queueing,
     * priority and delay rules come entirely from childRouter.
     */
    override fun showSheet(
        key: String?,
        priority: Priority,
        delay: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) {
        childRouter.showSheet(
            key,
            priority,
            delay,
            dismissible,
            uiConfig,
            componentFactory
        )
    }

    override fun enqueueSheet(
        key: String?,
        priority: Priority,
        delay: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) {
        childRouter.enqueueSheet(
            key,
            priority,
            delay,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }

    override fun replaceSheet(
        key: String?,
        priority: Priority,
        delay: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) {
        childRouter.replaceSheet(
            key,
            priority,
            delay,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }

    override fun pushSheet(
        key: String?,
        priority: Priority,
        delay: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) {
        childRouter.pushSheet(
            key,
            priority,
            delay,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }

    /**
     * `key` is the callee's user id. Sheet keys combine a fixed prefix with `event.args`, so two
     * popups of the same kind with equal args share a key. Decline confirmation always uses one
     * fixed key. SpamLock passes only onDismiss and the factory, leaving key, priority, delay,
     * dismissible and uiConfig at their defaults.
     */
    @Suppress("CognitiveComplexMethod")
    private fun showPopup(event: PopupEvent, key: String) {
        when (event) {
            is PopupEvent.UserBusy -> enqueueSheet(
                key = "user_busy_" + event.args,
                uiConfig = BottomSheetConfig(true, true, true),
                onDismiss = { sendUserBusyEvent(key) },
                componentFactory = { childCtx, onDismiss ->
                    createUserBusyPopup(
                        event = event,
                        ctx = childCtx,
                        onDismiss = onDismiss
                    )
                },
            )

            is PopupEvent.UserUnavailable -> enqueueSheet(
                key = "user_unavailable_" + event.args,
                uiConfig = BottomSheetConfig(true, true, true),
                onDismiss = { sendUserUnavailableEvent(key) },
                componentFactory = { childCtx, onDismiss ->
                    createUserUnavailablePopup(
                        event = event,
                        ctx = childCtx,
                        onDismiss = onDismiss,
                    )
                },
            )

            is PopupEvent.DeclineConfirmation -> enqueueSheet(
                key = "decline_confirmation",
                dismissible = true,
                uiConfig = BottomSheetConfig(true, true, true),
                onDismiss = { sendDeclineConfirmationEvent() },
                componentFactory = { ctx, onDismiss ->
                    createDeclineConfirmationPopup(
                        event = event,
                        key = key,
                        ctx = ctx,
                        onDismiss = onDismiss,
                    )
                },
            )

            is PopupEvent.PrivacyNote -> enqueueSheet(
                key = "privacy_note_" + event.args,
                dismissible = true,
                uiConfig = BottomSheetConfig(true, true, true),
                onDismiss = { sendPrivacyNoteEvent(key) },
                componentFactory = { ctx, onDismiss ->
                    createPrivacyNotePopup(
                        event = event,
                        ctx = ctx,
                        onDismiss = onDismiss,
                    )
                },
            )

            is PopupEvent.InsufficientCoins -> enqueueSheet(
                key = "insufficient_coins_outgoing_call_" + event.args,
                uiConfig = BottomSheetConfig(true, true, true),
                onDismiss = { sendInsufficientCoinsEvent(key) },
                componentFactory = { ctx, onDismiss ->
                    createInsufficientCoinsPopup(
                        event = event,
                        ctx,
                        onDismiss,
                        key
                    )
                },
            )

            is PopupEvent.SpamLock -> enqueueSheet(
                onDismiss = { sendGenericEvent(key) },
                componentFactory = { ctx, onDismiss ->
                    createGenericPopup(
                        event = event,
                        ctx = ctx,
                        onDismiss = onDismiss
                    )
                },
            )
        }
    }

    /**
     * The trailing action lambda just calls onDismiss, so confirming and dismissing close the
     * sheet the same way.
     */
    private fun createUserUnavailablePopup(
        event: PopupEvent.UserUnavailable,
        ctx: ComponentContext,
        onDismiss: () -> Unit,
    ): ChildComponent = UserNameDialogComponent(
        ctx,
        event.args,
        onDismiss,
    ) {
        onDismiss()
    }

    /**
     * Shown for SpamLock. Its dismiss handler reports TakeShortBreakDialog as the close reason.
     */
    private fun createGenericPopup(
        event: PopupEvent.SpamLock,
        ctx: ComponentContext,
        onDismiss: () -> Unit,
    ): ChildComponent = CooldownComponent(
        ctx,
        event.args,
        onDismiss = onDismiss
    )

    /**
     * `userId` receives the key handed to showPopup, which is `args.user.id.value`, not the sheet
     * key string.
     */
    private fun sendUserBusyEvent(key: String) {
        dispatch(
            PrivateCallOutgoingEvent.CloseFromBottomSheet(
                reason = ClientReasonKey.OutgoingCallEvent.UserBusyDialog,
                userId = key
            )
        )
    }

    /**
     * Same shape as the unavailable popup: the action lambda only calls onDismiss.
     */
    private fun createUserBusyPopup(
        event: PopupEvent.UserBusy,
        ctx: ComponentContext,
        onDismiss: () -> Unit,
    ): ChildComponent = UserNameDialog(
        ctx,
        event.args,
        onDismiss,
    ) {
        onDismiss()
    }

    private fun sendUserUnavailableEvent(key: String) {
        dispatch(
            PrivateCallOutgoingEvent.CloseFromBottomSheet(
                reason = ClientReasonKey.OutgoingCallEvent.UserUnavailableDialog,
                userId = key
            )
        )
    }

    private fun sendGenericEvent(key: String) {
        dispatch(
            PrivateCallOutgoingEvent.CloseFromBottomSheet(
                reason = ClientReasonKey.OutgoingCallEvent.TakeShortBreakDialog,
                userId = key
            )
        )
    }

    /**
     * Carries no reason or user id. The view model only learns that the confirmation went away.
     */
    private fun sendDeclineConfirmationEvent() {
        dispatch(PrivateCallOutgoingEvent.DeclineConfirmationDismissed)
    }

    /**
     * Two outcomes. Declining reports a close with DeclinedConfirmationDialog for the callee.
     * Cancelling only runs the dismiss callback the sheet router gave the factory.
     */
    private fun createDeclineConfirmationPopup(
        event: PopupEvent.DeclineConfirmation,
        key: String,
        ctx: ComponentContext,
        onDismiss: () -> Unit,
    ): ChildComponent = DeclineCallComponent(
        componentContext = ctx,
        price = event.args,
        onCallDeclined = { sendDeclineEvent(key) },
        onCancelled = onDismiss,
    )

    private fun sendDeclineEvent(key: String) {
        dispatch(
            PrivateCallOutgoingEvent.CloseFromBottomSheet(
                reason = ClientReasonKey.OutgoingCallEvent.DeclinedConfirmationDialog,
                userId = key
            )
        )
    }

    private fun sendPrivacyNoteEvent(key: String) {
        dispatch(
            PrivateCallOutgoingEvent.CloseFromBottomSheet(
                reason = ClientReasonKey.OutgoingCallEvent.PrivacyNoteDialog,
                userId = key
            )
        )
    }

    /**
     * Acknowledging the note and dismissing it both just call onDismiss.
     */
    private fun createPrivacyNotePopup(
        event: PopupEvent.PrivacyNote,
        ctx: ComponentContext,
        onDismiss: () -> Unit,
    ): ChildComponent =
        UserConfirmDialog(
            ctx,
            event.args,
            onDismiss,
        ) {
            onDismiss()
        }

    private fun sendInsufficientCoinsEvent(key: String) {
        dispatch(
            PrivateCallOutgoingEvent.CloseFromBottomSheet(
                reason = ClientReasonKey.OutgoingCallEvent.InsufficientCoinsDialog,
                userId = key
            )
        )
    }

    /**
     * "Get coins" dismisses the sheet before opening the coin shop with CoinShopArgs(false). "Not
     * now" reports an insufficient-coins close for the callee without calling onDismiss here.
     */
    private fun createInsufficientCoinsPopup(
        event: PopupEvent.InsufficientCoins,
        ctx: ComponentContext,
        onDismiss: () -> Unit,
        key: String,
    ): ChildComponent = NotEnoughCoinsDialog(
        ctx,
        event.args,
        onGetCoinsClick = {
            onDismiss()
            navigateToCoinShop.navigate(CoinShopArgs(false))
        },
        onNotNowClick = {
            sendInsufficientCoinsEvent(key)
        },
        onDismiss = onDismiss,
    )
}
