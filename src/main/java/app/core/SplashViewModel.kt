package app.core

import arrow.core.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.koin.core.component.get
import org.koin.core.component.inject

class SplashViewModel(
    private val personalProfileRepository: PersonalProfileRepository
) : BaseViewModel() {
    /**
     * Written by every navigation path and read by the 12 s fallback, which may run in a different
     * coroutine. Every path sets it before emitting, so the fallback only emits if no path has
     * reached navigation yet.
     */
    @Volatile private var loginNavigated: Boolean = false
    private val analytics: AuthFlowAnalyticsTracker by inject()
    private val coinShopAnalytics: FirebaseAnalyticsClient by inject()
    private val authRepository: AuthRepository by inject()
    private val loginAction: SuspendAction<ResolutionStatus> by inject()
    private val tokenRefresher: AppSettingsStore by inject()
    private val settingsStore: LockerRulesRepository by inject()
    private val coinShopRepository: CoinShopRepository by inject()
    private val billingClient: CoinShopInitialization by inject()
    private val settingsRepository: GiftsRepository by inject()

    // Application-level scope for background work started after authentication.
    private val appScope = get<AppContainer>().scope
    private val _navigationEvents = EventChannel<SplashNavigationEvent>()
    val navigationEvents : ReadableEventChannel<SplashNavigationEvent> = _navigationEvents.asReadOnly()

    private val _state : MutableStateFlow<SplashState> = MutableStateFlow(SplashState.Idle)

    fun handleEvent(event: SplashEvent) {
        when (event) {
            is SplashEvent.CheckLoginStep -> checkAuthentication()
        }
    }

    init {
        // Fire splash init/diagnostic events
        scope.launch {
            logger.i { "SplashInstance init started" }
            logger.i { "SplashInstance triggering CheckLoginStep" }
            // checkAuthentication launches its own coroutine, so the rest of this block runs
            // without waiting for the auth result.
            handleEvent(SplashEvent.CheckLoginStep.INSTANCE)

            // Kick off purchases refresh in background
            scope.launch(Dispatchers.IO){
                runCatching {
                    coinShopRepository.restorePurchases()
                }
            }
            

            // Track app open analytics
            runCatching {
                analytics.logAppOpen()
            }
            

            // Safety fallback: ensure we navigate to Login if the auth flow hangs for any reason
            scope.launch {
                // 12 s is longer than the 10 s auth-check timeout, but shorter than the worst case
                // of the authenticated flow: 10 s session refresh, 5 s settings wait and 10 s
                // profile wait.
                delay(12000) // 12s absolute safety net
                if (!loginNavigated) {
                    logger.w { "Safety fallback: forcing navigation to Login after 12s" }
                    loginNavigated = true
                    _navigationEvents.setValue(SplashNavigationEvent.ToLogin.INSTANCE)
                }
            }
        }
    }

    private fun checkAuthentication() {
        scope.launch {
            try {
                logger.d { "Starting authentication check..." }
                // Check if user has valid authentication tokens with timeout to avoid hanging
                val isAuthenticated = withTimeoutOrNull(10000) {
                    authRepository.isAuthenticated()
                }
                logger.d { "isAuthenticated = $isAuthenticated" }
                
                // Track auth check analytics
                runCatching {
                    // A timeout is recorded as unauthenticated. runCatching keeps an analytics
                    // failure from aborting the check.
                    analytics.logAuthState(isAuthenticated ?: false)
                }
                
                if (isAuthenticated == null) {
                    // If the check timed out or returned null, proceed to login screen to avoid blocking
                    logger.w { "Authentication check timed out, navigating to login" }
                    loginNavigated = true
                    _navigationEvents.setValue(SplashNavigationEvent.ToLogin.INSTANCE)
                    return@launch
                }
                
                if (isAuthenticated == true) {
                    handleAuthenticatedFlow()
                } else {
                    // User is not authenticated, navigate to login
                    logger.d { "User not authenticated, navigating to login" }
                    loginNavigated = true
                    _navigationEvents.setValue(SplashNavigationEvent.ToLogin.INSTANCE)
                }
            } catch (e: Exception) {
                logger.e(e) { "Error during authentication check: ${e.message}" }
                // On error, default to login screen
                loginNavigated = true
                _navigationEvents.setValue(SplashNavigationEvent.ToLogin.INSTANCE)
            }
        }
    }

    /**
     * Every outcome other than a successful refresh with a loaded profile ends in ToLogin,
     * including any exception thrown along the way.
     */
    private suspend fun handleAuthenticatedFlow() {
        try {
            logger.d { "Handling authenticated flow..." }

            // Refresh settings in background without blocking navigation
            val refreshSettingsJob = scope.launch {
                tokenRefresher.refreshSettings()
            }

            logger.d { "Handling authenticated flow2..." }

            // Refresh tokens with reasonable timeout - don't block navigation too long
            val result = withTimeoutOrNull(10.toDuration(DurationUnit.SECONDS)) {
                authRepository.refreshSession()
            }
            logger.d { "refreshResult: $result" }
            when (result) {
                is AuthResult.Success -> {
                    logger.d { "Tokens refreshed successfully, proceeding with authenticated flow" }
                    // Refresh local copy first (best-effort), then ensure the profile is loaded before navigating
                    runCatching { personalProfileRepository.refreshProfile() }
                    // Unlike refreshProfile() above, this call is not wrapped in runCatching. If
                    // it throws, the outer catch sends the user to Login.
                    settingsRepository.refresh()
                    // Wait for settings refresh to complete with a short timeout to prevent infinite wait
                    val settingsCompleted = withTimeoutOrNull(5000) {
                        refreshSettingsJob.join()
                        true
                    } ?: false

                    if (!settingsCompleted) {
                        logger.w { "Settings refresh timed out; continuing navigation" }
                        refreshSettingsJob.cancel()
                    }

                    val profileLoaded: Boolean = withTimeoutOrNull(10000L) {
                        var attempts = 0
                        var loaded = false
                        // At most 3 loadProfile() calls with 1 s after each failure, including the
                        // last. Three failures take about 3 s plus call time. The enclosing 10 s
                        // timeout also covers a call that hangs; either way the result is false.
                        while (!loaded && attempts < 3) {
                            attempts++
                            val res = personalProfileRepository.loadProfile()
                            loaded = res is Either.Right
                            if (!loaded) delay(1000L)
                        }
                        loaded
                    } ?: false
                    if (profileLoaded) {
                        // Restore purchases in background (fire and forget) to avoid blocking login
                        appScope.launch {
                            runCatching {
                                coinShopRepository.restorePurchases()
                            }.onFailure { error ->
                                logger.e(error) { "Failed to restore purchases after profile load" }
                            }
                        }
                        // Set before loginAction.execute() runs, so the 12 s fallback will not
                        // fire while the login step is being resolved. Skipped if the fallback already navigated.
                        if (loginNavigated) return
                        loginNavigated = true
                        navigateByLoginStep()
                    } else {
                        logger.w { "Profile was not loaded within timeout; navigating to login to recover" }
                        loginNavigated = true
                        _navigationEvents.setValue(SplashNavigationEvent.ToLogin.INSTANCE)
                    }
                }
                is AuthResult.TokenExpired -> {
                    logger.d { "Tokens expired, navigating to login" }
                    // Wait for settings refresh to complete with a short timeout to prevent infinite wait
                    val settingsCompleted = withTimeoutOrNull(5000) {
                        refreshSettingsJob.join()
                        true
                    } ?: false
                    
                    if (!settingsCompleted) {
                        logger.w { "Settings refresh timed out (token expired path); proceeding to login" }
                        refreshSettingsJob.cancel()
                    }
                    
                    loginNavigated = true
                    _navigationEvents.setValue(SplashNavigationEvent.ToLogin.INSTANCE)
                }
                null -> {
                    logger.w { "Token refresh timed out; navigating to login" }
                    // Wait for settings refresh to complete with a short timeout to prevent infinite wait
                    val settingsCompleted = withTimeoutOrNull(5000) {
                        refreshSettingsJob.join()
                        true
                    } ?: false
                    
                    if (!settingsCompleted) {
                        logger.w { "Settings refresh timed out after token timeout; proceeding to login" }
                        refreshSettingsJob.cancel()
                    }
                    
                    loginNavigated = true
                    _navigationEvents.setValue(SplashNavigationEvent.ToLogin.INSTANCE)
                }
                else -> {
                    logger.w { "Unexpected auth result: $result" }
                    // Wait for settings refresh to complete with a short timeout to prevent infinite wait
                    val settingsCompleted = withTimeoutOrNull(5000) {
                        refreshSettingsJob.join()
                        true
                    } ?: false
                    
                    if (!settingsCompleted) {
                        logger.w { "Settings refresh timed out (unexpected path); proceeding to login" }
                        refreshSettingsJob.cancel()
                    }
                    
                    loginNavigated = true
                    _navigationEvents.setValue(SplashNavigationEvent.ToLogin.INSTANCE)
                }
            }
        } catch (e: Exception) {
            logger.e(e) { "Error in authenticated flow: ${e.message}" }
            loginNavigated = true
            _navigationEvents.setValue(SplashNavigationEvent.ToLogin.INSTANCE)
        }
    }

    private suspend fun navigateByLoginStep() {
        val status = loginAction.execute()
        logger.d { "Navigate based on login step: $status" }
        
        // OfferRequired and NotRequired both lead to Main. Only NoProfile and LockerRequired route
        // elsewhere.
        when (status) {
            is ResolutionStatus.NoProfile -> {
                _navigationEvents.setValue(SplashNavigationEvent.ToOnboarding.INSTANCE)
            }
            is ResolutionStatus.OfferRequired -> {
                _navigationEvents.setValue(SplashNavigationEvent.ToMain.INSTANCE)
            }
            is ResolutionStatus.NotRequired -> {
                _navigationEvents.setValue(SplashNavigationEvent.ToMain.INSTANCE)
            }
            is ResolutionStatus.LockerRequired -> {
                _navigationEvents.setValue(SplashNavigationEvent.ToLocker.INSTANCE)
            }
        }
    }
}
