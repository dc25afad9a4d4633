/*
 * Builds, on each invoke, a message saying the replay's current session is opted out of recording.
 */
package app.core

import com.amplitude.android.sessionreplay.a

class SessionReplayOptOutLambda(
    private val replay: a
) : () -> String {
    override fun invoke(): String {
        return "Opting session(${replay.sessionId}) out of recording due to recording being stopped"
    }
}
