package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The mutex serializes inserts and polls across coroutines.
 */
class SortedMutexQueue {
    private val mutex = Mutex()
    private val items = mutableListOf<DialogItem>()

    // Inserts before the first item with a lower priority, keeping the list in descending priority order
    suspend fun insertSorted(item: DialogItem) = mutex.withLock {
        // Strict less-than puts equal priorities after existing ones, so ties stay first-in
        // first-out.
        val index = items.indexOfFirst { it.priority.value < item.priority.value }
        if (index == -1) items.add(item)
        else items.add(index, item)
    }

    suspend fun pollFirst(): DialogItem? = mutex.withLock {
        // Index 0 holds the highest priority; an empty queue gives null.
        if (items.isNotEmpty()) items.removeAt(0)
        else null
    }
}
