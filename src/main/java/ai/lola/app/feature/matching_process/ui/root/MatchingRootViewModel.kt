package ai.lola.app.feature.matching_process.ui.root

import ai.lola.app.feature.matching_process.ui.search.MatchingProcessNavArgs
import app.core.BaseViewModel
import app.core.CallScopeOwner
import app.core.CallService
import app.core.CallState
import app.core.EventChannel
import app.core.EventFlow
import app.core.FakeAcceptLogic
import app.core.IncomingCallBannerUIState
import app.core.MatchRewardsVisibility
import app.core.Matcher
import app.core.SearchNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Store of the matching flow root: follows which screen is open, keeps the banner of an incoming
 * private call, and hands the matching logics down to the search screen.
 */
class MatchingRootViewModel(
    internal val callService: CallService,
    private val matcher: Matcher,
) : BaseViewModel(), CallScopeOwner {

    override val scope: CoroutineScope
        get() = super<BaseViewModel>.scope

    private val uiStateFlow = MutableStateFlow(MatchingProcessRootUiState())
    val uiState: StateFlow<MatchingProcessRootUiState> = uiStateFlow.asStateFlow()

    internal val incomingBanner = MutableStateFlow(IncomingCallBannerUIState())
    val statusFlow: StateFlow<IncomingCallBannerUIState> = incomingBanner.asStateFlow()

    private val navigationChannel = EventChannel<DefaultMatchingProcessRootComponent.NavPoint>()
    val navigationEvents: EventFlow<DefaultMatchingProcessRootComponent.NavPoint> =
        navigationChannel

    // The logics live as long as this store, so a recreated search screen keeps their state.
    val matchRewardsVisibility = MatchRewardsVisibility(this)
    val searchNavigator = SearchNavigator(this)
    val fakeAcceptLogic = FakeAcceptLogic(this)

    init {
        scope.launch {
            PrivateCallFlow(callService.callEvents()).collect { call ->
                when (call) {
                    is CallState.Incoming -> showBanner(call)
                    is CallState.Ended -> if (call.callId.value == incomingBanner.value.callId) hideBanner()
                    else -> Unit
                }
            }
        }
    }

    fun dispatch(event: MatchingProcessRootEvent) {
        when (event) {
            is MatchingProcessRootEvent.CurrentState ->
                uiStateFlow.update { it.copy(matchingState = event.navPoint.toMatchingState()) }
            MatchingProcessRootEvent.OnStartNowClick -> {
                uiStateFlow.update { it.copy(communityRulesSheetShowed = false) }
                navigationChannel.setValue(
                    DefaultMatchingProcessRootComponent.NavPoint.Search(MatchingProcessNavArgs(isFirstMatching = true)),
                )
            }
            MatchingProcessRootEvent.CommunityRulesAccepted,
            MatchingProcessRootEvent.CommunityRulesDismissed,
            -> uiStateFlow.update { it.copy(communityRulesSheetShowed = false) }
            MatchingProcessRootEvent.CommunityRulesResponse.Accept -> {
                val callId = incomingBanner.value.callId ?: return
                incomingBanner.update { it.copy(isAcceptingCall = true) }
                scope.launch { AcceptPrivateCallLambda(this@MatchingRootViewModel, callId)() }
            }
            MatchingProcessRootEvent.CommunityRulesResponse.Decline,
            MatchingProcessRootEvent.CommunityRulesResponse.Dismiss,
            -> hideBanner()
        }
    }

    private fun showBanner(call: CallState.Incoming) {
        val banner = IncomingCallBannerUIState(visible = true, callId = call.callId.value)
        incomingBanner.value = banner
        uiStateFlow.update { it.copy(banner = banner) }
    }

    private fun hideBanner() {
        incomingBanner.value = IncomingCallBannerUIState()
        uiStateFlow.update { it.copy(banner = IncomingCallBannerUIState()) }
    }

    private fun DefaultMatchingProcessRootComponent.NavPoint.toMatchingState(): MatchingProcessState = when (this) {
        is DefaultMatchingProcessRootComponent.NavPoint.Search -> MatchingProcessState.Searching.INSTANCE
        is DefaultMatchingProcessRootComponent.NavPoint.Connecting -> MatchingProcessState.Connecting.INSTANCE
        is DefaultMatchingProcessRootComponent.NavPoint.AcceptNext -> MatchingProcessState.AcceptNext.INSTANCE
        is DefaultMatchingProcessRootComponent.NavPoint.Call,
        is DefaultMatchingProcessRootComponent.NavPoint.CallVideo,
        -> MatchingProcessState.InCall.INSTANCE
        is DefaultMatchingProcessRootComponent.NavPoint.Shop,
        DefaultMatchingProcessRootComponent.NavPoint.Permissions,
        -> MatchingProcessState.None.INSTANCE
    }
}
