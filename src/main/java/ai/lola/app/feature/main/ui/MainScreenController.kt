/*
 * Runs the main screen's logic: it exposes UI state built from the personal profile and a stream
 * of one-shot MainEvent values that many sources push into. The init block starts parallel
 * coroutines in scope. They react to login, locker submissions, incoming calls, screenshots, the
 * first-visit matching alert, block or report events and locker rules, and each turns what it sees
 * into an event on eventChannel. Incoming calls pass through shouldHandleIncomingCall, which
 * checks foreground state and the current screen, before processIncomingCall emits navigation. UI
 * intents arrive through onEvent.
 */
package ai.lola.app.feature.main.ui

import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import app.core.AccountRole
import app.core.AppLifecycleService
import app.core.BaseInstance
import app.core.CallService
import app.core.CallSessionStore
import app.core.CallState
import app.core.ChatModeMapper
import app.core.ConnectionMode
import app.core.ReadOnlyEventFlow
import app.core.LockerRepository
import app.core.BlockRepository
import app.core.LockerAnalytics
import app.core.LockerRulesRepository
import app.core.LoginStorage
import app.core.MainUiState
import app.core.MessageDisplay
import app.core.ModerationAction
import app.core.NavigationManager
import app.core.OnboardingRepository
import app.core.Permission2
import app.core.PersonalProfileRepository
import app.core.RemoteApi
import app.core.ResultLoader
import app.core.Screen
import app.core.StateHolder2
import app.core.UserProfileRepository
import app.core.asVideoItem
import app.core.combineStateFlows2
import app.core.d
import app.core.e
import app.core.launch
import arrow.core.Some
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

/**
 * syncLockerState launches its work in applicationCoroutineScopeHolder; everything started by init
 * runs in scope instead.
 */
