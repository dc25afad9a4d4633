/*
 * Drives the accept-or-next screen shown for a matched user in an incoming call. It builds the
 * first UI state from the navigation arguments, then fills in the balance and interests as the
 * profile loads. It also watches four things that can end the screen: end events for this call, an
 * accept timeout, the app leaving the foreground, and user actions. Each way out leads to one of
 * three navigation events sent through eventChannel: Closed from endMatching, Next from
 * requestNextCall, or Connecting from acceptCall. The flags matchingEnded and nextCallPending keep
 * each of the first two from running twice, and every way out cancels the timeout job.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import arrow.fx.coroutines.await.awaitAll
import co.touchlab.kermit.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds
import org.koin.core.component.inject

/**
 * Ends the call, moves on to the next one, or accepts it, depending on which event or timer comes
 * first; the result is reported only through stateEvents.
 */
internal class CallProcessViewModel(
    private val callProcessArgs: CallProcessArgs,
    private val personalProfileRepository: PersonalProfileRepository,
    private val generalAppSettingsService: GeneralAppSettingsService,
    ) : BaseViewModel() {

    private val callService: CallService by inject()
    private val interestService: InterestService by inject()
    private val callActions: MatchAnalytics by inject()
    private val callSettings: CallRepository by inject()
    private val callEventHandler: AppLifecycleService by inject()

    private val eventChannel: EventChannel<AcceptNextNavigation> = EventChannel()
    val stateEvents: EventFlow<AcceptNextNavigation> = eventChannel.asEventFlow()

    /**
     * The name line joins username and age with a comma, so "Ann" and 25 give "Ann, 25". Only the
     * first story is used, and both story URLs are null when there are no stories.
     */
    private val uiStateFlow = MutableStateFlow(value = MatchingProcessAcceptNextUiState(
        nameWithAge = "${callProcessArgs.username.value}, ${callProcessArgs.age.value}".ofText(),
        avatar = callProcessArgs.avatar.value,
        storyUrl = callProcessArgs.stories.firstOrNull()?.videoUrl?.let(::MediaUrl),
        storyPreviewUrl = callProcessArgs.stories.firstOrNull()?.previewUrl?.let(::MediaUrl),
        genderIcon = when (callProcessArgs.gender) {
            // Any gender other than MALE or FEMALE gets no icon.
            Gender.MALE -> with(GenderMaleIcons) { IconScope.getGenderMale() }
            Gender.FEMALE -> IconSet.GenderFemale
            else -> null
        },
        fakeAcceptPrice = callProcessArgs.fakeAcceptPrice,
    ))
    val uiState = uiStateFlow.asStateFlow()
    internal val profileState: StateFlow<ProfileSettingsResponse> = personalProfileRepository.profileState

    /**
     * Holds the accept-timeout coroutine so that endMatching, requestNextCall and acceptCall can
     * cancel it before it closes the screen.
     */
    private var matchingJob: Job? = null
    /**
     * Set before the closing coroutine is launched, so repeated closes from the timeout, the
     * background, a call end or the close button do nothing after the first.
     */
    private var matchingEnded: Boolean = false

    /**
     * Read on each access, so the timeout uses the settings value current at init.
     */
    private val generalAppSettings: Profile
        get() = generalAppSettingsService.state.value

    init {
        Logger.d { "MatchingProcessAcceptNext init for matched user: ${callProcessArgs.userId.value}" }

        callProcessArgs.stories.firstOrNull()?.let {
            StoryVideoPrefetcher.scheduleWork(it.videoUrl, it.previewUrl, callProcessArgs.avatar.value)
        }

        // Profile results that fail are dropped by getOrNull. Each successful emission updates the
        // balance and loads the interests again.
        scope.launch {
            personalProfileRepository.profileLoading()
                .mapNotNull { it.getOrNull() }
                .collect { profile ->
                    Logger.d { "Profile loaded: ${profile.id}, balance: ${profile.balance}" }
                    uiStateFlow.update {
                        it.copy(balance = profile.balance.value)
                    }
                    Logger.d { "About to load interests for matched user: ${callProcessArgs.userId.value}" }
                    loadInterests(userId = callProcessArgs.userId.value)
                }
        }

        // Only Ended events for this screen's callId count. Reasons mapped to a client key close
        // the screen, and any other reason moves on to the next call with EndCallEvent.
        scope.launch {
            callService.callEvents()
                .filterIsInstance<CallState.Ended>()
                .filter { it.callId == callProcessArgs.callId }
                .collect { event ->
                    Logger.d { "AcceptNext: observed call end for current callId=${callProcessArgs.callId}, reason=${event.reason}" }
                    val reason = when (event.reason) {
                        is EndCallReason.IncomingEndCallReason.IncomingTimeout -> ClientReasonKey.AcceptNextMatchEvent.ScreenTimeout
                        is EndCallReason.OutgoingEndCallReason.OutgoingInternetConnection -> ClientReasonKey.AcceptNextMatchEvent.LostInternet
                        is OtherUserOffline -> ClientReasonKey.AcceptNextMatchEvent.UserOffline
                        is CallEndErrorReason -> ClientReasonKey.AcceptNextMatchEvent.Error("call_ended_error")
                        else -> null
                    }
                    if (reason != null) {
                        Logger.d { "AcceptNext: call ended with reason ${event.reason}, closing matching process" }
                        endMatching(reason)
                    } else {
                        Logger.d { "AcceptNext: call ended with reason other than accept_timeout, triggering Next flow" }
                        requestNextCall(ClientReasonKey.AcceptNextMatchEvent.EndCallEvent)
                    }
                }
        }

        // Closes the matching process once the accept timeout from the app settings elapses
        matchingJob = scope.launch {
            // A userJoinTimeout of 30 waits 30 seconds before closing with ScreenTimeout.
            delay(generalAppSettings.userJoinTimeout.seconds)
            if (!isActive) return@launch
            endMatching(ClientReasonKey.AcceptNextMatchEvent.ScreenTimeout)
        }

        // Each emission of false closes with Background; later emissions are ignored because of
        // matchingEnded.
        scope.launch {
            callEventHandler.screenOn
                .collect { isInForeground ->
                    if (!isInForeground) {
                        endMatching(ClientReasonKey.AcceptNextMatchEvent.Background)
                    }
                }
        }
    }

    /**
     * Lets requestNextCall end the call and send Next only once. It is separate from
     * matchingEnded.
     */
    private var nextCallPending: Boolean = false
    fun endMatching(reason: ClientReasonKey) {
        if (matchingEnded) return
        matchingEnded = true
        scope.launch {
            Logger.d { "Ending matching process" }
            matchingJob?.cancel()

            // coroutineScope waits for both stop and endCall to finish before the analytics call
            // and Closed. Because an endCall failure is only logged, Closed is still sent.
            coroutineScope {
                launch { callService.stop("") }
                launch {
                    runCatching {
                        callService.endCall(
                            callProcessArgs.callId,
                            EndCallReason.IncomingEndCallReason.IncomingDecline(),
                            reason,
                        )
                    }.onFailure { error ->
                        Logger.e(error) { "Failed to end call on close matching: ${callProcessArgs.callId}" }
                    }
                }
            }
            // Analytics failures are swallowed so they cannot stop the Closed navigation.
            runCatching { callActions.logMatchComplete(callProcessArgs.userId.value, false, 0) }
            eventChannel.setValue(AcceptNextNavigation.Closed)
        }
    }

    private suspend fun loadInterests(userId: String) {
        Logger.d { "Loading current user interests with matching algorithm for matched userId: $userId" }
        // An empty result clears the interest list, and a result with items replaces it with one
        // Interest2 per item, titled by the interest name.
        interestService.getInterests(userId)
            .fold(
                ifEmpty = {
                    Logger.d { "No interests returned from service for userId: $userId" }
                    uiStateFlow.update {
                        it.copy(interests = emptyList())
                    }
                },
                ifSome = { interests ->
                    Logger.d { "Got ${interests.size} interests from service for userId: $userId" }
                    val ui = interests.map { Interest2(title = it.interest.name) }
                    Logger.d { "Updating UI with ${ui.size} interest items: ${ui.map { item -> item.title }}" }
                    uiStateFlow.update {
                        val updated = it.copy(interests = ui)
                        Logger.d { "UI State updated - interests count: ${updated.interests.size}" }
                        updated
                    }
                },
            )
    }

    /**
     * Unlike endMatching, this stops the service and then ends the call one after the other. Next
     * is sent even if endCall fails.
     */
    fun requestNextCall(reason: ClientReasonKey) {
        scope.launch action@{
            if (nextCallPending) return@action
            nextCallPending = true
            Logger.d { "Next call - ending with next reason" }
            matchingJob?.cancel()
            callService.stop("next")
            runCatching {
                callService.endCall(
                    callProcessArgs.callId,
                    EndCallReason.IncomingEndCallReason.IncomingDecline(),
                    reason,
                )
            }.onFailure { error ->
                Logger.e(error) { "Failed to end call on next: ${callProcessArgs.callId}" }
            }
            eventChannel.setValue(AcceptNextNavigation.Next)
        }
    }

    fun handleEvent(event: AcceptNextEvent) {
        when (event) {
            is AcceptNextEvent.Timeout -> {
                // Only a positive millis value hides the story preview; zero or a negative value
                // leaves the state as it is.
                if (event.millis > 0L) {
                    uiStateFlow.update {
                        it.copy(showStoryPreview = false)
                    }
                }
            }

            AcceptNextEvent.Next -> {
                requestNextCall(ClientReasonKey.AcceptNextMatchEvent.ClickNext)
            }

            AcceptNextEvent.Accept -> {
                // Analytics for the fake price and the accept run before acceptCall, and each is
                // wrapped so a failure cannot block acceptance.
                callProcessArgs.fakeAcceptPrice?.let { fakePrice ->
                    runCatching { callActions.logAcceptCoins(callProcessArgs.userId.value, fakePrice) }
                }
                runCatching { callActions.logMatchAccept(callProcessArgs.userId.value, false, "both") }
                acceptCall()
            }

            AcceptNextEvent.Close -> {
                endMatching(ClientReasonKey.AcceptNextMatchEvent.ClickCloseMatching)
            }
        }
    }

    fun acceptCall() {
        scope.launch {
            Logger.d { "Accepting call, fakeAcceptPrice=${callProcessArgs.fakeAcceptPrice}" }
            matchingJob?.cancel()
            // With a fake accept price, no match type is saved and nothing is sent to the call
            // service; the screen moves straight to Connecting.
            if (callProcessArgs.fakeAcceptPrice != null) {
                Logger.d { "Fake accept flow - navigating to Connecting without real call acceptance" }
                eventChannel.setValue(AcceptNextNavigation.Connecting(callProcessArgs))
                return@launch
            }
            runCatching { callSettings.setMatchType(callProcessArgs.matchType?.key) }
            // USER_WITH_USER sends nothing and USER_WITH_SIMPLE_ACTOR sends only an accept event.
            // Every other type, null included, accepts through callService, and if that fails the
            // screen closes with accept_failed instead of going to Connecting.
            when (callProcessArgs.matchType) {
                MatchType.USER_WITH_USER -> Unit
                MatchType.USER_WITH_SIMPLE_ACTOR -> {
                    Logger.d { "Sending acceptCallEvent for USER_WITH_SIMPLE_ACTOR: ${callProcessArgs.callId}" }
                    callService.sendAcceptCallEvent(callProcessArgs.callId)
                }

                else -> {
                    runCatching { callService.acceptCall(callProcessArgs.callId) }.onFailure { error ->
                        Logger.e(error) { "acceptCall via manager failed for callId=${callProcessArgs.callId}" }
                        endMatching(ClientReasonKey.AcceptNextMatchEvent.Error("accept_failed"))
                        return@launch
                    }
                }
            }
            eventChannel.setValue(AcceptNextNavigation.Connecting(callProcessArgs))
        }
    }

    /**
     * Only calls the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
