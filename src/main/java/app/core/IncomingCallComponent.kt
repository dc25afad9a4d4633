package app.core

import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf

class IncomingCallComponent(
    componentContext: ComponentContext,
    private val args: PrivateCallRootArgs.Incoming,
    val navigateToCallProcess: CallProcessNavigation,
    val navigateToCoinShop: CoinShopCallback,
    val closeIncomingCall: () -> Unit,
) : SettingsComponentBase(componentContext),
    BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    /**
     * Kept in instanceKeeper, so the view model is created once and reused across configuration
     * changes instead of rebuilt with the component.
     */
    private val viewModel = instanceKeeper.getOrCreate {
        // Resolves from this component's own Koin scope when it has one, otherwise from the root
        // scope.
        val scope = (this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope
        scope.get<IncomingCallViewModel> { parametersOf(args) }
    }

    /**
     * Exposed directly from the view model, so UI state outlives component recreation along with
     * it.
     */
    override val state: StateFlow<IncomingCallUiState> = viewModel.uiStateFlow

    init {
        // Events are collected in a child coroutine so each one maps to exactly one navigation or
        // sheet action.
        scope.launch {
            launch {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is IncomingCallEvent.Decline -> {
                            showDeclineDialog(event)
                        }

                        is IncomingCallEvent.CallProcess -> {
                            navigateToCallProcess.navigate(
                                callId = event.callId
                            )
                        }

                        is IncomingCallEvent.CoinShop -> {
                            navigateToCoinShop.navigate(
                                requiredCoins = event.amount
                            )
                        }

                        IncomingCallEvent.CloseCall -> {
                            closeIncomingCall()
                        }
                    }
                }
            }
        }

        // Кнопка back для входящего звонка не закрывает screen,
        // закрытие происходит только через события звонка
        backHandler.register(
            BackCallback(
                onBack = {}
            )
        )
    }

    override fun onEvent(event: SheetEvent) {
        viewModel.handleUiEvent(event)
    }

    private fun showDeclineDialog(event: IncomingCallEvent.Decline) {
        when (event) {
            is IncomingCallEvent.Decline.Request -> {

                // The sheet is dismissible, and any dismissal sends CloseDeclineConfirmation to
                // the view model.
                enqueueSheet(
                    key = "incoming_decline_confirmation",
                    dismissible = true,
                    uiConfig = BottomSheetUiConfig(true, true, true),
                    onDismiss = { onDeclineConfirmed() },
                    componentFactory = { ctx, onDismiss ->
                        createDeclineComponent(event, ctx, onDismiss)
                    },
                )
            }
        }
    }

    private fun onDeclineConfirmed() {
        onEvent(SheetEvent.CloseDeclineConfirmation)
    }

    private fun onDeclineCancelled() {
        onEvent(SheetEvent.CloseFromBottomSheet)
    }

    /**
     * Declining reuses the sheet's own dismiss callback; cancelling sends CloseFromBottomSheet
     * instead.
     */
    private fun createDeclineComponent(
        event: IncomingCallEvent.Decline.Request,
        ctx: ComponentContext,
        onDismiss: () -> Unit,
    ): ComposableContent =
        DeclineCallComponent(
            componentContext = ctx,
            callId = event.callId,
            onCallDeclined = onDismiss,
            onCancelled = ::onDeclineCancelled,
        )
}
