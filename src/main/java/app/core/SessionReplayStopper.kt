/*
 * Stops the given session under its start mutex. An unstarted session is left alone; otherwise it
 * is flushed and isStarted is cleared within the same lock.
 */
package app.core

import com.amplitude.android.sessionreplay.a
import kotlinx.coroutines.sync.withLock

internal class SessionReplayStopper(private val session: a) {

    suspend fun stop() {
        session.startMutex.withLock {
            if (!session.isStarted) {
                return
            }
            session.sessionReplayLogger.logger?.debug("stopping...")
            session.c()
            session.flush()
            session.isStarted = false
        }
    }
}
