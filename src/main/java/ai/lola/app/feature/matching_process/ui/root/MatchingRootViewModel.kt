/*
 * Holds the matching flow root's state: the root uiState, the banner of an incoming private call,
 * and a channel of NavPoints that the component navigates to. CallService events pass through
 * PrivateCallFlow into a CallEventCollector built with this store and its scope. The component
 * reports each screen it shows through dispatch(CurrentState), which clears the navigating flag
 * and releases a call navigation still waiting. openCall fills a single pending slot, and
 * navigateToCurrentCall sends it only when no earlier navigation is in flight, so at most one call
 * navigation is outstanding at a time.
 */
package ai.lola.app.feature.matching_process.ui.root

import ai.lola.app.feature.matching_process.ui.search.MatchingProcessNavArgs
import app.core.BaseViewModel
import app.core.CallId
import app.core.CallScopeOwner
import app.core.CallService
import app.core.CallState
import app.core.toPrivateCallArgs
import app.core.EventChannel
import app.core.EventFlow
import app.core.FakeAcceptLogic
import app.core.IncomingCallBannerUIState
import app.core.MatchRewardsVisibility
import app.core.RemoteApi
import app.core.Matcher
import app.core.SearchNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject

/**
 * Store of the matching flow root: follows which screen is open, keeps the banner of an incoming
 * private call, and hands the matching logics down to the search screen.
 */
