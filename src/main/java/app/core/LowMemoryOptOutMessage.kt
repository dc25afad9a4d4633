/*
 * Builds, when invoked, a message naming the session's id and saying its recording is opted out
 * for low memory.
 */
package app.core

import com.amplitude.android.sessionreplay.a_2

class LowMemoryOptOutMessage(val session: a_2) : () -> String {
    override fun invoke(): String {
        return "Opting session(${session.sessionId}) out of recording due to low memory"
    }
}
