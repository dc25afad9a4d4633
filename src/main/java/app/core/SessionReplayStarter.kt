/*
 * Starts the given session replay at most once: under its mutex it checks the started flag,
 * attaches all listeners, then sets the flag.
 */
package app.core

import com.amplitude.android.sessionreplay.a_2
import kotlinx.coroutines.sync.withLock

class SessionReplayStarter(private val sessionReplay: a_2) {
    suspend fun start() {
        sessionReplay.startMutex.withLock {
            if (!sessionReplay.isStarted) {
                sessionReplay.sessionReplayLogger.logger?.debug("starting...")
                sessionReplay.attachAllListeners()
                sessionReplay.isStarted = true
            }
        }
    }
}
