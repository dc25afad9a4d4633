/*
 * Builds, on each call, the opt-out log message naming the session's id.
 */
package app.core

import com.amplitude.android.sessionreplay.a_2

internal class SessionOptOutMessage(private val session: a_2) : () -> String {
    override fun invoke(): String {
        return "Opting session(${session.sessionId}) out of recording due to optOut config."
    }
}
