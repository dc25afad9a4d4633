/*
 * Decides whether the stored access token needs renewing and, when it does, runs one shared
 * refresh that all concurrent callers wait on. checkRefreshNeeded reads state from tokenManager
 * and calls startOrJoinRefresh only when the access token is expired and a refresh token exists.
 * startOrJoinRefresh keeps a single CompletableDeferred in inFlightRefresh, guarded by mutex, and
 * runs refreshTokens in the injected scope. refreshTokens calls refreshApi, saves the new pair,
 * asks socketSubscriptionManager to reconnect and reports each outcome to authAnalytics. On
 * failure the stored tokens are cleared unless they changed while the request ran.
 */
package app.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CancellationException
import kotlin.time.TimeSource

/**
 * The refresh coroutine is launched in applicationCoroutineScopeHolder, so it keeps running after
 * the caller that started it is cancelled and stops only if that scope is cancelled.
 */
class TokenRefreshService(
    private val refreshApi: RefreshApi,
    private val tokenManager: TokenManager,
    private val authAnalytics: AuthTokenManager,
    private val socketSubscriptionManager: SettingsStore,
    private val applicationCoroutineScopeHolder: CoroutineScope,
) : TokenRefresher {
    private val logger = TaggedLogger.DEFAULT.withTag("TokenRefreshService")
    /**
     * Forwards to logger only when the configured level compares at or below the requested
     * severity; the interpolated message is still built by the caller before this check.
     */
    private fun logAt(level: LogSeverity, message: String, throwable: Throwable? = null) {
        val cfg = logger.config
        if (cfg.level <= level) logger.log(level, logger.tag, throwable, message)
    }

    /**
     * Deferred of the refresh currently running, or null when none is; it is read and written only
     * while holding mutex, and the refresh coroutine resets it once it has completed.
     */
    private var inFlightRefresh: CompletableDeferred<Result<Unit>>? = null
    /**
     * Serialises the check-and-create in startOrJoinRefresh and the cleanup after completion, so
     * two callers cannot each start their own refresh.
     */
    private val mutex = Mutex()

    /**
     * Returns success with no network call when the user is signed out or the access token is
     * still valid. Otherwise the result is either the shared refresh result or a failure after the
     * tokens are cleared. Non-cancellation exceptions become a failed Result.
     */
    override suspend fun checkRefreshNeeded(): Result<Unit> {
        return try {
            logAt(LogSeverity.Debug, "Checking if token refresh is needed")

            // ✅INFO: user is not authenticated so there is nothing to refresh, simply return success
            val isAuthenticated = tokenManager.isAuthenticated()
            logAt(LogSeverity.Debug, "User authenticated: $isAuthenticated")
            if (!isAuthenticated) {
                logAt(LogSeverity.Debug, "User not authenticated, no refresh needed")
                return Result.success(Unit)
            }

            // ✅INFO: checking token is still valid so simply return success
            val isTokenExpired = tokenManager.isAccessTokenExpired()
            logAt(LogSeverity.Debug, "Token expired: $isTokenExpired")
            if (!isTokenExpired) {
                logAt(LogSeverity.Debug, "Token not expired, no refresh needed")
                return Result.success(Unit)
            }

            // Token expired: check whether the refresh token is valid or not...
            val hasValidRefreshToken = tokenManager.hasRefreshToken()
            logAt(LogSeverity.Debug, "Has valid refresh token: $hasValidRefreshToken")
            // Only this branch reaches the network; an expired access token with no refresh token
            // cannot be renewed, so the else branch ends the session.
            if (hasValidRefreshToken) {
                // ✅ANALYTICS: access token is expired
                authAnalytics.logTokenExpired(
                    source = "refreshTokensIfNeeded",
                    reason = "access_expired"
                )

                logAt(LogSeverity.Debug, "Token expired and valid refresh token available, refreshing...")
                // Suspends until the shared refresh finishes and passes its Result through as the
                // result of this check.
                startOrJoinRefresh()
            } else {
                logAt(LogSeverity.Warn, "No valid refresh token available - clearing all tokens")

                // Tokens are cleared before the analytics call, so if that call throws, the
                // session is already gone and the catch below returns a failure.
                tokenManager.clearTokens()

                // ✅ANALYTICS: Token expired with no refresh token
                authAnalytics.logTokenExpired(
                    source = "refreshTokensIfNeeded",
                    reason = "no_valid_refresh_token"
                )

                Result.failure(Exception("No valid refresh token"))
            }
        } catch (e: CancellationException) {
            // Rethrown rather than wrapped, so a cancelled caller stops instead of receiving a
            // failed Result and continuing.
            throw e
        } catch (e: Exception) {
            logAt(LogSeverity.Error, "Error checking refresh need", e)
            Result.failure(e)
        }
    }

    /**
     * Picks or creates the deferred inside the lock but awaits it outside, so other callers can
     * take the lock and join while the refresh runs.
     */
    override suspend fun startOrJoinRefresh(): Result<Unit> {
        val deferred = mutex.withLock {
            // A completed deferred is treated as absent. Between complete and the cleanup below,
            // inFlightRefresh can still hold a finished refresh, and reusing it would hand a new
            // caller a stale result.
            inFlightRefresh?.takeIf { !it.isCompleted }?.let {
                logAt(LogSeverity.Info, "Join in-flight refresh")
                it
            } ?: run {
                logAt(LogSeverity.Info, "Start in-flight refresh")
                CompletableDeferred<Result<Unit>>().also { created ->
                    inFlightRefresh = created
                    // The deferred is stored before launch, so any caller entering the lock
                    // afterwards joins it. Cancelling one waiter cancels only its await, not the
                    // refresh that the others depend on.
                    applicationCoroutineScopeHolder.launch {
                        val res = try {
                            refreshTokens()
                        } catch (e: CancellationException) {
                            logAt(LogSeverity.Warn, "Token refresh cancelled")
                            Result.failure(e)
                        } catch (e: Exception) {
                            logAt(LogSeverity.Error, "Token refresh threw unexpectedly", e)
                            Result.failure(e)
                        }
                        // Completing before cleanup lets waiters resume at once; the isCompleted
                        // check above covers the short window before the reference is reset.
                        created.complete(res)
                        // cleanup must be under mutex
                        mutex.withLock {
                            // The identity check keeps a newer refresh, started in that window,
                            // from being reset; only the deferred this coroutine created is
                            // removed.
                            if (inFlightRefresh === created) inFlightRefresh = null
                        }
                    }
                }
            }
        }
        // All joiners receive the same outcome, so one failure is reported to every concurrent
        // caller.
        return deferred.await()
    }

    /**
     * Runs one refresh request for the coroutine launched by startOrJoinRefresh. The token reads
     * below sit outside the try, so a tokenManager exception there reaches that coroutine's catch.
     */
    private suspend fun refreshTokens(): Result<Unit> {
        // A monotonic mark keeps the durations sent to authAnalytics unaffected by wall-clock
        // changes.
        val startMark = TimeSource.Monotonic.markNow()
        val refreshToken = tokenManager.getRefreshToken()
        val accessToken = tokenManager.getAccessToken()
        // The tokens read here are used both for the request and for the later comparison that
        // detects changes made by another writer.
        val hasRefreshToken = !refreshToken.isNullOrBlank()
        val hasAccessToken = !accessToken.isNullOrBlank()
        return try {
            logAt(LogSeverity.Debug, "Starting token refresh")

            // Without a refresh token the session cannot be renewed, so tokens are cleared. A
            // missing access token below fails without clearing, which leaves the refresh token
            // stored.
            if (refreshToken.isNullOrBlank()) {
                logAt(LogSeverity.Error, "No refresh token available")
                tokenManager.clearTokens()
                return Result.failure(Exception("No refresh token available"))
            }

            if (accessToken.isNullOrBlank()) {
                logAt(LogSeverity.Error, "No access token available")
                return Result.failure(Exception("No access token available"))
            }

            // ✅ANALYTICS: Track refresh token call start
            authAnalytics.logTokenRefreshAttempt(
                source = "refreshTokens",
                reason = "http_refresh_call",
                hasAccessToken = hasAccessToken,
                hasRefreshToken = hasRefreshToken,
            )

            logAt(LogSeverity.Info, "Calling /auth/refresh")
            val response = refreshApi.fetch(
                body = RefreshTokenRequest(refreshToken = refreshToken),
                accessToken = accessToken
            )

            when (response) {
                is ApiResult.Success -> {
                    val refreshResponse = response.getOrNull()
                    logAt(LogSeverity.Debug, "Token refresh successful, saving new tokens")
                    // A Success with a null body still counts as success and still reconnects
                    // sockets, but the old tokens stay stored.
                    if (refreshResponse != null)  tokenManager.saveTokens(refreshResponse.accessToken, refreshResponse.refreshToken )

                    // ✅CRITICAL: Reconnect sockets after token refresh
                    runCatching {
                        // A reconnection failure is logged and reported but does not turn the
                        // refresh into a failure, since the new tokens are already saved.
                        socketSubscriptionManager.reconnectWithNewToken(force = true)
                    }.onSuccess {
                        logAt(LogSeverity.Debug, "🔌 Socket reconnection initiated after token refresh")
                    }.onFailure { socketError ->
                        logAt(LogSeverity.Error, "❌ Failed to reconnect sockets after token refresh", socketError)

                        // ✅ANALYTICS: Track socket reconnection failure
                        authAnalytics.logTokenRefreshException("refreshTokens_socket", socketError)
                    }

                    // ✅ANALYTICS: Track successful token refresh
                    authAnalytics.logTokenRefreshResult(
                        source = "refreshTokens",
                        result = "success",
                        durationMs = startMark.elapsedNow().inWholeMilliseconds
                    )

                    Result.success(Unit)
                }

                else -> {
                    // Example: a Failure.Code with code 401 gives "401". Any other non-Success
                    // type gives null, which logs as "Token refresh failed: null".
                    val errorMessage = when (response) {
                        is ApiResult.Failure.Code -> response.code.toString()
                        is ApiResult.Failure.Message -> response.message
                        else -> null
                    }
                    logAt(LogSeverity.Error, "Token refresh failed: $errorMessage")

                    // Another caller may have stored new tokens meanwhile; don't clear them
                    val currentAccessToken = tokenManager.getAccessToken()
                    val currentRefreshToken = tokenManager.getRefreshToken()
                    // True when storage holds a non-blank token that differs from the one sent.
                    // Example: sent "a1"/"r1", storage now "a2"/"r1" gives true. If storage was
                    // cleared to null meanwhile, the result is false and the clear below proceeds.
                    val changedExternally =
                        (!currentAccessToken.isNullOrBlank() && currentAccessToken != accessToken) ||
                            (!currentRefreshToken.isNullOrBlank() && currentRefreshToken != refreshToken)
                    if (changedExternally) {
                        logAt(LogSeverity.Info, "Tokens changed externally; skipping clear and not counting as refresh success")
                        authAnalytics.logTokenRefreshResult(
                            source = "refreshTokens",
                            result = "skipped_tokens_changed_externally",
                            durationMs = startMark.elapsedNow().inWholeMilliseconds
                        )
                        // Reported as success so waiting callers carry on with the tokens another
                        // writer stored, even though this request failed.
                        return Result.success(Unit)
                    }

                    // Reached only when the stored tokens still match what was sent or are blank,
                    // so a rejected refresh ends the session.
                    tokenManager.clearTokens()

                    // ✅ANALYTICS: Track refresh failure with error message
                    authAnalytics.logTokenRefreshResult(
                        source = "refreshTokens",
                        result = "failure",
                        durationMs = startMark.elapsedNow().inWholeMilliseconds,
                        errorCode = errorMessage
                    )

                    Result.failure(Exception("Token refresh failed: $errorMessage"))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation skips the token clear; startOrJoinRefresh catches the rethrow and
            // completes the shared deferred with a failure.
            logAt(LogSeverity.Warn, "Token refresh cancelled")
            throw e
        } catch (e: Exception) {
            logAt(LogSeverity.Error, "Token refresh error", e)

            // Another caller may have stored new tokens meanwhile; don't clear them
            val currentAccessToken = tokenManager.getAccessToken()
            val currentRefreshToken = tokenManager.getRefreshToken()
            // Same rule as the Failure branch: a non-blank stored token that differs from the one
            // sent means another writer refreshed, so the exception is dropped and success
            // returned.
            val changedExternally =
                (!currentAccessToken.isNullOrBlank() && currentAccessToken != accessToken) ||
                    (!currentRefreshToken.isNullOrBlank() && currentRefreshToken != refreshToken)
            if (changedExternally) {
                logAt(LogSeverity.Info, "Tokens changed externally after exception; skipping clear")
                authAnalytics.logTokenRefreshResult(
                    source = "refreshTokens",
                    result = "skipped_tokens_changed_externally",
                    durationMs = startMark.elapsedNow().inWholeMilliseconds
                )
                return Result.success(Unit)
            }

            // Unlike the Failure branch, the exception itself is reported through
            // logTokenRefreshException, and its message becomes the errorCode.
            tokenManager.clearTokens()

            // ✅ANALYTICS: Track refresh exception with duration
            authAnalytics.logTokenRefreshException("refreshTokens", e)

            authAnalytics.logTokenRefreshResult(
                source = "refreshTokens",
                result = "failure",
                durationMs = startMark.elapsedNow().inWholeMilliseconds,
                errorCode = e.message
            )
            // The caught exception is returned unwrapped, so callers see its own type and message.
            Result.failure(e)
        }
    }
}
