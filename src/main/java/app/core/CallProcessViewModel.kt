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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds
import org.koin.core.component.inject

internal class CallProcessViewModel(
    private val callProcessArgs: CallProcessArgs,
    private val personalProfileRepository: PersonalProfileRepository,
    private val generalAppSettingsService: GeneralAppSettingsService,
    ) : BaseViewModel() {

    private val callService: CallService by inject()
    private val interestService: InterestService by inject()
    private val callActions: CallActions by inject()
    private val callUseCase: CallUseCase by inject()
    private val callSettings: CallRepository by inject()
    private val callEventHandler: AppLifecycleService by inject()

    private val eventChannel: EventChannel<AcceptNextNavigation> = EventChannel()
    val stateEvents: EventFlow<AcceptNextNavigation> = eventChannel.asEventFlow()

    private val uiStateFlow = MutableStateFlow(value = MatchingProcessAcceptNextUiState(
        nameWithAge = "${callProcessArgs.name}, ${callProcessArgs.age}".ofText(),
        avatar = callProcessArgs.avatar,
        storyUrl = MediaSource.fromUrl(callProcessArgs.stories.firstOrNull()?.url),
        storyPreviewUrl = MediaSource.fromUrl(callProcessArgs.stories.firstOrNull()?.previewUrl),
        genderIcon = when (callProcessArgs.gender) {
            Gender.MALE -> IconSet.male
            Gender.FEMALE -> IconSet.female
            else -> null
        },
        fakeAcceptPrice = callProcessArgs.fakeAcceptPrice,
    ))
    val uiState = uiStateFlow.asStateFlow()
    internal val profileState: StateFlow<Profile?> = personalProfileRepository.profileState

    private var matchingJob: Job? = null

    private val generalAppSettings: GeneralAppSettings
        get() = generalAppSettingsService.settings.value

    init {
        Logger.d { "MatchingProcessAcceptNext init for matched user: ${callProcessArgs.matchedUserId}" }

        callProcessArgs.stories.firstOrNull()?.let {
            StoryMediaPreloader.preload(it.url, it.previewUrl, callProcessArgs.avatar)
        }

        scope.launch {
            personalProfileRepository.profileState
                .filterLoaded()
                .collect { profile ->
                    Logger.d { "Profile loaded: ${profile.id}, earnings: ${profile.earnings}" }
                    uiStateFlow.update {
                        it.copy(balance = profile.earnings)
                    }
                    Logger.d { "About to load interests for matched user: ${callProcessArgs.matchedUserId}" }
                    loadInterests(userId = callProcessArgs.matchedUserId)
                }
        }

        scope.launch {
            callUseCase.events
                .filterIsInstance<CallEvents.Ended>()
                .filter { it.callId == callProcessArgs.callId }
                .collect { event ->
                    Logger.d { "AcceptNext: observed call end for current callId=${callProcessArgs.callId}, reason=${event.reason}" }
                    val reason = when (event.reason) {
                        is IncomingEndCallReason.IncomingTimeout -> ClientReasonKey.AcceptNextMatchEvent.ScreenTimeout
                        is OutgoingEndCallReason.OutgoingInternetConnection -> ClientReasonKey.AcceptNextMatchEvent.LostInternet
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
            delay(generalAppSettings.acceptTimeoutSeconds.seconds)
            if (!isActive) return@launch
            endMatching(ClientReasonKey.AcceptNextMatchEvent.ScreenTimeout)
        }

        scope.launch {
            callEventHandler.foregroundState
                .collect { isInForeground ->
                    if (!isInForeground) {
                        endMatching(ClientReasonKey.AcceptNextMatchEvent.Background)
                    }
                }
        }
    }

    private var nextCallPending: Boolean = false
    fun endMatching(reason: ClientReasonKey) {
        scope.launch {
            Logger.d { "Ending matching process" }
            matchingJob?.cancel()

            awaitAll(this) {
                launch { callService.stop("") }
                launch {
                    runCatching {
                        callUseCase.endCall(
                            callProcessArgs.callId,
                            IncomingEndCallReason.IncomingDecline(),
                            reason,
                        )
                    }.onFailure { error ->
                        Logger.e(error) { "Failed to end call on close matching: ${callProcessArgs.callId}" }
                    }
                }
            }
            runCatching { callActions.updateMatchState(callProcessArgs.matchedUserId, false, 0) }
            eventChannel.setValue(AcceptNextNavigation.Closed)
        }
    }

    private suspend fun loadInterests(userId: String) {
        Logger.d { "Loading current user interests with matching algorithm for matched userId: $userId" }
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
                    val ui = interests.map { InterestItem(it.interest.id, it.interest.name, it.status) }
                    Logger.d { "Updating UI with ${ui.size} interest items: ${ui.map { item -> "${item.name}:${item.status}:${item.id}" }}" }
                    uiStateFlow.update {
                        val updated = it.copy(interests = ui)
                        Logger.d { "UI State updated - interests count: ${updated.interests.size}" }
                        updated
                    }
                },
            )
    }

    fun requestNextCall(reason: ClientReasonKey) {
        scope.launch action@{
            if (nextCallPending) return@action
            nextCallPending = true
            Logger.d { "Next call - ending with next reason" }
            matchingJob?.cancel()
            callService.stop("next")
            callUseCase.endCall(
                callProcessArgs.callId,
                IncomingEndCallReason.IncomingDecline(),
                reason,
            )
            eventChannel.setValue(AcceptNextNavigation.Next)
        }
    }

    fun handleEvent(event: AcceptNextEvent) {
        when (event) {
            is AcceptNextEvent.Timeout -> {
                if (event.millis > 0L) {
                    uiStateFlow.update {
                        it.copy(showStoryPreview = false)
                    }
                }
            }

            AcceptNextEvent.Next -> {
                requestNextCall(ClientReasonKey.AcceptNextMatchEvent.ClickNext)
            }

            AcceptNextEvent.Close -> {
                callProcessArgs.fakeAcceptPrice?.let { fakePrice ->
                    runCatching { callActions.updateAcceptPrice(callProcessArgs.matchedUserId, fakePrice) }
                }
                runCatching { callActions.updateChatState(callProcessArgs.matchedUserId, false, "both") }
                acceptCall()
            }

            AcceptNextEvent.Accept -> {
                endMatching(ClientReasonKey.AcceptNextMatchEvent.ClickCloseMatching)
            }
        }
    }

    fun acceptCall() {
        scope.launch {
            Logger.d { "Accepting call, fakeAcceptPrice=${callProcessArgs.fakeAcceptPrice}" }
            matchingJob?.cancel()
            if (callProcessArgs.fakeAcceptPrice != null) {
                Logger.d { "Fake accept flow - navigating to Connecting without real call acceptance" }
                eventChannel.setValue(AcceptNextNavigation.Connecting(callProcessArgs))
                return@launch
            }
            runCatching { callSettings.onCallAccepted(callProcessArgs.matchType?.key) }
            when (callProcessArgs.matchType) {
                MatchType.USER_WITH_USER -> Unit
                MatchType.USER_WITH_SIMPLE_ACTOR -> {
                    Logger.d { "Sending acceptCallEvent for USER_WITH_SIMPLE_ACTOR: ${callProcessArgs.callId}" }
                    callUseCase.sendAcceptCallEvent(callProcessArgs.callId)
                }

                else -> {
                    runCatching { callUseCase.acceptCall(callProcessArgs.callId) }.onFailure { error ->
                        Logger.e(error) { "acceptCall via manager failed for callId=${callProcessArgs.callId}" }
                        endMatching(ClientReasonKey.AcceptNextMatchEvent.Error("accept_failed"))
                    }
                }
            }
            eventChannel.setValue(AcceptNextNavigation.Connecting(callProcessArgs))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
