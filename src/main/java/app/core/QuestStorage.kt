package app.core

import kotlinx.coroutines.flow.StateFlow

/** Stored quests. Implemented by [QuestsStorage]. */
interface QuestStorage {
    val quests: StateFlow<List<Quest>>

    suspend fun saveQuests(quests: List<Quest>)
}
