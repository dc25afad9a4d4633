package app.core

import android.content.Context

/**
 * Simple SharedPreferences store for exact alarm metadata (no native code).
 */
object ExactAlarmStore {

    private const val PREFS_NAME = "dev.evnotra.kmpworkmanager.alarms"

    /**
     * Remove alarm metadata from storage (no native calls).
     */
    fun removeAlarmMetadata(context: android.content.Context, id: String) {
        try {
            val prefs = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE)
            // apply() writes asynchronously, so the log below does not mean the change is on disk
            // yet.
            prefs.edit().remove("kmp_alarm_$id").apply()
            KmpLog.info("ExactAlarm", "Removed alarm metadata for '$id'")
        } catch (e: Exception) {
            // Failures are logged and swallowed, so callers never see an exception.
            KmpLog.error("ExactAlarm", "Failed to remove alarm metadata for '$id'", e)
        }
    }
}
