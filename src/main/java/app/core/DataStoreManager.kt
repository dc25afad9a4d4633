package app.core

/**
 * Wipes the shared preferences file ([PreferencesSessionStore]): all of it, all but the session
 * values, or all but the registration-offer flag.
 */
interface DataStoreManager {
    suspend fun clear()

    suspend fun clearPreservingTokens()

    suspend fun clearPreservingFraudFlags()
}
