/*
 * Calls storage.a() on the session replay, then sets replayState.attached to false while holding
 * the replayState monitor.
 */
package app.core

import com.amplitude.android.sessionreplay.a_2

fun clearReplayState(
    sessionReplay: a_2,
) {
    sessionReplay.storage.a()
    synchronized(sessionReplay.replayState) {
        sessionReplay.replayState.attached = false
    }
}
