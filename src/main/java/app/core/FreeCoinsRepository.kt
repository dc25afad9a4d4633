package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Daily free-coin quests: the pending list, a refresh from the backend and a claim. Implemented by [FreeCoinsRepositoryImpl]. */
interface FreeCoinsRepository {
    val quests: StateFlow<List<Quest>>

    suspend fun refreshQuests()

    suspend fun claimQuest(questId: String): Flow<CoinsStatus>
}
