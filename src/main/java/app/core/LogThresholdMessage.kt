/*
 * Builds, when invoked, the skip message naming the options' log count threshold.
 */
package app.core

import com.amplitude.android.sessionreplay.a_2

class LogThresholdMessage(val options: a_2) : () -> String {
    override fun invoke(): String =
        "Log count threshold (${options.recordLogOptions.logCountThreshold}) reached, skipping log"
}
