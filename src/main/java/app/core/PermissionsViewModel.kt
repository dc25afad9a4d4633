/*
 * Drives a screen for logging in to another account: it holds email, password and error state in a
 * StateFlow and emits one-off navigation events through an event channel. onEvent is the single
 * entry point; a submit runs validation, then launches the notification-permission request and the
 * sign-in side by side. A successful sign-in clears the local session, refreshes the profile and
 * chooses the next screen from profile completeness, role and locker rules. The permissions
 * controller must be supplied through an event before any notification prompt can run.
 */
package app.core

import androidx.compose.ui.text.input.TextFieldValue
import arrow.core.Either
import arrow.core.None
import arrow.core.Some
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

class PermissionsViewModel(
    private val authRepository: AuthRepository,
    private val personalProfileRepository: PersonalProfileRepository,
    private val appInfo: DeviceInfo,
    private val deviceInfoService: AuthService,
    private val manageAccountRepository: SessionRepository,
    private val lockerRulesRepository: LockerRulesRepository,
    private val coinShopRepository: CoinShopRepository,
    private val permissionsAnalytics: NotificationPermissionTracker,
    private val notificationService: NotificationApi
) : BaseViewModel() {

    /**
     * Stays null until a PermissionsControllerChanged event arrives; requestNotificationPermission
     * reads it on every run and only logs a warning if it is still null.
     */
    private var permissionsController: PermissionsController? = null

    private val eventChannel = EventChannel<Event>()
    val events = eventChannel.asVideoItem()

    private val mutableState = MutableStateFlow(AnotherAccountLoginUiState())
    val state = mutableState.asStateFlow()

    private suspend fun checkNotificationPermission() {
        logger.d { "Checking notification service permission status" }

        // Maps token lookup to a granted flag: Right(Some) gives true, Right(None) tries a forced
        // refresh and still gives true whatever that yields, Left gives false.
        val result = runCatching<Either<Nothing, Boolean>> {
            when (val tokenResult = notificationService.fetchToken()) {
                is Either.Right -> when (val token = tokenResult.value) {
                    is Some -> {
                        // Only the first 20 characters of the token reach the log.
                        logger.d { "Current notification token: ${token.value.take(20)}..." }
                        Either.Right(true)
                    }
                    is None -> {
                        logger.w { "No notification token available - permission granted but token missing" }

                        logger.d { "Attempting force token request to resolve issue" }
                        when (val forceTokenResult = notificationService.forceRefreshToken()) {
                            is Either.Right -> when (val forcedToken = forceTokenResult.value) {
                                is Some -> logger.d { "Successfully obtained token via force request: ${forcedToken.value.take(20)}..." }
                                is None -> logger.w { "Force token request completed but still no token" }
                            }
                            is Either.Left -> logger.e { "Force token request failed: ${forceTokenResult.value}" }
                        }
                        Either.Right(true)
                    }
                }
                is Either.Left -> {
                    logger.e { "Failed to get notification token: ${tokenResult.value}" }
                    Either.Right(false)
                }
            }
        }

        // Any failure while checking is treated as a granted permission
        val status = result.getOrElse { e ->
            logger.w(e) { "Quick fallback for notification service permission check" }
            Either.Right(true)
        }

        // The flag is only logged here; nothing in state or events changes as a result.
        status.onRight { isGranted ->
            logger.d { "Notification service permission status updated: $isGranted" }
        }.onLeft { error ->
            logger.e { "Failed to check notification service permission: $error" }
        }
    }

    private suspend fun submitLogin() {
        // Guards against double submits while a previous attempt is still marked as loading.
        if (mutableState.value.isLoading) return

        mutableState.update { it.copy(isLoading = true) }

        // The return inside ifLeft leaves submitLogin itself because fold is inline; setEmailError
        // has already cleared isLoading, so the user can submit again.
        validateEmail(mutableState.value.email.text).fold(
            ifRight = { },
            ifLeft = { errors -> setEmailError(getString(errors.head.message)); return }
        )

        // Checked only after the email format passes, so a malformed address never reaches the
        // repository.
        val emailExists = authRepository.isEmailRegistered(mutableState.value.email.text)
        if (!emailExists) {
            setEmailError(getString(Res.string.email_not_registered))
            return
        }

        // On a valid password both calls launch their own coroutines and return at once, so the
        // permission prompt and the sign-in run concurrently and submitLogin does not wait for
        // either.
        validatePassword(mutableState.value.password.text).fold(
            ifRight = {
                requestNotificationPermission()
                performSignIn()
            },
            ifLeft = { errors -> setPasswordError(getString(errors.head.message)) }
        )
    }

    /**
     * Reads email and password from the current state inside the coroutine, so they are the values
     * present when the coroutine runs, not when the submit was pressed.
     */
    private fun performSignIn() {
        scope.launch {
            authRepository.login(
                mutableState.value.email.text,
                mutableState.value.password.text,
                appInfo.androidId
            ).fold(
                ifRight = {
                    scope.launch {
                        try {
                            // Runs before the profile refresh so the new account's data is not
                            // mixed with the previous session; a failure is only logged and the
                            // flow continues.
                            manageAccountRepository.clearSession()
                        } catch (e: Throwable) {
                            logger.e(e) { "Failed to clear local data on account switch" }
                        }
                        when (val result = personalProfileRepository.refreshProfile()) {
                            is Either.Left -> {
                                logger.e { "Failed to refresh profile on login to another account: ${result.value}" }
                                // A failed refresh is routed the same way as an incomplete
                                // profile.
                                eventChannel.setValue(Event.ProfileIncomplete)
                            }

                            is Either.Right -> {
                                val profile = result.value
                                logger.e { "Got profile" }
                                deviceInfoService.syncDeviceInfo()
                                logger.e { "Is onboarded: ${profile.isProfileComplete()}" }
                                // Launched separately so a slow or failing purchase restore never
                                // delays the navigation decision below.
                                scope.launch {
                                    try {
                                        coinShopRepository.restorePurchases()
                                    } catch (e: Throwable) {
                                        logger.e(e) { "Failed to restore purchases on account switch" }
                                    }
                                }
                                when {
                                    // Checks run in order, for example a complete profile whose
                                    // role lacks ViewLocker goes straight to Proceed without
                                    // fetching locker rules.
                                    !profile.isProfileComplete() -> { eventChannel.setValue(Event.ProfileIncomplete) }
                                    !AccountRole.hasPermission(profile.role, Permission.ViewLocker) -> {
                                        eventChannel.setValue(Event.Proceed)
                                    }
                                    else -> {
                                        // Locked accounts are routed to the locker screen
                                        val rules = lockerRulesRepository.refreshRules().getOrNull()
                                        // If fetching the rules fails, getOrNull gives null and
                                        // the user proceeds; only rules that load with lock set to
                                        // true send AccountLocked.
                                        if (rules != null && rules.lock) {
                                            eventChannel.setValue(Event.AccountLocked)
                                        } else {
                                            eventChannel.setValue(Event.Proceed)
                                        }
                                    }
                                }
                            }
                        }
                    }
                },
                ifLeft = { error ->
                    when (error) {
                        is AuthError.InvalidCredentials -> setPasswordError(getString(Res.string.wrong_password))
                        is AuthError.NetworkError -> setPasswordError(getString(Res.string.network_error))
                        is AuthError.TokenExpired -> setPasswordError(getString(Res.string.session_expired))
                        is AuthError.UnknownError -> setPasswordError(error.toUserMessage())
                    }
                }
            )
        }
    }

    /**
     * Errors from the checker or the prompt are caught below and recorded as a denied result;
     * analytics calls are each wrapped so a tracking failure cannot stop the flow.
     */
    private fun requestNotificationPermission() {
        scope.launch {
            val controller = permissionsController ?: run {
                logger.w { "PermissionsController not available" }
                return@launch
            }

            try {
                // With DebugSwitch enabled the permission counts as granted even if the system
                // says otherwise.
                val hasPermission = PermissionChecker.isRemoteNotificationGranted(controller) || DebugSwitch.isEnabled()

                if (hasPermission) {
                    logger.d { "Notification permission already granted" }
                    // Skipped in debug mode so forced grants are not reported to analytics.
                    if (!DebugSwitch.isEnabled()) {
                        runCatching { permissionsAnalytics.trackPermissionResult("granted") }
                    }
                    scope.launch { checkNotificationPermission() }
                } else {
                    logger.d { "Requesting notification permission" }

                    // The request is tagged with the login source before the system prompt
                    // appears.
                    runCatching { permissionsAnalytics.trackPermissionRequest("login") }
                    PermissionChecker.requestRemoteNotificationPermission(controller)

                    // The status is read again after the request returns, so the recorded result
                    // reflects the user's answer, and the token check runs only when it was
                    // granted.
                    scope.launch {
                        if (!PermissionChecker.isRemoteNotificationGranted(controller)) {
                            logger.w { "Notification permission denied by user" }
                            runCatching { permissionsAnalytics.trackPermissionResult("denied") }
                        } else {
                            logger.d { "Notification permission granted after request" }
                            runCatching { permissionsAnalytics.trackPermissionResult("granted") }
                            checkNotificationPermission()
                        }
                    }
                }

            } catch (e: Throwable) {
                logger.e(e) { "Error requesting notification permissions" }
                runCatching { permissionsAnalytics.trackPermissionResult("denied") }
            }
        }
    }

    /**
     * Typing clears any previous error notice on that field back to the default.
     */
    private fun updateEmail(value: TextFieldValue) {
        mutableState.update { it.copy(email = value, emailInputState = Notice.Default()) }
    }

    private fun updatePassword(value: TextFieldValue) {
        mutableState.update { it.copy(password = value, passwordInputState = Notice.Default()) }
    }

    /**
     * Both error setters also clear isLoading, which ends the current submit attempt and
     * re-enables submitting.
     */
    private fun setEmailError(message: String) {
        mutableState.update { it.copy(emailInputState = Notice.Error(message = message.toUiText()), isLoading = false) }
    }

    private fun setPasswordError(message: String) {
        mutableState.update { it.copy(passwordInputState = Notice.Error(message = message.toUiText()), isLoading = false) }
    }

    fun onEvent(event: AnotherAccountLoginEvent) {
        when (event) {
            is AnotherAccountLoginEvent.EmailChanged -> updateEmail(event.value)
            is AnotherAccountLoginEvent.PasswordChanged -> updatePassword(event.value)
            AnotherAccountLoginEvent.TogglePasswordVisibility -> mutableState.update { it.copy(showPassword = !it.showPassword) }
            // Launched because submitLogin suspends on validation strings and repository calls.
            AnotherAccountLoginEvent.SubmitLogin -> scope.launch { submitLogin() }
            // Back is emitted as an event so the screen, not this class, performs the navigation.
            AnotherAccountLoginEvent.NavigateBack -> eventChannel.setValue(Event.Back)
            is AnotherAccountLoginEvent.PermissionsControllerChanged -> permissionsController = event.value
        }
    }

    /**
     * Where the login to another account goes next.
     */
    sealed interface Event {
        data object Back : Event
        data object Proceed : Event
        data object ProfileIncomplete : Event
        /**
         * Sent only when the signed-in role may view the locker and the loaded rules report a
         * lock.
         */
        data object AccountLocked : Event
    }
}
