package app.core

import android.util.Log

/**
 * Log of the background work manager. Lines below the level set by [WorkManagerSetup] are
 * dropped, and their message is never built.
 */
object KmpLog {
    @Volatile
    var minLevel: WorkManagerLogLevels.LogLevelCompanion = WorkManagerLogLevels.LogLevelCompanion.INFO

    fun debug(tag: String, message: () -> String) {
        if (minLevel <= WorkManagerLogLevels.LogLevelCompanion.DEBUG_LEVEL) Log.d(tag, message())
    }

    fun error(tag: String, message: () -> String) {
        if (minLevel <= WorkManagerLogLevels.LogLevelCompanion.ERROR) Log.e(tag, message())
    }

    fun info(tag: String, message: String) {
        if (minLevel <= WorkManagerLogLevels.LogLevelCompanion.INFO) Log.i(tag, message)
    }

    fun error(tag: String, message: String, throwable: Throwable?) {
        if (minLevel <= WorkManagerLogLevels.LogLevelCompanion.ERROR) Log.e(tag, message, throwable)
    }
}

/** The in-call logics' name for the same log. */
typealias AppLog = KmpLog
