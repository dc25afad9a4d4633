package app.core

import co.touchlab.kermit.Logger
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath

private val logger = Logger.withTag("AuthInterceptor")

/**
 * Creates an HTTP send interceptor that adds authentication tokens to requests
 * and automatically refreshes tokens on 401 responses
 *
 * @param tokenManager Token manager for retrieving access tokens
 * @param tokenRefreshService Service for refreshing tokens
 * @param authAnalytics Receives a report for every 401 response
 */
fun createAuthInterceptor(
    tokenManager: TokenManager,
    tokenRefreshService: TokenRefresher,
    authAnalytics: AuthTokenManager,
) = sendInterceptor { request ->
    // Get current token
    val token = runCatching { tokenManager.getAccessToken() }.getOrNull()

    // Proceed without authorization if there is no token
    if (token.isNullOrBlank()) {
        logger.w { "\u26a0\ufe0f No auth token available, proceeding without authorization" }
        return@sendInterceptor execute(request)
    }
    logger.w { "Auth token available, proceeding with authorization ${describeToken(token)}" }
    // Add authorization header
    request.headers.remove(HttpHeaders.Authorization)
    request.headers.append(HttpHeaders.Authorization, "Bearer $token")

    val original = execute(request)

    // If not 401, return immediately
    if (original.response.status != HttpStatusCode.Unauthorized) {
        logger.d { "Request with status: ${original.response.status}" }
        return@sendInterceptor original
    }

    // Handle 401 retry with refresh
    val path = request.url.encodedPath
    logger.w { "\uD83D\uDD04 Received 401 Unauthorized for $path (${describeToken(token)})" }
    authAnalytics.logAuth401(path, original.response.status.value)

    // Refresh token and retry once with the new access token if it actually changed.
    val currentToken = runCatching { tokenManager.getAccessToken() }.getOrNull()
    val refreshResult =
        if (!currentToken.isNullOrBlank() && currentToken != token) {
            logger.i { "Token already refreshed, retrying without refresh call" }
            Result.success(Unit)
        } else {
            logger.i { "\uD83D\uDD04 $path awaiting refresh (single-flight)" }
            tokenRefreshService.startOrJoinRefresh()
        }
    if (refreshResult.isSuccess) {
        val newToken = runCatching { tokenManager.getAccessToken() }.getOrNull()
        // A retry is made only with a different, non-blank token. Resending the token that was
        // just rejected would just return another 401.
        if (newToken.isNullOrBlank() || newToken == token) {
            logger.w { "Refresh finished but access token did not change; not retrying" }
            return@sendInterceptor original
        }

        logger.i { "Refresh finished, retrying $path (old_${describeToken(token)} new_${describeToken(newToken)})" }
        request.headers.remove(HttpHeaders.Authorization)
        request.headers.append(HttpHeaders.Authorization, "Bearer $newToken")
        // There is at most one retry. Its result is returned as-is, even if it is another 401.
        val retry = execute(request)
        logger.i { "Retry result $path -> ${retry.response.status.value}" }
        retry
    } else {
        logger.w { "Refresh failed for $path: ${refreshResult.exceptionOrNull()?.message}" }
        // Return original 401 response
        original
    }
}

/**
 * Logs only the hash code, never the token. A null token gives "tokenHash=null".
 */
private fun describeToken(token: String?): String = "tokenHash=${token?.hashCode()}"
