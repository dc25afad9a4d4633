/*
 * Drives a login screen: UI events come in through onEvent, screen state is published as a
 * StateFlow of LoginUiState, and one-shot navigation is sent as Destination values through an
 * event channel. The start tap runs a notification-permission step and then the community-rules
 * screen. Auto login tries a token login through autoLoginManager and falls back to a device login
 * through authRepository. Both login paths pick the next screen from
 * getNextScreenAfterLoginUseCase. stageStartTimeMs is set on the start tap and read by
 * trackFlowStage, so reported stage durations are measured from that tap.
 */
package app.core

import arrow.core.Either
import arrow.core.None
import arrow.core.Some
import dev.icerock.moko.permissions.PermissionsController
import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Clock as AppClock
import unnamed.UrlLauncher

class LoginViewModel(
    private val autoLoginManager: AutoLoginContract,
    private val getNextScreenAfterLoginUseCase: SuspendAction<ResolutionStatus>,
    private val notificationService: NotificationApi,
    private val authRepository: AuthRepository,
    private val appInfo: DeviceInfo,
    private val clipboardManager: ClipboardCopier,
    private val deviceInfoService: AuthService,
    private val giftsRepository: GiftsRepository,
    private val personalProfileRepository: PersonalProfileRepository,
) : BaseInstance() {

    override val logger: TaggedLogger = TaggedLogger.withTag("LoginInstance")

    /**
     * Single channel for all navigation; every Destination emitted by this class goes through
     * eventChannel.setValue and reaches observers through navigationEvents.
     */
    private val eventChannel = EventChannel<Destination>()
    private val viewModelScope = ReadOnlyEventFlow(eventChannel)
    val navigationEvents: ReadOnlyEventFlow<Destination> get() = viewModelScope

    private val mutableState = MutableStateFlow(LoginUiState())
    val state: StateFlow<LoginUiState> = mutableState.asStateFlow()

    private val analyticsTracker: AuthFlowAnalyticsTracker by inject()
    private val permissionTracker: NotificationPermissionTracker by inject()
    private val sessionRepository: DeviceInfoStorage by inject()
    private val timer: AppSettingsStore by inject()
    private val flowLogger: CrashReporter by inject()
    private val permissionStatusProvider: PermissionStatusProvider by inject()

    private var tapCount = 0
    private var lastTapTimeMs = 0L
    private var permissionsController: PermissionsController? = null
    /**
     * Null until the start tap sets it, and reset to null after a successful login routes onward,
     * so later stage reports carry no duration.
     */
    private var stageStartTimeMs: Long? = null

    init {
        launch {
            // Keeps deviceId in the UI state in step with the device-info source; an absent value
            // or a blank id is ignored, so an id already shown is not wiped.
            deviceInfoService.deviceInfoState()
                .onEach { info ->
                    when (info) {
                        is None -> {}
                        is Some -> {
                            if (info.value.deviceId.isNotBlank()) {
                                mutableState.update { it.copy(deviceId = info.value.deviceId) }
                            }
                        }
                    }
                }
                .collect()
        }
        // Runs once at construction so the first state already carries the notification permission
        // flag.
        refreshPermissionState()
    }

    private inline fun log(severity: LogLevel2, throwable: Throwable? = null, message: () -> String) {
        val logger = this.logger
        val tag = logger.tag
        // The message lambda is only evaluated when the severity passes the logger's minimum, so
        // string building is skipped for filtered levels.
        if (logger.config.minSeverity <= severity) {
            logger.write(severity, tag, throwable, message())
        }
    }

    private suspend fun resetNotificationTimer() {
        timer.refreshSettings()
    }

    private suspend fun checkNotificationToken() {
        log(LogLevel2.Debug) { "Checking notification service permission status" }

        // Every shown branch yields Either.Right, so the value only decides what is logged. A
        // missing token triggers one forced refresh but still counts as true. A failed fetch gives
        // false. Any thrown exception falls back to true.
        val result: Either<Nothing, Boolean> = runCatching {
            when (val tokenResult = notificationService.fetchToken()) {
                is Either.Right -> {
                    when (val token = tokenResult.value) {
                        is None -> {
                            log(LogLevel2.Warn) { "No notification token available - permission granted but token missing" }
                            log(LogLevel2.Debug) { "Attempting force token request to resolve issue" }

                            when (val forceResult = notificationService.forceRefreshToken()) {
                                is Either.Right -> {
                                    when (val forceToken = forceResult.value) {
                                        is None -> {
                                            log(LogLevel2.Warn) { "Force token request completed but still no token" }
                                        }
                                        is Some -> {
                                            // Only the first 20 characters of the token reach the
                                            // log.
                                            log(LogLevel2.Debug) { "Successfully obtained token via force request: ${forceToken.value.take(20)}..." }
                                        }
                                    }
                                }
                                is Either.Left -> {
                                    log(LogLevel2.Error) { "Force token request failed: ${forceResult.value}" }
                                }
                            }

                            Either.Right(true)
                        }
                        is Some -> {
                            log(LogLevel2.Debug) { "Current notification token: ${token.value.take(20)}..." }

                            Either.Right(true)
                        }
                    }
                }
                is Either.Left -> {
                    log(LogLevel2.Error) { "Failed to get notification token: ${tokenResult.value}" }
                    Either.Right(false)
                }
            }
        }.getOrElse { e ->
            log(LogLevel2.Warn, e) { "Quick fallback for notification service permission check" }
            Either.Right(true)
        }

        when (result) {
            is Either.Right -> {
                log(LogLevel2.Debug) { "Notification service permission status updated: ${result.value}" }
            }
            is Either.Left -> {
                log(LogLevel2.Error) { "Failed to check notification service permission: ${result.value}" }
            }
        }
    }

    fun sendAccountRestrictedEmail(deviceId: String) {
        val emailAddress = "support@app.example"
        val subject = "Account Restricted"
        val body = "Device ID: $deviceId"
        // Subject and body are URL-encoded so the spaces and the colon survive inside the mailto
        // query string.
        val mailtoUrl = "mailto:$emailAddress?subject=${subject.encodeURLParameter()}&body=${body.encodeURLParameter()}"

        // Open email client with pre-populated information
        UrlLauncher.openInCustomTab(mailtoUrl)
    }

    fun copyDeviceId(deviceId: String) {
        // Copy device ID to clipboard
        if (deviceId.isNotBlank()) {
            clipboardManager.copyToClipboard(deviceId)
        }
    }

    fun refreshPermissionState() {
        // Runs on the IO dispatcher because the profile load happens inside the update block.
        launch(Dispatchers.IO) {
            mutableState.update { current ->
                val promptDisabled = personalProfileRepository.loadProfile().getOrNull()?.isNotificationPromptDisabled ?: false
                current.copy(
                    isPermissionGranted = !promptDisabled && permissionStatusProvider.isPermissionGranted()
                )
            }
        }
    }

    // Ten taps within two seconds of each other open the debug unlock screen
    fun handleRepeatedTap() {
        // The gap test runs against the previous tap. The first tap after construction compares
        // with 0 and so always resets the count. Taps at 0, 1500 and 3600 ms leave a count of 1,
        // because the 2100 ms gap resets it before the increment.
        val now = AppClock.System.now().toEpochMilliseconds()
        if (now - lastTapTimeMs > 2000L) {
            tapCount = 0
        }
        lastTapTimeMs = now
        tapCount++
        if (tapCount >= 10) {
            // The count is reset before emitting, so the next ten taps are needed to open the
            // screen again.
            tapCount = 0

            eventChannel.setValue(Destination.Restriction.DebugUnlock)
        }
    }

    /**
     * Device-based login used as the fallback when token auto login has no token or errors. It
     * raises isLoading at once and does the network work in its own coroutine.
     */
    private fun startManualAutoLogin() {
        // Show loading immediately and keep UI responsive
        mutableState.update { it.copy(isLoading = true) }
        log(LogLevel2.Debug) { "Starting background auto login process" }
        launch {
            // Track manual login start
            runCatching { analyticsTracker.logLoginAttempt("device", "manual") }
            val result = authRepository.login(appInfo.appVersion)
            when (result) {
                AuthResult.Success -> {
                    log(LogLevel2.Debug) { "Auto login successful, determining next screen" }
                    runCatching { analyticsTracker.logLoginResult("device", "manual", "device_login_manual", "success") }
                    // After a successful login, gifts and the settings store are refreshed before
                    // the next screen is resolved.
                    giftsRepository.refresh()
                    resetNotificationTimer()

                    val nextScreen = getNextScreenAfterLoginUseCase.execute()
                    // Every ResolutionStatus maps to a Destination, and the stage label matches
                    // it. The success path does not clear isLoading, so the loading state stays up
                    // while navigation happens.
                    when (nextScreen) {
                        ResolutionStatus.LockerRequired -> {
                            trackFlowStage("start_to_next_screen", "locker")
                            eventChannel.setValue(Destination.Locker)
                        }
                        ResolutionStatus.NotRequired -> {
                            trackFlowStage("start_to_next_screen", "main")
                            eventChannel.setValue(Destination.Main)
                        }
                        // OfferRequired is routed to the same destination and stage label as Main.
                        ResolutionStatus.OfferRequired -> {
                            trackFlowStage("start_to_next_screen", "main")
                            eventChannel.setValue(Destination.Main)
                        }
                        ResolutionStatus.NoProfile -> {
                            trackFlowStage("start_to_next_screen", "onboarding")
                            eventChannel.setValue(Destination.Onboarding)
                        }
                    }
                    stageStartTimeMs = null
                }
                is AuthResult.Banned -> {
                    mutableState.update { it.copy(isLoading = false) }
                    log(LogLevel2.Error) { "Auto login failed: account banned (${result.reason ?: result.type})" }
                    trackFlowStage("start_to_next_screen", "email_login", "account_banned")
                    // The restricted screen receives whatever deviceId the state holds at this
                    // moment, which may still be blank if device info has not loaded.
                    eventChannel.setValue(Destination.Restriction.AccountRestricted(mutableState.value.deviceId))
                }
                else -> {
                    // Any other result clears loading and only reports the failure. No navigation
                    // event is emitted here.
                    mutableState.update { it.copy(isLoading = false) }
                    log(LogLevel2.Error) { "Auto login failed, navigating to email login (result=$result)" }
                    runCatching { analyticsTracker.logLoginResult("device", "manual", "device_login_manual", "failure", "error") }
                    trackFlowStage("start_to_next_screen", "email_login", "device_login_error")
                }
            }
        }

        log(LogLevel2.Debug) { "Auto login process started in background, UI remains responsive" }
    }

    /**
     * Single entry point for UI events. Most branches either emit a Destination or delegate to one
     * of the login or permission helpers.
     */
    fun onEvent(event: LoginEvent) {
        when (event) {
            LoginEvent.LogoTapped -> handleRepeatedTap()
            LoginEvent.StartClicked -> {
                launch {
                    // Marks the start of the timed flow that trackFlowStage measures against.
                    stageStartTimeMs = AppClock.System.now().toEpochMilliseconds()
                    runCatching { analyticsTracker.logStartNowClick() }
                    mutableState.update { it.copy(isLoading = true) }
                    // The one-second delay keeps the loading state visible before the permission
                    // flow starts.
                    delay(1.seconds)
                    requestNotificationPermissionFlow()
                    // requestNotificationPermissionFlow launches its own coroutine and returns at
                    // once, so loading is cleared right after that launch, not when the permission
                    // result arrives.
                    mutableState.update { it.copy(isLoading = false) }
                }
            }
            LoginEvent.AutoLogin -> startTokenAutoLogin()
            LoginEvent.PrivacyClicked -> UrlLauncher.openInCustomTab("https://app.example/privacy")
            LoginEvent.TermsClicked -> UrlLauncher.openInCustomTab("https://app.example/terms")
            is LoginEvent.PermissionsControllerReady -> {
                // The controller must arrive before the start tap; without it the permission flow
                // skips straight to community rules.
                permissionsController = event.controller
                loadDeviceInfo()
            }
            LoginEvent.CopyDeviceId -> {
                val deviceId = mutableState.value.deviceId
                if (deviceId.isNotBlank()) {
                    clipboardManager.copyToClipboard(deviceId)
                }
            }
            LoginEvent.CopyInstallationId -> {
                // Filled by loadDeviceInfo; a blank value means loading failed or has not run, and
                // the copy is skipped.
                val installationId = mutableState.value.installationId
                if (installationId.isNotBlank()) {
                    clipboardManager.copyToClipboard(installationId)
                }
            }
            is LoginEvent.CopyRestrictedDeviceId -> copyDeviceId(event.deviceId)
            is LoginEvent.ContactSupport -> sendAccountRestrictedEmail(event.deviceId)
            LoginEvent.OpenDebugUnlock -> eventChannel.setValue(Destination.Restriction.DebugUnlock)
            is LoginEvent.DebugPasswordEntered -> {
                // Only a matching password emits Destination.Debug; otherwise the event is just
                // logged.
                val valid = isDebugUnlockPassword(event.password)
                log(LogLevel2.Debug) { "Debug unlock password valid: $valid" }
                if (valid) {
                    eventChannel.setValue(Destination.Debug)
                }
            }
            LoginEvent.EmailLoginClicked -> eventChannel.setValue(Destination.LoginByEmail)
        }
    }

    /**
     * Token-based auto login. It sets isLoading at once and runs the login in a background
     * coroutine, so the caller returns immediately.
     */
    fun startTokenAutoLogin() {
        // Show loading immediately and keep UI responsive
        mutableState.update { it.copy(isLoading = true) }
        log(LogLevel2.Debug) { "Starting background auto login process" }

        // Launch auto login in background to avoid blocking UI
        launch {
            runCatching { analyticsTracker.logLoginAttempt("device", "auto") }
            // A Status.Loading result is handled as a logged-in session and routed onward. Idle
            // and Error both fall back to the device login in startManualAutoLogin, which raises
            // isLoading again and launches its own coroutine.
            when (val result = autoLoginManager.performAutoLogin()) {
                is Status.Loading -> {
                    log(LogLevel2.Debug) { "Auto login successful, determining next screen" }
                    runCatching { analyticsTracker.logLoginResult("device", "auto", "auto_login", "success") }
                    giftsRepository.refresh()
                    resetNotificationTimer()

                    val nextScreen = getNextScreenAfterLoginUseCase.execute()
                    when (nextScreen) {
                        ResolutionStatus.LockerRequired -> {
                            trackFlowStage("start_to_next_screen", "locker")
                            eventChannel.setValue(Destination.Locker)
                        }
                        ResolutionStatus.NotRequired -> {
                            trackFlowStage("start_to_next_screen", "main")
                            eventChannel.setValue(Destination.Main)
                        }
                        ResolutionStatus.OfferRequired -> {
                            trackFlowStage("start_to_next_screen", "main")
                            eventChannel.setValue(Destination.Main)
                        }
                        ResolutionStatus.NoProfile -> {
                            trackFlowStage("start_to_next_screen", "onboarding")
                            eventChannel.setValue(Destination.Onboarding)
                        }
                    }
                    stageStartTimeMs = null
                }
                is Status.Idle -> {
                    log(LogLevel2.Debug) { "No auto login token available, navigating to email login" }
                    runCatching { analyticsTracker.logLoginResult("device", "auto", "auto_login", "failure", "no_token") }
                    trackFlowStage("start_to_next_screen", "email_login", "no_token")
                    startManualAutoLogin()
                }
                is Status.Error -> {
                    log(LogLevel2.Warn) { "Auto login failed, navigating to email login" }
                    runCatching { analyticsTracker.logLoginResult("device", "auto", "auto_login", "failure", "error") }
                    trackFlowStage("start_to_next_screen", "email_login", "auto_login_error")
                    startManualAutoLogin()
                }
                is Status.Banned -> {
                    // Banned is the only branch here that clears loading itself before routing to
                    // the restricted screen.
                    mutableState.update { it.copy(isLoading = false) }
                    log(LogLevel2.Error) { "Auto login failed: account banned (${result.reason ?: result.type})" }
                    trackFlowStage("start_to_next_screen", "email_login", "account_banned")
                    eventChannel.setValue(Destination.Restriction.AccountRestricted(mutableState.value.deviceId))
                }
            }
        }

        log(LogLevel2.Debug) { "Auto login process started in background, UI remains responsive" }
    }

    private fun loadDeviceInfo() {
        // Read synchronously; a failing lookup stores an empty installation id rather than
        // throwing.
        val installationId = runCatching { appInfo.getInstallationId() }.getOrDefault("")
        mutableState.update { it.copy(installationId = installationId) }

        launch {
            // The stored info is unwrapped twice with getOrNull, so failure or absence at either
            // level gives an empty string.
            val deviceId = runCatching {
                deviceInfoService.getStoredInfo().getOrNull()?.getOrNull()?.deviceId ?: ""
            }.getOrDefault("")

            val storedId = runCatching { sessionRepository.getDeviceId() ?: "" }.getOrDefault("")
            // The device-info id wins when it is non-blank; otherwise the id from
            // sessionRepository is shown. This write and the init collector both set deviceId, and
            // whichever update runs last wins.
            val displayId = if (deviceId.isNotBlank()) deviceId else storedId
            mutableState.update { it.copy(deviceId = displayId) }
        }
    }

    private fun requestNotificationPermissionFlow() {
        launch {
            // Copied once into a local so the null check and the later uses see the same
            // controller.
            val controller = permissionsController
            if (controller == null) {
                log(LogLevel2.Warn) { "PermissionsController not available" }
                loadDeviceInfo()
                eventChannel.setValue(Destination.Restriction.CommunityRules)
                trackFlowStage("community_rules", "community_rules")
                return@launch
            }
            runCatching {
                // When skipNotificationPermission is set, the platform check is ignored and the
                // result is not tracked. The token check then still runs in a separate coroutine.
                if (PermissionChecker.isRemoteNotificationGranted(controller) || platformInfo().skipNotificationPermission) {
                    log(LogLevel2.Debug) { "Notification permission already granted" }
                    if (!platformInfo().skipNotificationPermission) {
                        runCatching { permissionTracker.trackPermissionResult("granted") }
                    }
                    loadDeviceInfo()
                    eventChannel.setValue(Destination.Restriction.CommunityRules)
                    trackFlowStage("community_rules", "community_rules")
                    this@LoginViewModel.launch {
                        checkNotificationToken()
                    }
                } else {
                    log(LogLevel2.Debug) { "Requesting notification permission" }
                    runCatching { permissionTracker.trackPermissionRequest("login") }
                    // Community rules are shown right after this request returns, in parallel with
                    // the follow-up permission check.
                    PermissionChecker.requestRemoteNotificationPermission(controller)

                    log(LogLevel2.Debug) { "Showing Community Rules dialog immediately after permission request" }
                    loadDeviceInfo()
                    eventChannel.setValue(Destination.Restriction.CommunityRules)
                    trackFlowStage("community_rules", "community_rules")
                    this@LoginViewModel.launch {
                        // Re-reads the permission after the request. Only a granted result goes on
                        // to inspect the notification token.
                        val granted = PermissionChecker.isRemoteNotificationGranted(controller)
                        if (!granted) {
                            log(LogLevel2.Warn) { "Notification permission denied by user" }
                            runCatching { permissionTracker.trackPermissionResult("denied") }
                        } else {
                            log(LogLevel2.Debug) { "Notification permission granted after request" }
                            runCatching { permissionTracker.trackPermissionResult("granted") }
                            checkNotificationToken()
                        }
                    }
                }
            }.onFailure { error ->
                log(LogLevel2.Error, error) { "Error requesting notification permissions" }
                // An exception anywhere in the block above, including the permission request, is
                // recorded as denied, and the user is still sent to community rules.
                trackFlowStage("community_rules_error", "community_rules", "permission_error")
                runCatching { permissionTracker.trackPermissionResult("denied") }
                eventChannel.setValue(Destination.Restriction.CommunityRules)
            }
        }
    }

    fun isDebugUnlockPassword(password: String): Boolean {
        return password == "DEBUG_UNLOCK_PASSWORD"
    }

    // Reports a start-flow stage to analytics and the crash reporter, with the time since the start tap
    private fun trackFlowStage(stage: String, target: String, error: String? = null) {
        // Duration is measured from the start tap. With a start at 10000 ms and a call at 12500 ms
        // it is 2500. After stageStartTimeMs is cleared, or before any start tap, it is null.
        val startTime = stageStartTimeMs
        val duration = if (startTime != null) {
            AppClock.System.now().toEpochMilliseconds() - startTime
        } else {
            null
        }
        // The analytics call is made synchronously. The crash-reporter line is written in a
        // launched coroutine, and failures in either are swallowed.
        runCatching { analyticsTracker.logStartFlowStage(stage, target, duration, error) }
        launch {
            runCatching {
                val payload = buildString {
                    append("start_flow_stage ")
                    append("stage=").append(stage).append(' ')
                    append("target=").append(target).append(' ')
                    // A null error is appended as the text null, so a typical line is:
                    // start_flow_stage stage=community_rules target=community_rules error=null
                    // durationMs=2500.
                    append("error=").append(error).append(' ')
                    // A missing duration is written as -1.
                    append("durationMs=").append(duration ?: -1L)
                }
                flowLogger.logMessage(payload)
            }
        }
    }
}
