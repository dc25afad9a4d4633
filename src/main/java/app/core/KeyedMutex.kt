package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** Runs actions one at a time per key; the key's mutex entry is dropped once no run holds or awaits it. */
class KeyedMutex {
    private val lock = ReentrantLock()
    private val mutexes = mutableMapOf<Any, Mutex>()
    private val counts = mutableMapOf<Any, Int>()

    suspend fun <T> withLock(key: Any, action: suspend () -> T): T {
        // The shared lock guards only the map and is released before action runs.
        val mutex = lock.withLock {
            counts[key] = (counts[key] ?: 0) + 1
            mutexes.getOrPut(key) { Mutex() }
        }
        try {
            return mutex.withLock {
                action()
            }
        } finally {
            // Runs even when action throws or is cancelled.
            lock.withLock {
                val remaining = (counts[key] ?: 1) - 1
                if (remaining == 0) {
                    counts.remove(key)
                    mutexes.remove(key)
                } else {
                    counts[key] = remaining
                }
            }
        }
    }
}
