/*
 * Builds the message naming a session opted out of replay recording.
 */
package app.core

import com.amplitude.android.sessionreplay.a_2

class SessionReplayOptOutMessage(
    private val session: a_2,
) : () -> String {
    override fun invoke(): String {
        return "Opting session(${session.sessionId}) out of recording due to captureEnabled config."
    }
}