class MainScreenController(
    private val loginStorage: LoginStorage,
    private val lockerRepository: LockerRepository,
    val callManager: CallService,
    private val userProfileRepository: UserProfileRepository,
    private val personalProfileRepository: PersonalProfileRepository,
    private val onboardingRepository: OnboardingRepository,
    private val navigationManager: NavigationManager,
    private val reportRepository: BlockRepository,
    private val rateUsService: CallSessionStore,
    private val applicationCoroutineScopeHolder: CoroutineScope,
    private val lockerAnalytics: LockerAnalytics,
    private val lockerRulesRepository: LockerRulesRepository,
    private val appLifecycleService: AppLifecycleService,
    private val featureFlagsService: RemoteApi,
) : BaseInstance() {

    // One-shot UI events
    private val eventChannel = StateHolder2<MainEvent>()
    /**
     * Read-only view of eventChannel; every setValue call in this class reaches collectors of this
     * flow.
     */
    val eventFlow: ReadOnlyEventFlow<MainEvent> = eventChannel.asVideoItem()

    // Private state flows
    private val mutableUiState =
        MutableStateFlow(MainUiState())
    /**
     * Copies mutableUiState and sets personalProfileDomain to the loaded profile, or to null while
     * profileLoading holds no value. SharingStarted.Lazily starts the combination only on the
     * first subscriber and then keeps it running.
     */
    val uiState: StateFlow<MainUiState> = combineStateFlows2(
        scope = scope,
        started = SharingStarted.Lazily,
        mutableUiState,
        personalProfileRepository.profileLoading,
    ) { state, user ->
        state.copy(
            personalProfileDomain = user.getOrNull()
        )
    }

    /**
     * Written only by updateNavPoint.
     */
    private val navPoint = MutableStateFlow<DefaultMainComponent.NavPoint?>(null)

    private val lazyDependency by lazy(KoinPlatformTools.defaultLazyMode()) { get<MessageDisplay>() }


    /**
     * Read once with firstOrNull, so only the connection mode at that moment counts.
     */
    private val personalProfileFlow =
        personalProfileRepository.profileState
            .map { it.connectionMode }

    init {

        // Each child launch runs on its own, so a long collect in one block never delays the
        // others.
        scope.launch {
            // Increment launch count once login reaches the main state
            launch {
                // Suspends until login reaches MAIN, so the launch count goes up once per
                // controller instance.
                loginStorage.awaitLogin(LoginStorage.LoginOutcome.MAIN)
                logger.d { "MainInstance: About to increment launch count" }
                rateUsService.incrementLaunchCount()
                logger.d { "MainInstance: Launch count incremented" }
            }
            // Observe media submitted event
            launch {
                lockerRepository.events
                    .collect {
                        // The role comes from the profile snapshot when the event arrives; if no
                        // profile is loaded yet, s is null.
                        val s = when (personalProfileRepository.profileLoading.value.getOrNull()?.role) {
                            AccountRole.AccountState.Active -> "active"
                            AccountRole.AccountState.Pending -> "pending"
                            else -> null
                        }
                        // Analytics only for active/pending accounts
                        if (s != null) {
                            // runCatching keeps an analytics failure from ending the collect loop,
                            // so the MediaSubmitted alert below still goes out.
                            runCatching { lockerAnalytics.logLockerCompleted(s) }
                        }

                        // Emitted for every locker event, whatever the role, including when s is
                        // null.
                        eventChannel.setValue(MainEvent.MainAlert.MediaSubmitted)
                    }
            }

            // Monitor for incoming calls
            launch {
                observeIncomingCalls()
            }

            // Screenshot alert; the monitor drops screenshots of roles allowed to take them
            launch {
                // On a Left result nothing is collected, so no screenshot alerts are ever emitted.
                get<ResultLoader>().getResult().onRight { screenshots ->
                    screenshots.collect { eventChannel.setValue(MainEvent.MainAlert.ScreenshotProhibition) }
                }
            }

            // Show matching page alert for first-time users after navigation
            launch {
                // Wait for the profile to load
                personalProfileRepository.loadProfile()
                    .onRight { profile ->

                        val chatMode = personalProfileFlow.firstOrNull()?.let { ChatModeMapper.fromLocalMode(it) }

                        // Users in chat mode never see the matching alert; if the flow ends empty,
                        // chatMode is null and the check continues.
                        if (chatMode == ConnectionMode.CHAT_MODE) return@onRight

                        // Show matching page alert on screen changes
                        navigationManager.state
                            .collectLatest {
                                // collectLatest cancels this delay when the screen changes again,
                                // so only a screen held for 500 ms is checked. For example, two
                                // changes 300 ms apart evaluate only the second one.
                                delay(500)
                                // The alert is held back while the permissions screen is showing.
                                if (it == Screen.AppScreen.Permissions) return@collectLatest
                                // Only show if user state is valid
                                if (!AccountRole.hasPermission(profile.role, Permission2.OpenMatchingProcess) || !profile.isProfileComplete()) return@collectLatest
                                // Check if this is the first time user sees matching page
                                val shouldShowAlert = onboardingRepository.getShowMatchScreenModal()
                                // The modal flag is cleared right after the event, so the alert
                                // appears at most once. The profile used above is the one captured
                                // at load time and is not reloaded.
                                if (shouldShowAlert) {
                                    eventChannel.setValue(MainEvent.MainAlert.MatchingPage)
                                    // Mark as shown so it doesn't show again
                                    onboardingRepository.setDontShowMatchScreenModal()
                                }
                            }
                    }
            }

            // Handle user block/report events
            launch {
                // debounce(200 ms) keeps only the last event of a burst, so rapid reports lead to
                // a single clear.
                reportRepository.events
                    .debounce(200.milliseconds)
                    .collect { event ->
                        when (event) {
                            is ModerationAction.UserBlockedOrReported -> {
                                logger.d { "User blocked or reported event received: ${event.userId}, reason: ${event.reason.code}" }
                                // Don't navigate away for "Not interested" reason
                                if (event.reason.code != "not-interested") {
                                    eventChannel.setValue(MainEvent.ClearScreensByUserId(event.userId))
                                } else {
                                    logger.d { "Skipping navigation for Not interested report" }
                                }
                            }
                        }
                    }
            }

            launch {
                // Runs in its own coroutine so that the collectors above start without waiting for
                // it.
                reportRepository.refresh()
            }

            // Refresh locker rules
            launch {
                // The ViewLocker permission is checked once, against the profile present at init;
                // if none is loaded yet, the refresh is skipped.
                if (personalProfileRepository.profileLoading.value.getOrNull()
                        ?.role?.let { AccountRole.hasPermission(it, Permission2.ViewLocker) } == true
                ) {
                    lockerRulesRepository.refreshRules()
                }
            }

            // Observe locker rules and emit LockerEvent whenever locker is locked
            launch {
                // Same one-time permission check. If it fails, locker rules are never observed for
                // this instance.
                if (personalProfileRepository.profileLoading.value.getOrNull()
                        ?.role?.let { AccountRole.hasPermission(it, Permission2.ViewLocker) } == true
                ) {
                    // Only Some values with lock set to true pass, and each one emits
                    // MainEvent.Locker, including repeats.
                    lockerRulesRepository.rules
                        .filter { it is Some && it.value.lock }
                        .collect {
                        eventChannel.setValue(MainEvent.Locker)
                    }
                }
            }
        }
    }

    /**
     * Declines the incoming call when markUnread() returns false. When it returns true, the call
     * is still declined unless the current screen is Home.
     */
    fun syncLockerState() {
        applicationCoroutineScopeHolder.launch {
            if(!featureFlagsService.markUnread()){
                callManager.declineIncomingCall()
            } else if(navigationManager.state.value !is Screen.AppScreen.Home){
                callManager.declineIncomingCall()
            }
        }
    }

    /**
     * Emits navigation right away with the call's own user data, so the UI does not wait for the
     * network.
     */
    private suspend fun processIncomingCall(call: CallState.Incoming) {
        logger.d { "Handling incoming call from user: ${call.userId}" }
        val event = MainEvent.NavigateToIncomingCall(
            PrivateCallRootArgs.Incoming(
                channelId = call.channelName,
                callId = call.callId,
                callerId = call.userId,
                timestamp = call.timestamp,
                user = call.user
            )
        )
        eventChannel.setValue(event)

        // On success a second NavigateToIncomingCall is emitted, built from the same call fields.
        // On failure the error is only logged, and the first event stands.
        userProfileRepository.refreshProfile(call.userId)
            .fold(
                ifLeft = { error ->
                    logger.e { "Failed to fetch user profile for incoming call: $error" }
                },
                ifRight = { data ->
                    logger.d { "Successfully fetched profile for incoming call: ${data.id}" }
                    eventChannel.setValue(
                        MainEvent.NavigateToIncomingCall(
                            PrivateCallRootArgs.Incoming(
                                channelId = call.channelName,
                                callId = call.callId,
                                callerId = call.userId,
                                timestamp = call.timestamp,
                                user = call.user
                            )
                        )
                    )
                }
            )
    }

    // Intent handler
    fun onEvent(event: MainIntent) {
        // Exhaustive when, so a new MainIntent subtype will not compile until it is handled here.
        when (event) {
            is MainIntent.UpdatePermissionStatus -> {
                // Only a denied permission (false) emits MainEvent.Permissions; true does nothing.
                if (!event.value) eventChannel.setValue(MainEvent.Permissions)
            }

            is MainIntent.SetCurrentScreen -> updateNavPoint(event.navPoint)

            // Intentionally empty branch.
            MainIntent.ClickUsingVpnGotIt -> {
                // No action needed for the VPN hint's got it button

            }
        }
    }

    fun updateNavPoint(point: DefaultMainComponent.NavPoint?) {
        navPoint.value = point
    }

    /**
     * The filter runs on each emission against the current lifecycle and screen, so the same call
     * stream is accepted or dropped depending on where the user is.
     */
    private suspend fun observeIncomingCalls() {
        callManager.incomingCalls()
            .filterIsInstance<CallState.Incoming>()
            .filter { shouldHandleIncomingCall() }
            .collect { data ->
                logger.d { "Incoming call detected: $data" }
                processIncomingCall(data)
            }
    }

    private fun shouldHandleIncomingCall(): Boolean {
        // Check if app is in foreground
        if (!appLifecycleService.screenOn.value) {
            logger.d { "Skipping incoming call handling: app is in background" }
            // A background app drops the call here; it is not queued for later.
            return false
        }

        // Check current screen
        val currentScreen = navigationManager.state.value
        logger.d { "Checking if incoming call should be handled on screen: $currentScreen" }

        // The specific screens must stay above the catch-all Screen.AppScreen branch, because the
        // first matching branch wins. For example, the Outgoing check sits above the general
        // CallFlow branch, which returns false.
        return when (currentScreen) {
            is Screen.AppScreen.CallFlow.Outgoing -> {
                // On the outgoing call screen an incoming call is handled only if isCallDeclined()
                // returns true.
                currentScreen.isCallDeclined()
            }

            is Screen.PhotoFlow,
            is Screen.LoginFlow,
            is Screen.AppScreen.ProfileDetails,
            is Screen.AppScreen.MatchingFlow,
            Screen.AppScreen.Permissions,
            is Screen.MediaPicker,
            is Screen.OnboardingFlow,
            is Screen.SplashPage,
            Screen.Camera,
            is Screen.AppScreen.CallFlow -> false

            is Screen.AppScreen -> true
        }
    }
}
