package app.core

/**
 * Crash reporting: user id, custom keys, non-fatal exceptions and log lines that go with the
 * next crash report. [CrashlyticsManager] sends them to Firebase Crashlytics.
 */
interface CrashReporter {
    suspend fun initialize()
    suspend fun setUserId(userId: String)
    suspend fun setStringKey(key: String, value: String)
    suspend fun setIntKey(key: String, value: Int)
    fun recordException(throwable: Throwable)
    suspend fun logMessage(message: String)
}
