/*
 * Keeps one WebSocket session connected with an access token and has every registered service
 * subscribe again each time the connection comes up. Services are stored by name in a concurrent
 * map. A collector started in init calls startListening on each of them whenever connectionStatus
 * turns true. Connect, disconnect, restart and token reconnect all run under one Mutex, so these
 * steps never overlap. The private startSubscriptions and stopSubscriptions do not lock, so every
 * public path takes connectionMutex before calling them.
 */
package app.core

import co.touchlab.kermit.Logger
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SocketSubscriptionManager(
    private val socketService: SocketSession,

    private val tokenManager: TokenManager,
    private val appInfo: DeviceInfo,

    applicationCoroutineScopeHolder: CoroutineScope
) : SettingsStore,
    CoroutineLauncher {
    private val logger = Logger.withTag("SocketSubscriptionManager")
    private val scope = applicationCoroutineScopeHolder

    // Serializes connect, disconnect and reconnect work
    private val connectionMutex = Mutex()

    /**
     * Every value here is a SharedStateBase, because registerService stores nothing else.
     * startListeners depends on that when it casts without checking.
     */
    private val subscriptions = ConcurrentHashMap<String, Any>()

    init {
        // Both collectors run as child coroutines on the IO dispatcher for as long as the
        // application scope lives. Neither one ends on its own.
        applicationCoroutineScopeHolder.launch(Dispatchers.IO) {
            launch {
                socketService.connectionStatus.toFlow().collect { connected ->
                    logger.d { "Socket connection status changed: connected=$connected (${subscriptions.size} services)" }
                    // Each connect brings a new socket id, on which every registered service
                    // subscribes again.
                    if (connected) startListeners()
                }
            }
            // This collector only logs. Decisions that depend on the auth state read
            // authState.value where they need it.
            launch {
                socketService.authState.toFlow().collect { state ->
                    logger.d { "Socket state changed: $state" }
                }
            }
        }
    }

    /**
     * Restart all socket subscriptions - stop and start them fresh.
     */
    override suspend fun restartSubscriptions() {
        // The lock is held across the whole stop, wait and start sequence. A reconnectWithNewToken
        // call made during that time waits until the new connect attempt has been made.
        connectionMutex.withLock {
            logger.d { "Restarting all socket subscriptions" }
            stopSubscriptions()

            // Wait for disconnection to complete using flow-based timeout (max 2 seconds)
            // This waits for either: disconnection detected OR timeout (whichever comes first)
            val disconnectResult = withTimeoutOrNull(2.seconds) {
                // Wait for socket to be fully disconnected
                // Both connectionStatus and authState must indicate disconnected
                combine(
                    socketService.connectionStatus.toFlow().filter { !it },
                    socketService.authState.toFlow().filter { it == SocketConnectionState.DISCONNECTED },
                ) { _, _ -> true }
                    .first()
            }

            // The result is true only if combine saw connectionStatus false and authState
            // DISCONNECTED within two seconds. It is null on timeout. In both cases
            // startSubscriptions still runs.
            if (disconnectResult != null) {
                logger.d { "Disconnect completed after 2000ms" }
            } else {
                logger.w { "Disconnect wait timeout after 2000ms, proceeding anyway (state=${socketService.authState.value})" }
            }

            startSubscriptions()
        }
    }

    /**
     * This is the locking entry point for callers outside this class. kotlinx Mutex is not
     * reentrant, so calling it from inside another connectionMutex.withLock block would suspend
     * forever.
     */
    override suspend fun stopSubscriptionsLocked() {
        connectionMutex.withLock {
            stopSubscriptions()
        }
    }

    /**
     * Like stopSubscriptionsLocked, this must not be called while connectionMutex is already held.
     */
    override suspend fun startSubscriptionsLocked() {
        connectionMutex.withLock {
            startSubscriptions()
        }
    }

    override fun registerService(
        name: String,
        service: Any,
    ) {
        // Only SharedStateBase services are stored, and a name already present is replaced. Other
        // types are logged and dropped.
        if (service is SharedStateBase) {
            subscriptions[name] = service
            logger.d { "Registered socket service: $name" }
        } else {
            logger.e { "Failed to register $name: service must implement SharedStateBase" }
        }
    }

    private suspend fun startListeners() {
        // toMap takes a snapshot first, so a service registered during the loop has no effect on
        // this pass.
        for ((name, service) in subscriptions.toMap()) {
            // One failing service leaves the others listening.
            runCatching { (service as SharedStateBase).startListening() }
                .onFailure { e -> logger.e(e) { "Failed to start listening: $name" } }
        }
    }

    /**
     * Reconnect WebSocket with a new access token.
     *
     * @param force When true, disconnects an existing live connection before reconnecting.
     *              When false, skips reconnecting if the socket is already live.
     */
    override suspend fun reconnectWithNewToken(force: Boolean) {
        // This first check runs before the lock, so a non-forced call on a live socket returns at
        // once instead of queueing behind a restart.
        val initialAuthState = socketService.authState.value
        val isAlreadyLive = socketService.connectionStatus.value ||
            initialAuthState == SocketConnectionState.CONNECTING ||
            initialAuthState == SocketConnectionState.CONNECTED ||
            initialAuthState == SocketConnectionState.RECONNECTING

        // Example: force=false while authState is RECONNECTING counts as live, so the call returns
        // without touching the socket.
        if (isAlreadyLive && !force) {
            logger.d { "Socket is live (state=$initialAuthState) and forced=false - skipping reconnect" }
            return
        }

        connectionMutex.withLock {
            try {
                logger.d { "Reconnecting sockets with new token (state=$initialAuthState, forced=$force)" }

                // The state is read again after the lock is taken, because a restart holding the
                // mutex may have connected in the meantime.
                val authStateBeforeLock = socketService.authState.value
                val isLiveAfterLock = socketService.connectionStatus.value ||
                    authStateBeforeLock == SocketConnectionState.CONNECTING ||
                    authStateBeforeLock == SocketConnectionState.CONNECTED ||
                    authStateBeforeLock == SocketConnectionState.RECONNECTING

                if (isLiveAfterLock && !force) {
                    logger.d { "Socket became live before mutex acquired and forced=false - skipping" }
                    // return@withLock only leaves the locked block. The function then ends,
                    // because nothing follows the block.
                    return@withLock
                }

                if (isLiveAfterLock && force) {
                    try {
                        socketService.disconnect()
                        logger.d { "Disconnected existing socket connection" }
                    } catch (e: Exception) {
                        logger.e(e) { "Failed to disconnect existing socket during forced token reconnect" }
                    }

                    // Unlike restartSubscriptions, this wait needs only authState DISCONNECTED and
                    // ignores connectionStatus.
                    val disconnectResult = withTimeoutOrNull(2.seconds) {
                        socketService.authState.toFlow()
                            .filter { it == SocketConnectionState.DISCONNECTED }
                            .first()
                    }

                    if (disconnectResult == null) {
                        logger.w { "Disconnect wait timeout during forced reconnectWithNewToken (state=${socketService.authState.value}); proceeding anyway" }
                    }
                }

                // A token lookup that throws is turned into null, so it is treated the same as a
                // missing or blank token, and no connect is attempted.
                val token = runCatching { tokenManager.getAccessToken() }.getOrNull()
                if (token.isNullOrBlank()) {
                    logger.w { "No access token available for socket reconnection - skipping connect" }
                    return@withLock
                }

                logger.d { "Reconnecting with new token: ${token.take(10)}..." }
                // The app version string is converted to a numeric version code, which is sent as
                // text along with the token.
                val version = VersionCodes.toVersionCode(appInfo.appVersion).toString()
                val connect = socketService.connect(token = token, version = version)
                // first() suspends until the connect flow emits its first value. That value is
                // ignored here, whereas startSubscriptions logs whether it was true.
                connect.first()

                logger.d { "Initiated socket reconnection with new token" }
            } catch (e: Exception) {
                // Failures from disconnect, token lookup or connect end up here and are logged,
                // not rethrown, so callers never see an exception.
                logger.e(e) { "Failed to reconnect sockets with new token" }
            }
        }
    }

    private suspend fun startSubscriptions() {
        logger.d { "Starting all socket subscriptions (${subscriptions.size} services)" }

        // Check current connection state to avoid spam connecting
        val currentAuthState = socketService.authState.value
        val currentConnectionStatus = socketService.connectionStatus.value

        // There are three cases. CONNECTING or RECONNECTING skips the connect. connectionStatus
        // true with any other state except DISCONNECTED or ERROR counts as already connected.
        // Everything else connects. Example: connectionStatus true with authState ERROR falls
        // through to a new connect.
        if (currentAuthState == SocketConnectionState.CONNECTING ||
            currentAuthState == SocketConnectionState.RECONNECTING
        ) {
            logger.d { "WebSocket is connecting/reconnecting - skipping duplicate connect" }
        } else if (currentConnectionStatus &&
            currentAuthState != SocketConnectionState.DISCONNECTED &&
            currentAuthState != SocketConnectionState.ERROR
        ) {
            logger.d { "WebSocket already connected (state=$currentAuthState)" }
        } else {
            logger.d { "Connecting to WebSocket server... (state=$currentAuthState, connected=$currentConnectionStatus)" }
            try {
                // A token lookup that throws counts as missing, just as in reconnectWithNewToken.
                val token = runCatching { tokenManager.getAccessToken() }.getOrNull()
                if (token.isNullOrBlank()) {
                    logger.w { "No access token available for socket connection - skipping connect" }
                } else {
                    logger.d { "Using access token for socket auth: ${token.take(10)}..." }
                    val version = VersionCodes.toVersionCode(appInfo.appVersion).toString()
                    val connect =
                        socketService.connect(
                            token = token,
                            version = version,
                        )
                    // The first value emitted by connect tells whether the attempt was initiated.
                    // Either way, the actual connection is reported later through
                    // connectionStatus, which triggers startListeners.
                    if (connect.first()) {
                        logger.d { "WebSocket connection initiated" }
                    } else {
                        logger.d { "WebSocket connection failed to initiate" }
                    }
                }
            } catch (e: Exception) {
                logger.e(e) { "Failed to connect to WebSocket server" }
                // Returning here only skips the final log line. The exception does not reach
                // restartSubscriptions or startSubscriptionsLocked.
                return
            }
        }

        logger.d { "All socket subscriptions started" }
    }

    private suspend fun stopSubscriptions() {
        logger.d { "Stopping all socket subscriptions (${subscriptions.size} services)" }

        // Disconnect from the WebSocket server
        val shouldDisconnect =
            socketService.connectionStatus.value ||
                socketService.authState.value == SocketConnectionState.CONNECTING ||
                socketService.authState.value == SocketConnectionState.RECONNECTING

        // An attempt that is still connecting or reconnecting is also disconnected. authState
        // CONNECTED while connectionStatus is false is not, so nothing is done in that case.
        if (shouldDisconnect) {
            logger.d { "Disconnecting from WebSocket server..." }
            try {
                socketService.disconnect()
                logger.d { "WebSocket disconnected" }
            } catch (e: Exception) {
                logger.e(e) { "Failed to disconnect from WebSocket server" }
            }
        }

        // Services are not told to stop listening here. Only the socket is disconnected, and
        // services subscribe again on the next connect.
        logger.d { "All socket subscriptions stopped" }
    }
}
