/*
 * Drives the app's root screen by collecting several flows in the init block and turning them into
 * UI state and one-off events on eventFlow. Connectivity changes become in-app notifications.
 * Locker rules, the current screen and the profile's role together raise a locker event. Leaving
 * the splash clears the splash flag in stateFlow, and update enforcement states become store or
 * force-update events. A separate splash sequence shows a role splash on the home screen unless
 * the stored app key already matches the current one, and UI actions arrive through onEvent.
 */
package ai.lola.app.root.ui

import unnamed.UrlLauncher
import ai.lola.app.config.contract.VipSystemConfig
import app.core.AccountRole
import app.core.AppEventSource
import app.core.AppUpdateState
import app.core.BaseViewModel
import app.core.BusyStatusScheduler
import app.core.Screen
import app.core.ConnectionErrorNotification
import app.core.ConnectionLostNotification
import app.core.ConnectivityObserver
import app.core.DebounceDuration
import app.core.DeviceInfo
import app.core.ForceUpdateEvent
import app.core.LockerRulesRepository
import app.core.LogLevel2
import app.core.MessageDisplay
import app.core.NavigationManager
import app.core.OpenStoreEvent
import app.core.Permission2
import app.core.PersonalProfileRepository
import app.core.RemoteApi
import app.core.RoleSplashEvent
import app.core.RootUiState
import app.core.StateHolder2
import app.core.Startable
import app.core.UiResult
import app.core.WelcomeStorage
import app.core.asVideoItem
import app.core.minLevel
import app.core.write
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import org.koin.core.component.inject
import kotlinx.coroutines.flow.MutableStateFlow as StateFlowMutable

