/*
 * Builds the call screen's state and handles its user events. Three flows feed `uiState`: the
 * account flow (earn permission, activities availability and fallback balance), a per-call points
 * balance keyed by `callId`, and the repository's hint flags. `init` collects the hint condition
 * and drives `streamerControlsEnabled` through a five-second timer held in `handlerJob`. `onEvent`
 * shares that flag and job to dismiss the hint early. `onEvent` also sets up local video, switches
 * the camera and navigates through `context`.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinScopeComponent

class CallViewModel(
    private val context: ContentMarker<OpenAction>,
    val args: CallArgs
) : app.core.ScopedKoinComponent, ContentMarker<OpenAction> {

    class CallArgs(val uid: UserEarnings, val channelId: String, val callId: String, val remoteUserId: String)

    /**
     * Every dependency below is resolved from this scope: the component's own scope if it
     * implements `KoinScopeComponent`, otherwise the root scope.
     */
    private val koinScope = (this as? KoinScopeComponent)?.scope
        ?: getKoin().scopeRegistry.rootScope

    private val sessionRepository: PersonalProfileRepository = koinScope.get()
    private val userRepository: EventStreams = koinScope.get()
    private val pointsRepository: PersonalProfileUpdateFlow = koinScope.get()
    private val featureFlags: RemoteApi = koinScope.get()
    private val settingsStore: ReportOptionsStorage = koinScope.get()
    private val eventTracker: MediaController = koinScope.get()
    private val callRepository: CallHintStore = koinScope.get()
    private val callManager: AgoraService = koinScope.get()

    private val mutex = Mutex()
    
    /**
     * False unless the account result holds a role with the `EarnPoints` permission, so a failed
     * or role-less account counts as not earning.
     */
    private val canEarnPoints = sessionRepository.observeAccount()
        .mapLatest { account ->
            account.getOrNull()?.role?.let { AccountRole.hasPermission(it, Permission.EarnPoints) } ?: false
        }
        .stateIn(getCoroutineScope(), SharingStarted.Eagerly, false)

    private val isActivitiesAvailable = sessionRepository.observeAccount()
        .mapLatest { account -> account.getOrNull()?.role?.let { AccountRole.isAccountState(it) } ?: false }
        .stateIn(getCoroutineScope(), SharingStarted.Eagerly, false)
        
    /**
     * Picks this call's entry, so `{"c1": 30}` gives 30 for `callId` "c1" and 0 for any other
     * `callId`.
     */
    private val realtimePointsBalance = pointsRepository.balances
        .mapLatest { balances ->
            balances[args.callId] ?: 0
        }
        .stateIn(getCoroutineScope(), SharingStarted.Eagerly, 0)

    private val streamerControlsEnabled = MutableStateFlow(false)
    private var handlerJob: Job? = null

    // The hint may only show while neither of the repository's hint flags is set
    private val shouldShowHint = combine(
        isActivitiesAvailable,
        callRepository.isHintClicked(),
        callRepository.isHintExpired()
    ) { available, clicked, expired -> available && !clicked && !expired }
        .stateIn(getCoroutineScope(), SharingStarted.Eagerly, false)
    
    /**
     * Uses `args.uid` both as the starting value and whenever the account has no balance.
     */
    private val userBalance = sessionRepository.observeAccount()
        .mapLatest { account -> account.getOrNull()?.balance ?: args.uid }
        .stateIn(getCoroutineScope(), SharingStarted.Eagerly, args.uid)

    /**
     * This block must stay below `shouldShowHint` and `streamerControlsEnabled`, because property
     * initializers run in declaration order and those properties would not yet be set above it.
     */
    init {
        // Shows the hint for five seconds, then reports it to the repository and hides it again
        getCoroutineScope().launch {
            shouldShowHint.collect { available ->
                if (available && !streamerControlsEnabled.value) {
                    streamerControlsEnabled.value = true
                    handlerJob?.cancel()
                    // Cancelling first ensures only one timer can clear the flag.
                    handlerJob = getCoroutineScope().launch(Dispatchers.IO) {
                        delay(5000)
                        callRepository.refresh()
                        streamerControlsEnabled.value = false
                    }
                } else {
                    // If the condition drops before the five seconds pass, the timer is cancelled,
                    // so `refresh` is not called.
                    if (!available && streamerControlsEnabled.value) {
                        handlerJob?.cancel()
                        streamerControlsEnabled.value = false
                    }
                }
            }
        }
    }
    
    /**
     * With a single source, `values[0]` is just the current points balance passed through.
     */
    private val costToDisplay = combine(realtimePointsBalance) { values -> values[0] }
        .stateIn(getCoroutineScope(), SharingStarted.Eagerly, 0)
        
    /**
     * For example, with earning allowed and a cost of 30 this yields `UserEarnings(30)`; otherwise
     * it yields the account balance or its `args.uid` fallback.
     */
    private val owedBalance = combine(canEarnPoints, costToDisplay, userBalance) { canEarn, cost, balance ->
             if (canEarn) UserEarnings(cost) else balance
        }
        .stateIn(getCoroutineScope(), SharingStarted.Eagerly, args.uid)
        
    /**
     * Recomputed whenever any of the three flows emits, with the hint flag surfacing as
     * `showClickHint`.
     */
    val uiState: StateFlow<CallPreviewState> = combineStateFlows3(
        getCoroutineScope(),
        SharingStarted.Eagerly,
        owedBalance,
        costToDisplay,
        streamerControlsEnabled
    ) { balance, cost, hintVisible ->
        CallPreviewState(
            balance = balance,
            callEarningsForCall = cost,
            showClickHint = hintVisible
        ) 
    }

    /**
     * Coroutines launched here run in `context`'s scope rather than one owned by this class.
     */
    override fun getScope18(): CoroutineScope = context.getCoroutineScope()

    override fun navigate(target: OpenAction) {
        context.navigate(target)
    }
    
    fun onEvent(event: CallActionEvent) {
        when (event) {
            is CallActionEvent.InitializeLocalVideo -> {
                // Video setup runs on the caller's thread, and only the feature-gated tracker work
                // moves to IO.
                callManager.setupLocalVideo(event.activity, event.view, true, ChannelId(args.channelId))
                getCoroutineScope().launch(Dispatchers.IO) {
                    if (featureFlags.export()) {
                        // The lock keeps the two tracker calls of one event from interleaving with
                        // those of another `InitializeLocalVideo` event.
                        mutex.withLock {
                            eventTracker.canHandle(callManager)
                            eventTracker.applyBeautyOptions(settingsStore.state.value)
                        }
                    }
                }
            }
            CallActionEvent.OpenGemShop -> navigate(OpenAction.OpenMiniCoinShop)
            CallActionEvent.SwitchCamera -> callManager.switchCamera()
            // Cancelling the timer first means a click before the five seconds end leads to
            // `fetchState` only, not also to `refresh`.
            CallActionEvent.StreamerClickHintClicked -> {
                getCoroutineScope().launch(Dispatchers.IO) { 
                    handlerJob?.cancel()
                    streamerControlsEnabled.value = false 
                    callRepository.fetchState()
                }
            }
        }
    }
}
