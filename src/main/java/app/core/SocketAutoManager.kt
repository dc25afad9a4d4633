package app.core

import com.google.firebase.Firebase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Keeps socket subscriptions in line with the authentication state.
 *
 * - Monitors authentication state via [AuthRepository]
 * - Automatically starts/stops all socket subscriptions based on [AuthState]
 * - Starts and resets the profile update aggregator on authentication changes
 *
 * @property socketSubscriptionManager Manager that handles all socket subscriptions
 * @property profileSocketService Profile socket service
 * @property profileFlowSocketService Profile updates socket service
 * @property profileUpdateAggregator Aggregator of profile update sockets
 * @property chatMessageSocketService Chat message socket service
 * @property callSocketService Call socket service
 * @property matchingSocketService Matching socket service
 * @property healthCheckService Health check service
 * @property authRepository Repository for authentication state
 */
public class SocketAutoManager @Inject constructor(
    private val socketSubscriptionManager: SettingsStore,
    private val profileSocketService: FlowSource2,
    private val profileFlowSocketService: EventStreams,
    private val profileUpdateAggregator: PersonalProfileUpdateFlow,
    private val chatMessageSocketService: ChatMessageSocketService,
    private val callSocketService: CallSocketService,
    private val matchingSocketService: MatchingController,
    private val healthCheckService: CallRepository,
    private val authRepository: AuthRepository,
    private val lockerRulesSocketService: LockerRulesSocketService,
    private val lowLevelSocketService: SocketSession,
    private val watchdog: SocketHeartbeatManager,
    private val featureFlagsService: RemoteApi,
    private val appLifecycleService: AppLifecycleService,
    private val callManager: CallService,
    private val networkTransportMonitor: PlatformService,
    applicationCoroutineScopeHolder: CoroutineScope,
) : Bootstrapper {
    private val logger: TaggedLogger = TaggedLogger.withTag("SocketAutoManager")
    /**
     * The fresh SupervisorJob replaces the holder's Job in this context, so one failing launch
     * does not cancel the other jobs in this scope.
     */
    private val scope = CoroutineScope(applicationCoroutineScopeHolder.coroutineContext + Dispatchers.IO + SupervisorJob())

    // Internal event stream to collect low-level socket traffic from SocketSession.observeAll()
    // for debugging/telemetry. This is managed separately from SocketSubscriptionManager.
    private var authJob: Job? = null
    /**
     * Replaced on each Authenticated value and cancelled and set to null on SignedOut.
     */
    private var foregroundJob: Job? = null
    private var transportJob: Job? = null

    /**
     * Written by the auth collector and read by the foreground and transport collectors, which run
     * as separate coroutines on IO threads.
     */
    @Volatile
    private var authenticated: Boolean = false

    private var initialized: Boolean = false

    /**
     * Runs without an authentication check. Nothing here is wrapped, so an exception from
     * restartAll reaches the caller and skips the aggregator restart.
     */
    override suspend fun prepare() {
        logger.d { "Manually restarting all socket subscriptions" }

        runCatching { Firebase.createCrashlyticsLogger().log("SocketAutoManager: restartAllSubscriptions (manual)") }
            .onFailure { throwable ->
                logger.w(throwable) { "Crashlytics log failed for restartAllSubscriptions (manual)" }
            }

        // Restart all registered socket subscriptions
        socketSubscriptionManager.restartSubscriptions()
        // Reset and restart the profile update aggregator
        profileUpdateAggregator.stop()
        // stop comes before start, so the aggregator begins from an empty state. The foreground
        // and transport paths use the same order.
        profileUpdateAggregator.start()
    }

    /**
     * Initialize the socket auto manager.
     *
     * Calls after the first one are skipped.
     * - Registers all socket services with the socket subscription manager
     * - Starts observing authentication state and managing socket subscriptions
     */
    override suspend fun initialize() {
        // Guards registration and the auth observer, so a second call cannot launch a second
        // collector that would start and stop subscriptions twice.
        if (initialized) {
            logger.d { "SocketAutoManager already initialized - skipping" }
            return
        }
        initialized = true

        logger.d { "Initializing SocketAutoManager" }

        // ✅ Register all socket services
        socketSubscriptionManager.registerService("ProfileSocketService", profileSocketService)
        socketSubscriptionManager.registerService("ProfileUpdatesSocketService", profileFlowSocketService)
        socketSubscriptionManager.registerService("CallSocketService", callSocketService)
        socketSubscriptionManager.registerService("HealthCheckService", healthCheckService)
        socketSubscriptionManager.registerService("MatchingSocketService", matchingSocketService)
        socketSubscriptionManager.registerService("LockerRulesSocketService", lockerRulesSocketService)

        // The feature flag decides which services are registered under the short keys
        val enableChat = featureFlagsService.markUnread()
        // chatMessage is registered in both branches. Only a true flag adds profile and
        // healthCheck under short keys, which places those instances under two keys each.
        if (enableChat) {
            logger.d {
                "Registered socket services: ProfileSocketService, CallSocketService, HealthCheckService"
            }
            socketSubscriptionManager.registerService("profile", profileSocketService)
            socketSubscriptionManager.registerService("chatMessage", chatMessageSocketService)
            socketSubscriptionManager.registerService("healthCheck", healthCheckService)
        } else {
            logger.d {
                "Registered socket services: CallSocketService"
            }
            socketSubscriptionManager.registerService("chatMessage", chatMessageSocketService)
        }
        logger.d { "All socket services registered" }

        // Configure watchdog timings; the other settings keep their defaults
        watchdog.updateConfig(
            checkIntervalMs = 10_000,
            maxPongSilenceMs = 15_000,
        )

        // ✅ Setup authentication observer
        observeConnectionState()
    }

    /**
     * Observe authentication state and manage all socket subscriptions accordingly.
     *
     * Automatically handles:
     * - When user logs in (Authenticated): Start all subscriptions and trigger aggregators, stream diagnostics
     * - When user logs out (SignedOut): Stop all subs, reset/cancel aggregators, cancel diagnostics
     *
     * This is the core automation that ensures socket connections and per-channel
     * socket subscriptions are properly managed based on auth state without manual intervention.
     */
    private fun observeConnectionState() {
        scope.launch {
            // Debounce runs before distinctUntilChanged, so a state must hold for 500 ms before it
            // counts. SignedOut then Authenticated 200 ms later yields only Authenticated. A
            // repeat of the current state is then dropped, so startAll is not called twice for one
            // login.
            authRepository.authState()
                .debounce(500L)
                .distinctUntilChanged()
                .collect { authState ->
                when (authState) {
                    is AuthState.Authenticated -> {
                        logger.d { "User authenticated - starting all socket subscriptions" }
                        // Set before startAll and before the reconnect jobs launch, so their
                        // guards see true as soon as they collect.
                        authenticated = true
                        // Start all socket connections
                        socketSubscriptionManager.startSubscriptionsLocked()

                        // Start profile update aggregator tracking only after user is authenticated
                        profileUpdateAggregator.start()

                        // Start low-level diagnostics to inspect socket events (debug/telemetry)
                        authJob?.cancel()
                        // Launched in the auth collector's coroutine, so it ends with that
                        // collector. The earlier job is cancelled first, so a second Authenticated
                        // value never leaves two diagnostic collectors running.
                        authJob = lowLevelSocketService.observeAll()
                            .onEach { event -> logger.d { "SOCKET EVT $event" } }
                            .launchIn(this@launch)

                        // ✅ Setup SAFE foreground reconnect
                        reconnectOnForeground()
                        // ✅ Drive network transport monitor
                        runCatching { networkTransportMonitor.start() }
                            .onFailure { logger.w(it) { "networkTransportMonitor.start() failed" } }
                        // This call comes after the foreground job is set up and after the monitor
                        // has started. A failed monitor start is only logged and does not prevent
                        // this.
                        reconnectOnTransportChange()
                    }

                    is AuthState.SignedOut -> {
                        logger.d { "User logged out - stopping all socket subscriptions" }
                        // Cleared before the reconnect jobs are cancelled below. An event a
                        // collector is already handling past this point takes its
                        // not-authenticated branch.
                        authenticated = false
                        runCatching { Firebase.createCrashlyticsLogger().log("SocketAutoManager: stopAllSubscriptions (auth=NotAuthenticated)") }
                            .onFailure { throwable ->
                                logger.w(throwable) { "Crashlytics log failed for stopAllSubscriptions (logout)" }
                            }
                        // Stop all socket connections
                        socketSubscriptionManager.stopSubscriptionsLocked()

                        // Reset the profile update aggregator
                        profileUpdateAggregator.stop()

                        // Stop low-level diagnostics
                        authJob?.cancel()
                        authJob = null

                        // ✅ Stop foreground monitoring
                        foregroundJob?.cancel()
                        foregroundJob = null
                        // ✅ Stop transport monitoring
                        transportJob?.cancel()
                        transportJob = null
                        // Stopped only after transportJob is cancelled, so no collector is left
                        // reading its changes.
                        runCatching { networkTransportMonitor.stop() }
                            .onFailure { logger.w(it) { "networkTransportMonitor.stop() failed" } }
                    }

                    else -> {
                        // Any other state leaves running subscriptions and jobs exactly as they
                        // are.
                        logger.d { "Authentication state: $authState - no action needed" }
                    }
                }
            }
        }
    }

    /**
     * Setup SAFE foreground reconnect.
     *
     * Only reconnects when:
     * ✅ App goes from background → foreground
     * ✅ User is authenticated
     * ✅ Feature flag enabled
     * ❌ NOT while in an active call
     */
    private suspend fun reconnectOnForeground() {
        // Check feature flag; enabled if it cannot be read
        val enabled = runCatching { featureFlagsService.loadMedia() }.getOrDefault(true)
        if (!enabled) {
            logger.d { "Foreground reconnect disabled via remote config" }
            return
        }

        // Cancel any previous job before starting a new one
        foregroundJob?.cancel()
        // The first emission is dropped so that launching this job does not itself cause a
        // restart. Only true values reach the debounce, so returns to foreground inside 1.5 s
        // collapse into one restart: true at 0 s, false at 0.5 s, true at 1.0 s gives a single
        // restart at 2.5 s.
        foregroundJob = scope.launch {
            appLifecycleService.screenOn
                // Skip the initial emission to avoid acting on first state
                .drop(1)
                .distinctUntilChanged()
                // Only reconnect when app becomes foreground=true
                .filter { isForeground -> isForeground }
                .debounce(1_500) // avoid rapid flapping
                .collect {
                    // Double-check auth state
                    if (!authenticated) {
                        logger.d { "Foreground: skipping restart (not authenticated)" }
                        return@collect
                    }

                    // Check call state
                    val inCall = runCatching { callManager.hasActiveCall() }.getOrDefault(false)
                    // If the call state cannot be read, it counts as no active call and the
                    // restart goes ahead.
                    if (inCall) {
                        logger.d { "Foreground: skipping restart (active in-call)" }
                        return@collect
                    }

                    logger.d { "Foreground: restarting all socket subscriptions" }
                    runCatching {
                        Firebase.createCrashlyticsLogger()
                            .log("SocketAutoManager: restart on foreground")
                    }.onFailure { throwable ->
                        logger.w(throwable) { "Crashlytics log failed for foreground restart" }
                    }

                    // Each step has its own runCatching, so a failed restartAll still lets the
                    // aggregator refresh run and keeps this collector alive for the next event.
                    runCatching {
                        socketSubscriptionManager.restartSubscriptions()
                    }.onFailure { throwable ->
                        logger.w(throwable) { "Foreground: restartAllSubscriptions failed" }
                    }

                    // Reset and restart aggregators to refresh connections
                    runCatching {
                        profileUpdateAggregator.stop()
                        profileUpdateAggregator.start()
                    }.onFailure { throwable ->
                        logger.w(throwable) { "Foreground: profileUpdateAggregator restart failed" }
                    }
                }
        }
    }

    /**
     * ✅ Reconnect on network transport changes.
     * Guards: feature flag, authenticated state.
     */
    private suspend fun reconnectOnTransportChange() {
        // Check feature flag; enabled if it cannot be read
        val enabled = runCatching { featureFlagsService.loadProfile() }.getOrDefault(true)
        if (!enabled) {
            logger.d { "Network-transport reconnect disabled via remote config" }
            return
        }

        transportJob?.cancel()
        transportJob = scope.launch {
            // A burst of transport changes less than 750 ms apart produces one restart. Unlike the
            // foreground stream, no first emission is dropped.
            networkTransportMonitor.changes
                .debounce(750)
                .collect {
                    if (!authenticated) {
                        logger.d { "Transport change: skipping (not authenticated)" }
                        return@collect
                    }

                    logger.d { "Transport change: evicting HTTP pool and restarting sockets" }
                    runCatching {
                        Firebase.createCrashlyticsLogger()
                            .log("SocketAutoManager: transport change -> pool evict + socket restart")
                    }.onFailure { throwable ->
                        logger.w(throwable) { "Crashlytics log failed for transport change" }
                    }

                    // The pool is evicted before the sockets restart. A failed eviction is only
                    // logged and does not block the restart.
                    runCatching { evictAllHttpConnections() }
                        .onFailure { logger.w(it) { "evictAllHttpConnections failed" } }

                    // Restart all socket subscriptions
                    runCatching { socketSubscriptionManager.restartSubscriptions() }
                        .onFailure { logger.w(it) { "Transport: restartAllSubscriptions failed" } }

                    runCatching {
                        profileUpdateAggregator.stop()
                        profileUpdateAggregator.start()
                    }.onFailure { logger.w(it) { "Transport: profileUpdateAggregator restart failed" } }
                }
        }
    }
}
