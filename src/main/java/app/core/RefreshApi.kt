package app.core

/**
 * Trades the refresh token for a new token pair (RefreshApiImpl).
 */
interface RefreshApi {
    suspend fun fetch(body: RefreshTokenRequest?, accessToken: String): ApiResult<RefreshResponse>
}
