package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Keeps the id of the last missed call the user has seen (LastSeenMissedCallStore holds it in
 * preferences); CallHistoryRepositoryImpl compares it with the newest missed call.
 */
interface LastSeenMissedCallSource {
    fun observeLastSeenId(): Flow<String?>

    suspend fun saveLastSeenId(lastSeenId: String?)
}