class MatchingRootViewModel(
    internal val callService: CallService,
    private val matcher: Matcher,
) : BaseViewModel(), CallScopeOwner {

    /**
     * The call pipeline and the logics handed this store run in BaseViewModel's scope.
     */
    override val scope: CoroutineScope
        get() = super<BaseViewModel>.scope

    /**
     * Read and updated by the root screen; the banner field is reset by hideBanner.
     */
    val uiState = MutableStateFlow(MatchingProcessRootUiState())

    /**
     * The writable banner stays internal, and statusFlow is its read-only view for outside
     * readers.
     */
    internal val incomingBanner = MutableStateFlow(IncomingCallBannerUIState())
    val statusFlow: StateFlow<IncomingCallBannerUIState> = incomingBanner.asStateFlow()

    /**
     * Both the call navigation and the Start Now search go out through this channel.
     */
    private val navigationChannel = EventChannel<DefaultMatchingProcessRootComponent.NavPoint>()
    val navigationEvents: EventFlow<DefaultMatchingProcessRootComponent.NavPoint> =
        navigationChannel

    // The logics live as long as this store, so a recreated search screen keeps their state.
    val matchRewardsVisibility = MatchRewardsVisibility(this)
    /**
     * Each logic is given this store at construction.
     */
    val searchNavigator = SearchNavigator(this)
    val fakeAcceptLogic = FakeAcceptLogic(this)

    /** The remote flags: markRead() is convert_to_private_call_enabled. */
    internal val callStore: RemoteApi by inject()

    /** The screen the flow shows now, as the component reports it. */
    internal var currentCallId: DefaultMatchingProcessRootComponent.NavPoint? = null

    /** The call of the public match on screen; an incoming event for it shows no banner. */
    internal val bannerState = MutableStateFlow<CallId?>(null)

    /** The matched user of the public call on screen: a private call from them converts it. */
    internal val convertCallId: String?
        get() = (currentCallId as? DefaultMatchingProcessRootComponent.NavPoint.Call)?.args?.userId?.value

    /**
     * The latest incoming call, used to tell whether a call that becomes active is the one just
     * offered.
     */
    private var lastIncoming: CallState.Incoming? = null
    /**
     * True from a sent call navigation until the component reports its next screen.
     */
    private var navigating = false
    /**
     * Holds one call only; a second openCall before sending overwrites the first.
     */
    private var pendingCall: DefaultMatchingProcessRootComponent.NavPoint? = null

    /**
     * Collects call events for as long as the store's scope lives.
     */
    init {
        scope.launch {
            PrivateCallFlow(callService.callEvents()).collect(CallEventCollector(this@MatchingRootViewModel, scope))
        }
    }

    internal fun updateIncomingCall(call: CallState.Incoming) {
        lastIncoming = call
    }

    internal fun setNavigating(value: Boolean) {
        navigating = value
    }

    /** A call that became active after the banner's one arrived takes the banner over. */
    internal fun trySwitchToNewIncoming(call: CallState.InCall) {
        // For example, if lastIncoming is call A and the banner holds B, an InCall event for A
        // moves the banner to A. If the banner already holds A, or the event is for some other
        // call, nothing changes.
        if (lastIncoming?.callId == call.callId && incomingBanner.value.callId != call.callId.value) {
            incomingBanner.update { it.copy(callId = call.callId.value) }
        }
    }

    /** The accepted private call becomes the screen to open; the banner goes. */
    internal fun openCall(call: CallState.InCall) {
        // The accepted call's state is converted into args for a Call screen, which waits here
        // until navigateToCurrentCall sends it.
        pendingCall = DefaultMatchingProcessRootComponent.NavPoint.Call(call.toPrivateCallArgs())
        hideBanner()
    }

    /**
     * With nothing pending it returns at once. While navigating, the call stays pending, and the
     * next CurrentState calls this again after clearing the flag.
     */
    internal fun navigateToCurrentCall() {
        val navPoint = pendingCall ?: return
        if (navigating) return
        pendingCall = null
        navigating = true
        navigationChannel.setValue(navPoint)
    }

    /**
     * Handles the root screen's events and the component's reports of the screen it shows.
     */
    fun dispatch(event: MatchingProcessRootEvent) {
        when (event) {
            is MatchingProcessRootEvent.CurrentState -> {
                // The reported screen is stored before convertCallId reads it.
                currentCallId = event.navPoint
                navigating = false
                // Only the Connecting, AcceptNext and Call screens carry a public-match callId;
                // any other screen clears it.
                bannerState.value = when (val navPoint = event.navPoint) {
                    is DefaultMatchingProcessRootComponent.NavPoint.Connecting -> navPoint.args.callId
                    is DefaultMatchingProcessRootComponent.NavPoint.AcceptNext -> navPoint.args.callId
                    is DefaultMatchingProcessRootComponent.NavPoint.Call -> navPoint.args.callId
                    else -> null
                }
                uiState.update { it.copy(matchingState = event.navPoint.toMatchingState()) }
                // The flag was just cleared, so a call accepted during the last navigation is sent
                // now.
                navigateToCurrentCall()
            }
            // Closes the rules sheet and starts a search marked as the first matching.
            MatchingProcessRootEvent.OnStartNowClick -> {
                uiState.update { it.copy(communityRulesSheetShowed = false) }
                navigationChannel.setValue(
                    DefaultMatchingProcessRootComponent.NavPoint.Search(MatchingProcessNavArgs(isFirstMatching = true)),
                )
            }
            // Either answer to the rules sheet just closes it.
            MatchingProcessRootEvent.CommunityRulesAccepted,
            MatchingProcessRootEvent.CommunityRulesDismissed,
            -> uiState.update { it.copy(communityRulesSheetShowed = false) }
            MatchingProcessRootEvent.CommunityRulesResponse.Accept -> {
                // Without a banner call there is nothing to accept. isAcceptingCall is set before
                // the launch, so the banner shows progress while the accept runs.
                val callId = incomingBanner.value.callId ?: return
                incomingBanner.update { it.copy(isAcceptingCall = true) }
                scope.launch { AcceptPrivateCallLambda(this@MatchingRootViewModel, callId)() }
            }
            // Declining or dismissing drops the banner without touching the call.
            MatchingProcessRootEvent.CommunityRulesResponse.Decline,
            MatchingProcessRootEvent.CommunityRulesResponse.Dismiss,
            -> hideBanner()
        }
    }

    /**
     * Both the banner flow and uiState's copy of it are reset to empty, so neither keeps the old
     * call.
     */
    private fun hideBanner() {
        incomingBanner.value = IncomingCallBannerUIState()
        uiState.update { it.copy(banner = IncomingCallBannerUIState()) }
    }

    /**
     * Every NavPoint maps to a state; Shop and Permissions count as no matching state.
     */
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
