package app.core

import android.os.SystemClock

/**
 * Marks the start of app initialization in this process; LolaApplication calls it first in
 * every process except ":compression".
 */
object ProcessStartup {
    /** Uptime in ms when initialization started, or 0 before [start] ran. */
    @Volatile
    var startedAtMs: Long = 0L
        private set

    /** Only the first call counts. */
    fun start() {
        if (startedAtMs == 0L) startedAtMs = SystemClock.elapsedRealtime()
    }
}