class RootViewModel(
    private val networkConnectivityService: ConnectivityObserver,
    private val inAppNotificationManager: MessageDisplay,
    private val lockerRulesRepository: LockerRulesRepository,
    private val navigationManager: NavigationManager,
    private val personalProfileRepository: PersonalProfileRepository,
    private val enforcementService: AppEventSource,
    private val featureFlagsService: RemoteApi,
    private val appInfo: DeviceInfo,
    private val appUpdateWelcomeStorage: WelcomeStorage,
    private val busyStatusService: BusyStatusScheduler,
) : BaseViewModel() {

    /**
     * Becomes true only after an error notification has been dispatched, and is never reset. Until
     * then, a connected emission dispatches nothing.
     */
    private var initialShown: Boolean = false

    // The screenshot block (FLAG_SECURE on secured screens), also started by the activity; a
    // duplicate start is ignored while it runs.
    private val sessionBlock: Startable by inject()

    /**
     * Only hideLoadingState changes this here, by clearing isSplashShowed.
     */
    val stateFlow = StateFlowMutable(RootUiState())

    private val eventChannel = StateHolder2<Any>()
    val eventFlow = eventChannel.asVideoItem()

    init {
        launch {
            busyStatusService.clearWithDelay()
        }

        launch {
            networkConnectivityService.isConnected
                .distinctUntilChanged()
                .collect { isAvailable ->
                    if (isAvailable) {
                        // distinctUntilChanged means this runs only on a change of connectivity,
                        // not on every repeated value.
                        if (initialShown) inAppNotificationManager.dispatch(ConnectionLostNotification())
                    } else {
                        // The state is checked again after one second. The error notification is
                        // dispatched unless that state is UiResult.Idle.
                        delay(1000)
                        val result = networkConnectivityService.getConnectivityState()
                        if (result != UiResult.Idle) {
                            inAppNotificationManager.dispatch(ConnectionErrorNotification())
                            initialShown = true
                        }
                    }
                }
        }

        // combine emits once each of the three flows has emitted, and again on every later
        // emission from any of them. Without distinctUntilChanged, every true result sets the
        // locker event again, for example when moving between two allowed screens while locked.
        launch {
            combine(
                lockerRulesRepository.rules,
                navigationManager.state,
                personalProfileRepository.profileLoading(),
            ) { lockerRules, currentScreen, profileState ->
                val canViewLocker = profileState.getOrNull()?.let { profile ->
                    AccountRole.hasPermission(profile.role, Permission2.ViewLocker)
                } ?: false

                val isLocked = lockerRules.getOrNull()?.lock ?: false

                // Any screen outside Screen.AppScreen is excluded, as are the five listed app
                // screens. Every other app screen allows the locker.
                val isNotExcludedScreen = when {
                    currentScreen is Screen.AppScreen.ProfileEdit -> false
                    currentScreen is Screen.AppScreen.MatchingFlow -> false
                    currentScreen is Screen.AppScreen.Permissions -> false
                    currentScreen is Screen.AppScreen.GiftCallState -> false
                    currentScreen is Screen.AppScreen.CallFlow -> false
                    currentScreen !is Screen.AppScreen -> false
                    else -> true
                }

                isLocked && isNotExcludedScreen && canViewLocker
            }
                .filter { it }
                .collect {
                    eventChannel.setValue(RootScreenState.Locker.INSTANCE)
                }
        }

        launch {
            navigationManager.state.collect { screen ->
                if (screen != Screen.SplashPage && stateFlow.value.isSplashShowed) {
                    val log = logger
                    val tag = log.tag
                    if (log.config.minLevel <= LogLevel2.Debug) {
                        log.write(LogLevel2.Debug, tag, null, "Auto-closing splash due to navigation to: $screen")
                    }
                    // The 200 ms delay keeps the splash up briefly before hideLoadingState clears
                    // the flag.
                    delay(200)
                    hideLoadingState()
                }
            }
        }

        launch {
            enforcementService.updateStates().collect { state ->
                when (state) {
                    is AppUpdateState.ForceInstall -> {
                        // A ForceInstall state without a store URL emits no event.
                        state.storeUrl?.let { url ->
                            eventChannel.setValue(OpenStoreEvent(url = url))
                        }
                    }

                    is AppUpdateState.ForceUpdate -> {
                        eventChannel.setValue(ForceUpdateEvent)
                    }
                }
            }
        }

        launch {
            splashFlow()
        }
    }

    private suspend fun splashFlow() {
        val key = buildAppKey()

        // When the returned config is disabled, the current key is stored, so a later enabled
        // launch with the same key returns early at the saved-key check.
        val result: VipSystemConfig = featureFlagsService.logout()
        if (result.enabled.not()) {
            appUpdateWelcomeStorage.saveLastAckRelease(key)
            return
        }

        val saved = appUpdateWelcomeStorage.observeLastAckRelease().first()
        if (saved == key) return

        // This suspends until a profile is present. If the flow completes without one, role is
        // null and the next check returns.
        val role = personalProfileRepository.profileLoading()
            .firstOrNull { it.getOrNull() != null }
            ?.getOrNull()
            ?.role

        if (role !is AccountRole.MatchMode && role !is AccountRole.AccountState) return

        // Wait until the home screen is reached and is still current afterwards
        do {
            navigationManager.state
                .debounce(DebounceDuration.value())
                .filter { it == Screen.AppScreen.Home }
                .first()
        } while (navigationManager.state.value != Screen.AppScreen.Home)

        // Showing the splash does not store the key. Only RootEvent.CloseEvent does, so the splash
        // returns on later launches until it is closed.
        eventChannel.setValue(RoleSplashEvent(role = role))
    }


    fun startSessionBlock() = sessionBlock.start()

    fun stopSessionBlocked() = sessionBlock.stop()

    /**
     * This compare-and-set loop retries when another writer changes the state between the read and
     * the write, so no concurrent change is overwritten.
     */
    fun hideLoadingState() {
        while (true) {
            val oldState = stateFlow.value
            val newState = oldState.copy(isSplashShowed = false)
            if (stateFlow.compareAndSet(oldState, newState)) break
        }
    }

    fun onEvent(action: RootEvent) {
        when (action) {
            is RootEvent.TextEvent -> {
                UrlLauncher.openInCustomTab(url = action.text)
            }

            RootEvent.RefreshEvent -> enforcementService.refresh()

            // Storing the current key makes splashFlow stop at the saved-key check on later
            // launches of the same version.
            RootEvent.CloseEvent -> {
                launch {
                    appUpdateWelcomeStorage.saveLastAckRelease(buildAppKey())
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * For example, appVersion "1.4.0" and versionCode 140 give "1.4.0|140". Changing either part
     * makes the stored key differ, so the splash can show again.
     */
    fun buildAppKey(): String =
        "${appInfo.appVersion}|${appInfo.versionCode}"

}
