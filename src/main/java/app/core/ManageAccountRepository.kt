package app.core

import co.touchlab.kermit.Logger

/**
 * Repository for account deletion and clearing local session state.
 *
 * Remote deletion goes through [PersonalProfileApi]. When it succeeds,
 * all local state is cleared via [refreshToken].
 *
 * @param dataStoreManager DataStore for clearing preferences
 * @param databaseApi Database to clear
 * @param cacheService Cache to clear
 * @param personalProfileApi API for remote account deletion
 * @param avatarDataManager Manager for clearing stored avatar data
 */
class ManageAccountRepository(
    private val dataStoreManager: DataStoreManager,
    private val databaseApi: Loadable,
    private val cacheService: ServiceInterface,
    private val personalProfileApi: PersonalProfileApi,
    private val avatarDataManager: AvatarDataManager,
) : SessionRepository {

    private val logger = Logger.withTag("ManageAccountRepository")

    /**
     * Attempt remote account deletion. Returns true if the backend
     * confirmed deletion and local state was cleared, false otherwise.
     */
    override suspend fun fetchSession(): Boolean {
        return try {
            val result = personalProfileApi.deleteAccount()
            when (result) {
                is ApiResult.Success -> {
                    logger.i { "Remote account deletion succeeded" }
                    // Local state is cleared only after the backend confirms deletion; a failed or
                    // thrown deletion leaves it intact.
                    refreshToken()
                    true
                }
                is ApiResult.Outcome -> {
                    logger.w { "Remote account deletion failed: ${ErrorFormatter.format(result)}" }
                    false
                }
            }
        } catch (e: Exception) {
            // An exception from refreshToken after a successful deletion also lands here, so false
            // can follow a completed remote deletion.
            logger.e(e) { "Error deleting account" }
            false
        }
    }

    /**
     * Clear local session data while keeping tokens: DataStore preferences,
     * database, cache and avatar data.
     */
    override suspend fun clearSession() {
        dataStoreManager.clearPreservingTokens()
        logger.i { "DataStore cleared with tokens preserved" }
        databaseApi.load()
        logger.i { "Database cleared" }
        cacheService.clearCache()
        logger.i { "Cache cleared" }
        // A failure clearing avatar data is swallowed, while exceptions from the earlier steps
        // propagate to the caller.
        runCatching { avatarDataManager.clear() }
        logger.i { "AvatarDataManager cleared" }
    }

    /**
     * Clear local session data while keeping device fraud flags: DataStore
     * preferences, database, cache and avatar data.
     */
    override suspend fun refreshToken() {
        // This step is the only difference from clearSession, which preserves tokens instead of
        // fraud flags.
        dataStoreManager.clearPreservingFraudFlags()
        logger.i { "DataStore cleared (device fraud flags preserved)" }
        databaseApi.load()
        logger.i { "Database cleared" }
        cacheService.clearCache()
        logger.i { "Cache cleared" }
        runCatching { avatarDataManager.clear() }
        logger.i { "AvatarDataManager cleared" }
    }
}
