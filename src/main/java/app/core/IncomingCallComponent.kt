/*
 * Drives the incoming-call screen. A retained IncomingCallViewModel supplies UI state and a stream
 * of one-off events, and this component turns those events into navigation callbacks or a
 * decline-confirmation bottom sheet. User actions go back to the view model through onEvent. Both
 * the confirm and cancel paths of the sheet only send actions to the view model, so leaving the
 * screen is driven by the events it emits.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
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
    val navigateToCall: (CallProcessArgs) -> Unit,
    val navigateToCoinShop: CoinShopCallback,
    val closeIncomingCall: () -> Unit,
) : ComponentBase(componentContext),
    BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    /**
     * getOrCreate keeps the view model across recreation of this component, so the lambda runs
     * once and later instances reuse the view model built with the first args.
     */
    private val viewModel = instanceKeeper.getOrCreate {
        // Uses this component's own Koin scope if it is a KoinScopeComponent, else the root scope;
        // args are passed as the injection parameter.
        val scope = (this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope
        scope.get<IncomingCallViewModel> { parametersOf(args) }
    }

    val state: StateFlow<IncomingCallUiState> = viewModel.uiStateFlow

    init {
        // Collection is tied to the component's scope and stops when that scope ends.
        scope.launch {
            launch {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is IncomingCallEvent.EarnPoints -> {
                            // EarnPoints does not navigate; it opens the decline confirmation
                            // sheet.
                            showDeclineDialog(event)
                        }

                        is IncomingCallEvent.InCall -> {
                            navigateToCall(event.args)
                        }

                        is IncomingCallEvent.CoinShop -> {
                            navigateToCoinShop.navigate(event.args)
                        }

                        IncomingCallEvent.Close -> {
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

    /**
     * Single entry point for UI actions; the view model answers through eventFlow.
     */
    fun onEvent(event: IncomingCallAction) {
        viewModel.onIncomingCallEvent(event)
    }

    private fun showDeclineDialog(event: IncomingCallEvent.EarnPoints) {
        when (event) {
            is IncomingCallEvent.EarnPoints.Start -> {

                // A fixed key identifies this sheet. Dismissing it by swipe or outside tap calls
                // onDeclineCancelled, and the same onDismiss becomes the sheet's cancel action.
                enqueueSheet(
                    key = "incoming_decline_confirmation",
                    dismissible = true,
                    uiConfig = BottomSheetConfig(true, true, true),
                    onDismiss = { onDeclineCancelled() },
                    componentFactory = { ctx, onDismiss ->
                        createDeclineComponent(event, ctx, onDismiss)
                    },
                )
            }
        }
    }

    private fun onDeclineConfirmed() {
        onEvent(IncomingCallAction.CloseFromBottomSheet.INSTANCE)
    }

    private fun onDeclineCancelled() {
        onEvent(IncomingCallAction.CloseDeclineConfirmation.INSTANCE)
    }

    /**
     * Declining sends CloseFromBottomSheet; cancelling reuses the sheet's own dismiss callback,
     * which sends CloseDeclineConfirmation.
     */
    private fun createDeclineComponent(
        event: IncomingCallEvent.EarnPoints.Start,
        ctx: ComponentContext,
        onDismiss: () -> Unit,
    ): ComposableContent =
        DeclineCallComponent(
            componentContext = ctx,
            price = event.price,
            onCallDeclined = ::onDeclineConfirmed,
            onCancelled = onDismiss,
        )
}
