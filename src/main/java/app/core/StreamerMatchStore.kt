package app.core

/**
 * The streamer's stored match count; [StreamerMatchCountStore] keeps it in DataStore.
 */
interface StreamerMatchStore {
    suspend fun resetMatchCount()

    suspend fun incrementMatchCount()

    suspend fun getMatchCount(): Int
}
