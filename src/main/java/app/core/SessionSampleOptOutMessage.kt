package app.core

import com.amplitude.android.sessionreplay.a_2

/**
 * Log message function for session opt-out due to sampling.
 */
class SessionSampleOptOutMessage(private val session: a_2) : () -> String {
    /**
     * As a () -> String, this text is only built when called.
     */
    override fun invoke(): String {
        return "Opting session ${session.sessionId} out of recording due to sample rate."
    }
}
