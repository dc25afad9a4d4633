/*
 * Declares the token store: suspending reads and writes of the access and refresh tokens, an
 * expiry check, and the signed-in state.
 */
package app.core

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's access and refresh tokens (TokenManagerImpl).
 */
interface TokenManager {
    suspend fun getAccessToken(): String?
    suspend fun getRefreshToken(): String?
    suspend fun storeCredentials(key: String, value: String)
    /**
     * This is the only non-suspending member. It hands back a Flow that callers collect.
     */
    fun observeAuthState(): Flow<Boolean>
    suspend fun isAuthenticated(): Boolean
    suspend fun saveTokens(accessToken: String, refreshToken: String)
    suspend fun hasRefreshToken(): Boolean
    suspend fun clearTokens()
    suspend fun isAccessTokenExpired(): Boolean
}
