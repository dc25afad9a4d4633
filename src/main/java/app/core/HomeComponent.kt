/*
 * Bridges the home screen's view model to navigation and overlays. UI events go into the store
 * through dispatchEvent. The store's one-off events come back through eventFlow, where each
 * becomes a navigation callback, a bottom sheet or a dialog. The store is held in the instance
 * keeper, so it outlives re-creation of this component, and its state is exposed unchanged as
 * stateFlow. Lifecycle hooks refresh the store a second after each resume and keep the rate-us
 * controller attached until the component is destroyed.
 */
package app.core

import ai.lola.app.feature.coinshop.ui.get_coins.GetCoinsNavArgs
import app.core.HomeEvent.ConfirmEvent
import app.core.HomeEvent.CreateAccountEvent
import app.core.HomeEvent.GenderSheetEvent
import app.core.HomeEvent.GetCoinsRequest
import app.core.HomeEvent.NavigationEvent
import app.core.HomeEvent.PurchaseCompleted
import app.core.HomeEvent.UpsellEvent
import app.core.HomeEvent.VipPermissionEvent
import co.touchlab.kermit.Logger
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnResume
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds

class HomeComponent(
    componentContext: ComponentContext,
    val navigateToOnlineUsers: () -> Unit,
    val navigateToMyProfile: () -> Unit,
    val navigateToMatchingProcess: (Boolean) -> Unit,
    val navigateToCallHistory: () -> Unit,
    val navigateToBeautyFilters: BeautyFiltersNavigation,
    val navigateToCreateAccount: () -> Unit,
    val navigateToCoinShop: CoinShopNavigation,
    val navigateToCardsFlowCrush: CardsFlowNavigation,
) : MediaPickerPreviewComponent(componentContext), BottomSheetNavigator by BottomSheetComponentImpl(componentContext), DialogComponentApi by DialogHostComponent(componentContext) {
    /**
     * getOrCreate, keyed by the HomeViewModel type, returns the kept instance when the component
     * is re-created, so the Koin lookup runs only when the keeper has none yet.
     */
    private val store: HomeViewModel = instanceKeeper.getOrCreate(typeOf<HomeViewModel>()) { get<HomeViewModel>() }
    private val rateUsController: RateUsController = get()
    private val permissionsController: PermissionsController = get()

    override val stateFlow: StateFlow<HomeUiState> = store.state

    init {
        scope.launch {
            // Events are handled one at a time in emission order, because collect waits for each
            // branch to return before taking the next event.
            launch { collectEvents() }
        }

        // This runs on every resume, not just the first. Each resume launches its own delayed
        // call, so two resumes within a second both reach store.onResume.
        lifecycle.doOnResume {
            scope.launch {
                delay(1.seconds)
                store.onResume()
            }
        }

        // Attaching happens before the lifecycle check so that the detach in either branch below
        // always pairs with this call.
        rateUsController.attach(this)
        // Detach right away when the lifecycle is already destroyed
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            rateUsController.detach()
        } else {
            // onDestroy fires when the lifecycle ends, and detach is called then.
            lifecycle.subscribe(object : Lifecycle.Callbacks {
                override fun onDestroy() {
                    rateUsController.detach()
                }
            })
        }
    }

    /**
     * Every UI event goes to the store unchanged; the sheet and dialog callbacks below also route
     * through here.
     */
    override fun dispatchEvent(event: HomeUiEvent) = store.handleEvent(event)

    private suspend fun collectEvents() {
        store.eventFlow.collect { event ->
            when (event) {
                is NavigationEvent.OnlineUsers -> navigateToOnlineUsers()
                is NavigationEvent.MatchingProcess -> {
                    // Permission state is read when the event arrives and passed on as the
                    // Boolean. It is true only when both camera and microphone are granted.
                    val permissionsGranted = PermissionChecker.isCameraAndMicrophoneGranted(permissionsController)

                    navigateToMatchingProcess(permissionsGranted)
                }

                is NavigationEvent.MyProfile -> navigateToMyProfile()
                is NavigationEvent.CallHistory -> navigateToCallHistory()
                is NavigationEvent.BeautyFilters -> navigateToBeautyFilters.navigate(event.args)
                is NavigationEvent.CoinShop -> navigateToCoinShop.navigate(event.args)
                is CreateAccountEvent -> attachCreateAccountDialog {
                    // Confirming the create-account dialog sends ClickCreateAccount back to the
                    // store rather than navigating directly.
                    dispatchEvent(HomeUiEvent.ClickCreateAccount)
                }

                is ConfirmEvent -> showConfirmDialog {
                    // Nothing to do on confirm
                }

                is UpsellEvent -> showUpsell(event.insufficientCoinsData)
                is GetCoinsRequest -> handleGetCoinsArgs(event.args)
                is NavigationEvent.CardsFlow -> navigateToCardsFlowCrush.navigate(event.args)
                is PurchaseCompleted -> {
                    showVipWelcome(event.vipType)
                }

                // These three are matched by equality rather than by type, since the patterns
                // carry no arguments.
                NavigationEvent.CreateAccount -> navigateToCreateAccount()
                GenderSheetEvent -> showGenderSheet()
                // As with MatchingProcess, the permission flag is captured when the event arrives
                // and later handed to the sheet's accept callback unchanged.
                VipPermissionEvent -> showVipSheet(PermissionChecker.isCameraAndMicrophoneGranted(permissionsController))
            }

        }
    }

    /**
     * This is the coin sheet's purchase callback. The store call runs in scope so the callback
     * returns at once, and any exception is logged by message and then dropped.
     */
    private fun onPurchaseCompleted(packageId: String) {
        scope.launch {
            try {
                store.handlePurchaseCompleted(packageId)
            } catch (e: Exception) {
                Logger.withTag("HomeComponent").e { "Error handling purchase completion: ${e.message}" }
            }
        }
    }

    private fun handleGetCoinsArgs(args: GetCoinsNavArgs) {
        // pushSheet receives store.openGetCoins(args) as its dismiss action. The factory builds
        // the sheet from the context and dismiss callback that pushSheet supplies.
        pushSheet(onDismiss = { store.openGetCoins(args) }) { context, onDismiss ->
            runCatching {
                GetCoinsBottomSheetComponent(
                    componentContext = context,
                    navArgs = args,
                    onDismiss = onDismiss,
                    onPackagePurchased = ::onPurchaseCompleted
                )
            }.onFailure {
                // A failure while building the sheet is logged at debug level, and getOrThrow then
                // rethrows it, so the factory's caller still sees the error.
                Logger.withTag("GetCoins").d { "Crash: \$$it" }
            }.getOrThrow()
        }
    }

    private fun showUpsell(insufficientCoinsData: InsufficientCoinsData) {
        // In this sheet the get-coins button leads to onUpsellDismissed, which sends
        // OnClickBalance to the store instead of opening the coin shop from here.
        showSheet { context, onDismiss ->
            GetCoinsComponent(
                componentContext = context,
                data = insufficientCoinsData,
                onGetCoinsClick = ::onUpsellDismissed,
                onDismiss = onDismiss
            )
        }
    }

    private fun onUpsellDismissed() {
        dispatchEvent(HomeUiEvent.OnClickBalance)
    }

    private fun showVipSheet(granted: Boolean) {
        showSheet { context, onDismiss ->
            SignOutDialogComponent(
                componentContext = context,
                onAccept = { onVipConfirmed(granted) },
                onDismiss = onDismiss
            )
        }
    }

    /**
     * Acceptance is reported to the store before navigating, using the flag captured when the
     * sheet was shown.
     */
    private fun onVipConfirmed(granted: Boolean) {
        dispatchEvent(HomeUiEvent.AcceptedPayAttention)
        navigateToMatchingProcess(granted)
    }

    private fun showGenderSheet() {
        // State is read once, when the dialog is requested. Page index 0 selects the cards-flow
        // filter with CardFilter options; any other page uses the general filter. For example,
        // currentPageIndex 2 offers FilterChoice Both, Men and Women and dispatches
        // UpdateGenderFilter.
        val state = stateFlow.value
        val isVisibilityFilter = state.currentPageIndex == 0
        showDialog { context, onDismiss ->
            if (isVisibilityFilter) {
                // In both variants, selecting a filter or going back dispatches the event first
                // and then dismisses the dialog.
                GenderFilterDialogComponent(
                    componentContext = context,
                    selectedValue = state.selectedCardsFlowGenderFilter,
                    count = state.balance,
                    onSelectFilter = { filter ->
                        dispatchEvent(HomeUiEvent.UpdateCardsFlowGenderFilter(filter))
                        onDismiss()
                    },
                    onBack = {
                        dispatchEvent(HomeUiEvent.OnClickBalance)
                        onDismiss()
                    },
                    onDismiss = onDismiss,
                    filterOptions = listOf(CardFilter.Everyone, CardFilter.Men, CardFilter.Women),
                    getFilterOption = { choice -> choice.toGenderOption() },
                )
            } else {
                GenderFilterDialogComponent(
                    componentContext = context,
                    selectedValue = state.selectedGenderFilter,
                    count = state.balance,
                    onSelectFilter = { filter ->
                        dispatchEvent(HomeUiEvent.UpdateGenderFilter(filter))
                        onDismiss()
                    },
                    onBack = {
                        dispatchEvent(HomeUiEvent.OnClickBalance)
                        onDismiss()
                    },
                    onDismiss = onDismiss,
                    filterOptions = listOf(FilterChoice.Both, FilterChoice.Men, FilterChoice.Women),
                    getFilterOption = { choice -> choice.toGenderOption() },
                )
            }
        }
    }

    private fun showVipWelcome(vipType: String) {
        // The fixed key identifies this sheet to the navigator. The avatar is read from the
        // current state when the factory runs.
        showSheet(key = "vip_welcome_bottom_sheet") { _, onDismiss ->
            VipWelcomeBottomSheetComponent(
                avatar = stateFlow.value.avatar,
                onDismiss = onDismiss
            )
        }
    }
}
