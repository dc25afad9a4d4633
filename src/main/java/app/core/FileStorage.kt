package app.core

import kotlinx.coroutines.flow.Flow

/**
 * The stored session tokens; [DataStoreAuthStorage] keeps them in DataStore preferences and
 * [TokenManagerImpl] reads and writes them.
 */
interface FileStorage {
    /** Replaces the whole stored session with the two tokens. */
    suspend fun saveSession(authToken: String, refreshToken: String)

    suspend fun setAuthToken(token: String)

    suspend fun setRefreshToken(refreshToken: String)

    suspend fun getAuthToken(): String?

    suspend fun getRefreshToken(): String?

    suspend fun isAuthenticated(): Boolean

    fun observeAuthenticated(): Flow<Boolean>

    suspend fun clearSession()
}
