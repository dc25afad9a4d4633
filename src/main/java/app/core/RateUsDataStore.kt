package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Persistence of [RateUsLocalData]; [RateUsLocalRepository] keeps it in DataStore.
 */
interface RateUsDataStore {
    /** Emits null while nothing is stored or the stored value cannot be read. */
    fun observeData(): Flow<RateUsLocalData?>

    suspend fun saveData(data: RateUsLocalData)
}
