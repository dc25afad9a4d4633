/*
 * Adapts replayScope's onConfigChangedHandler to a plain two-argument function, so it can be
 * passed wherever an old-and-new SessionReplayConfig callback is expected.
 */
package app.core

import com.amplitude.android.sessionreplay.a_2
import com.amplitude.android.sessionreplay.config.SessionReplayConfig

class SessionReplayConfigChangeRef(
    private val replayScope: a_2
) : (SessionReplayConfig, SessionReplayConfig) -> Unit {
    override fun invoke(
        oldConfig: SessionReplayConfig,
        newConfig: SessionReplayConfig
    ) {
        replayScope.onConfigChangedHandler(oldConfig, newConfig)
    }
}
