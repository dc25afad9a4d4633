package app.core

/**
 * Refreshes the access token (TokenRefreshService); concurrent callers share one refresh.
 */
interface TokenRefresher {
    /** Refreshes only when the stored access token has expired. */
    suspend fun checkRefreshNeeded(): Result<Unit>

    /** Starts a refresh, or joins the one already running. */
    suspend fun startOrJoinRefresh(): Result<Unit>
}
