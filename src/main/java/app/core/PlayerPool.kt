/*
 * Shares ExoPlayer instances by string key and counts references to each. acquire creates a player
 * on first use; on later calls it raises the count and cancels any pending release. release lowers
 * the count, and once it reaches zero it schedules stop and release after a five-second grace
 * period on the main dispatcher. Every read and write of the map, including the one inside the
 * delayed job, happens under one lock.
 */
package app.core

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

object PlayerPool {

    private data class Entry(
        val player: ExoPlayer,
        var refCount: Int,
        var releaseJob: Job?
    )

    private val lock = Any()
    private val players: MutableMap<String, Entry> = mutableMapOf()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun acquire(key: String, create: () -> ExoPlayer): ExoPlayer {
        synchronized(lock) {
            val entry = players[key]
            return if (entry == null) {
                // create runs only when the key is absent, and the new entry starts with one
                // reference.
                val player = create()
                players[key] = Entry(player, 1, null)
                player
            } else {
                entry.refCount += 1
                entry.releaseJob?.cancel()
                entry.releaseJob = null
                entry.player
            }
        }
    }

    /** Pauses every pooled player; the players and their keys stay in the pool. */
    fun pauseAll() {
        synchronized(lock) {
            players.values.forEach { runCatching { it.player.pause() } }
        }
    }

    fun release(key: String) {
        synchronized(lock) {
            // Releasing an unknown key does nothing.
            val entry = players[key] ?: return
            entry.refCount -= 1
            if (entry.refCount > 0) return

            entry.releaseJob?.cancel()
            // Release the player after a grace period unless it has been acquired again meanwhile
            entry.releaseJob = scope.launch {
                delay(5.seconds)
                synchronized(lock) {
                    // Re-checks under the lock, because an acquire during the delay may have
                    // raised refCount above zero, in which case the player stays pooled.
                    val latest = players[key] ?: return@synchronized
                    if (latest.refCount <= 0) {
                        players.remove(key)
                        // Failures from stop or release are swallowed, and the entry has already
                        // been removed.
                        runCatching {
                            latest.player.stop()
                            latest.player.release()
                        }
                    }
                }
            }
        }
    }
}
