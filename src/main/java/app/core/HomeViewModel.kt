package app.core

import app.core.AccountRole.AccessChecks.hasPermission
import app.core.HomeEvent.NavigationEvent
import ai.lola.app.feature.beauty_filters.navigation.BeautyFiltersArgs
import ai.lola.app.feature.cards_flow.ui.crush.navigation.CardsFlowCrushArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.coinshop.ui.get_coins.GetCoinsNavArgs
import ai.lola.app.feature.coinshop.ui.get_coins.OfferType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * State holder of the Home tab. [state] is the screen state HomeUI draws; [eventFlow] carries the
 * one-off navigation and dialog events HomeComponent acts on. Actions that need a role permission
 * are checked against the loaded profile's role: without it a guest is asked to create an account
 * and a pending account to confirm first.
 */
class HomeViewModel(
    val authRepository: AuthRepository,
    val personalProfileRepository: PersonalProfileRepository,
    val onboardingRepository: OnboardingRepository,
    val rewardsUseCase: RewardsUseCase,
    val interestsService: InterestService,
    /** The cards flow's swipes ([CardFlowService]). */
    val careerService: MatchService,
    callStore: CallService,
    val rateUsController: RateUsController,
    val chatRepository: ChatRepository,
    val cardsGenderFilter: CardsGenderFilter,
    val coinsShopRepository: CoinShopRepository2,
    val appConfiguration: CoinShopInitialization,
    val getCoinsOfferRepository: GetCoinsOfferRepository,
    val shopLevelRepository: ShopLevelRepository,
    val navigationManager: NavigationManager,
    val callHistoryRepository: CallHistoryRepository,
    val remoteApi: RemoteApi,
    connectivityObserver: ConnectivityObserver,
) : BaseViewModel(), CoroutineScopeContext {
    override val viewModelScope get() = scope

    internal val _uiState = MutableStateFlow(HomeUiState())
    val uiState: MutableStateFlow<HomeUiState> get() = _uiState
    val state: StateFlow<HomeUiState> = _uiState

    private val events = Channel<HomeEvent>(Channel.BUFFERED)
    val eventFlow: Flow<HomeEvent> = events.receiveAsFlow()

    /** Reloads the last active call id when the network comes back. */
    val activeCallRefresher: CallService = callStore

    /** The package of the last get-coins offer whose sheet was closed. */
    private var lastGetCoinsArgs: GetCoinsNavArgs? = null

    /** The daily match rewards widget's state and events, in Home's scope. */
    private val rewardsViewModel = RewardsViewModel(this)

    init {
        launch { rewardsViewModel.uiState.collect { w -> _uiState.update { it.copy(dailyMatchRewardsWidgetUiState = w) } } }
        launch {
            connectivityObserver.isConnected.collect(ConnectivityStateUpdater(this@HomeViewModel))
        }
        launch {
            // Only a change back to connected counts; the first value is the state at start.
            connectivityObserver.isConnected
                .distinctUntilChanged()
                .drop(1)
                .filter { connected -> connected }
                .collect(ConnectionRestoredRefresher(this@HomeViewModel))
        }
        launch {
            personalProfileRepository.profile.collect { option ->
                val profile = option.getOrNull() ?: return@collect
                _uiState.update { state ->
                    state.copy(
                        balance = profile.balance.value,
                        avatar = profile.avatar.displayThumbnailUrl.value,
                        userName = profile.username?.currentName ?: state.userName,
                        selectedGenderFilter = when (profile.sexualPreference) {
                            SexualPreference.MALE -> FilterChoice.Men
                            SexualPreference.FEMALE -> FilterChoice.Women
                            else -> state.selectedGenderFilter
                        },
                    )
                }
            }
        }
        launch {
            cardsGenderFilter.genderFilter.collect { filter ->
                _uiState.update { it.copy(selectedCardsFlowGenderFilter = filter) }
            }
        }
        launch {
            callHistoryRepository.observeUnseenMissedCalls().collect { unseen ->
                _uiState.update { it.copy(hasMissedCallBadge = unseen) }
            }
        }
        launch {
            // Entering Home refreshes the missed-call badge, the cards and the get-coins offer.
            navigationManager.state.collect(HomeNavigationCollector(Ref.BooleanRef(), this, Ref.ObjectRef(), this@HomeViewModel))
        }
        launch {
            val beautyFilters = remoteApi.export()
            _uiState.update { it.copy(beautyFiltersEnabled = beautyFilters) }
        }
    }

    /** The users behind the shown cards, by id, for the crush screen. */
    private val cardUsers = mutableMapOf<String, UserSummary>()

    /** The cards flow's gender filter, and the value the shown cards were loaded with. */
    val cardsFlowGenderFilterService: CardsGenderFilter get() = cardsGenderFilter
    var cardsFlowGenderFilter: CardFilter? = null

    /** Loads a new stack of cards for the cards flow. */
    fun loadCards() {
        cardsFlowGenderFilter = cardsGenderFilter.genderFilter.value
        launch {
            careerService.loadNextMatch().onRight { users ->
                users.forEach { cardUsers[it.id.value] = it }
                _uiState.update { it.copy(cards = CardList(users.map { user -> user.toCard() })) }
                users.forEach { interestsService.pregenerateInterests(it.id.value) }
            }.onLeft { logger.w { "Failed to load cards: $it" } }
        }
    }

    /** Loads cards only while none are shown. */
    fun preloadFirstCard() {
        if (_uiState.value.cards.cards.isEmpty()) loadCards()
    }

    private fun UserSummary.toCard() = CardsFlowMatchingCardUiState(
        id = id.value,
        image = avatar.displayUrl.value,
        name = name.value,
        age = age.value.toString(),
        avatar = avatar.displayThumbnailUrl.value,
        gender = gender,
        isOnline = isOnline,
    )

    /** A swipe right likes the card's user (a mutual like opens the crush screen), left skips. */
    private fun onCardEvent(event: CardAction) {
        val card = (event as? CardAction.Card)?.card ?: return loadCards()
        _uiState.update { state -> state.copy(cards = CardList(state.cards.cards.filterNot { it.id == card.id })) }
        launch {
            if (event.event is SwipeDirection.SwipedRight) {
                careerService.performMatch(card.id).onRight { result ->
                    val user = cardUsers[card.id]
                    if (result.isMatch && user != null) send(NavigationEvent.CardsFlow(CardsFlowCrushArgs(
                        user.id, user.name, user.age, user.gender, user.avatar, Coins(_uiState.value.balance),
                    )))
                }
            } else {
                careerService.skipUser(card.id)
            }
            if (_uiState.value.cards.cards.isEmpty()) loadCards()
        }
    }

    /** The role of the loaded profile; None while no profile is loaded, so every gate fails. */
    val currentViewState: AccountRole
        get() = personalProfileRepository.profile.value.getOrNull()?.role ?: AccountRole.None

    fun handleEvent(event: HomeUiEvent) {
        when (event) {
            HomeUiEvent.OnClickMyProfile -> send(NavigationEvent.MyProfile)
            HomeUiEvent.OnClickCallHistory -> send(NavigationEvent.CallHistory)
            HomeUiEvent.OnClickOnlineUsers -> send(NavigationEvent.OnlineUsers)
            HomeUiEvent.ClickCreateAccount -> send(NavigationEvent.CreateAccount)
            HomeUiEvent.TriggerGuestModeModal -> send(HomeEvent.CreateAccountEvent)
            HomeUiEvent.OnClickStartMatching -> gated(Permission.OpenMatchingProcess) {
                send(NavigationEvent.MatchingProcess)
            }
            // The rules sheet's confirm starts matching, so it needs the same permission.
            HomeUiEvent.OnClickMatchingRules -> gated(Permission.OpenMatchingProcess) {
                send(HomeEvent.VipPermissionEvent)
            }
            HomeUiEvent.AcceptedPayAttention -> launch { onboardingRepository.setDontShowMatchPayAttentionModal() }
            HomeUiEvent.OnClickBalance -> gated(Permission.BuyCoins) {
                send(NavigationEvent.CoinShop(CoinShopArgs(navigatingFromTab = false, source = "home")))
            }
            HomeUiEvent.OnClickBeautyFilters -> send(NavigationEvent.BeautyFilters(BeautyFiltersArgs()))
            HomeUiEvent.OnToggleGenderFilter -> gated(Permission.UseGenderFilter) {
                send(HomeEvent.GenderSheetEvent)
            }
            HomeUiEvent.OnToggleVideo -> _uiState.update { it.copy(isVideoEnabled = !it.isVideoEnabled) }
            // Page 0 is the cards flow, open only to roles that may see it.
            HomeUiEvent.OnTogglePage -> if (currentViewState.hasPermission(Permission.ViewCardFlow)) {
                _uiState.update { it.copy(currentPageIndex = if (it.currentPageIndex == 0) 1 else 0) }
                if (_uiState.value.currentPageIndex == 0) preloadFirstCard()
            }
            // The chosen filter is the profile's sexual preference, kept on the backend.
            is HomeUiEvent.UpdateGenderFilter -> {
                _uiState.update { it.copy(selectedGenderFilter = event.genderFilter) }
                launch {
                    personalProfileRepository.updatePersonalProfile(sexualPreference = when (event.genderFilter) {
                        FilterChoice.Men -> SexualPreference.MALE
                        FilterChoice.Women -> SexualPreference.FEMALE
                        FilterChoice.Both -> SexualPreference.BOTH
                    })
                }
            }
            is HomeUiEvent.UpdateCardsFlowGenderFilter -> {
                _uiState.update { it.copy(selectedCardsFlowGenderFilter = event.genderFilter) }
                launch { cardsGenderFilter.setGenderFilter(event.genderFilter).onRight { loadCards() } }
            }
            is HomeUiEvent.OnCardEvent -> onCardEvent(event.event)
            HomeUiEvent.OnClickDailyMatchRewardsInfo -> launch { rewardsUseCase.navigateToDailyMatchRewards() }
            is HomeUiEvent.DailyMatchRewardsWidget -> rewardsViewModel.onEvent(event.event)
        }
    }

    /** Called a second after each resume of the Home tab: reloads the last active call. */
    suspend fun onResume() {
        try {
            activeCallRefresher.refreshLastActiveCallId()
        } catch (e: Exception) {
            logger.w(e) { "Failed to refresh last active call on Home resume" }
        }
    }

    /** Offers a coin package when the get-coins offer window is open, not the one last closed. */
    suspend fun refreshCoinShopOffer() {
        val offer = getCoinsOfferRepository.updateEmail(lastGetCoinsArgs?.productId ?: "") ?: return
        events.send(HomeEvent.GetCoinsRequest(GetCoinsNavArgs(
            productId = offer.productId,
            packageName = "${offer.coins} COINS",
            offerType = OfferType.MegaPack,
            price = offer.localizedPrice ?: "",
            originalPrice = offer.formattedOriginalPrice,
            title = offer.title,
            timerEndTime = offer.timerEndTime,
            discount = offer.savePercent ?: 0,
        )))
    }

    /** A package bought from the get-coins sheet; the component shows its welcome sheet. */
    suspend fun handlePurchaseCompleted(packageId: String) {
        events.send(HomeEvent.PurchaseCompleted(packageId))
    }

    /** The get-coins sheet for [args] was closed. */
    fun openGetCoins(args: GetCoinsNavArgs) {
        lastGetCoinsArgs = args
    }

    /**
     * Runs [action] when the current role has [permission]; otherwise a guest is asked to create an
     * account and a pending account to confirm it. Other roles get nothing.
     */
    private inline fun gated(permission: Permission, action: () -> Unit) {
        val role = currentViewState
        when {
            role.hasPermission(permission) -> action()
            AccountRole.isGuest(role) -> send(HomeEvent.CreateAccountEvent)
            AccountRole.isPending(role) -> send(HomeEvent.ConfirmEvent)
        }
    }

    /** Hides the missed-call badge, or shows it again as the call history has it. */
    suspend fun setCallBadgeVisible(visible: Boolean) {
        val unseen = visible && callHistoryRepository.observeUnseenMissedCalls().first()
        _uiState.update { it.copy(hasMissedCallBadge = unseen) }
    }

    /** The VIP eligibility [SelectionCollector] saw last; a change from it to eligible is a new VIP. */
    var currentUser: VipEligibilityState = VipEligibilityState()
        private set

    /** The avatar of a VIP welcome that became due outside the coin shop ([SelectionCollector] sets it). */
    var pendingRoute: String? = null
        private set

    fun setLastSelection(selection: VipEligibilityState) {
        currentUser = selection
    }

    fun setPendingRoute(avatar: String) {
        pendingRoute = avatar
    }

    /** Whether the coin shop is the screen shown now. */
    fun isCoinShopOpen(): Boolean = navigationManager.state.value is Screen.AppScreen.CoinShop

    /** Reloads the cards flow's stack. */
    fun refreshCardsOnVisible() {
        loadCards()
    }

    private fun send(event: HomeEvent) {
        events.trySend(event)
    }
}
