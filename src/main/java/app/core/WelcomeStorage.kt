package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Remembers the last app version for which the post-update welcome was acknowledged.
 */
interface WelcomeStorage {
    suspend fun saveLastAckRelease(release: String)

    fun observeLastAckRelease(): Flow<String?>
}
