/*
 * Passes crash-report data (user ID, custom keys, non-fatal exceptions and log messages) to an
 * injected CrashlyticsLogger behind the CrashReporter interface. Every call takes the same path:
 * it moves to the IO dispatcher, hands the value to crashlytics, then writes a Debug line through
 * the tagged logger if minLevel allows it. Any Exception from either step is caught and written at
 * Error level, so callers never receive it. The suspend methods finish their work before
 * returning, while recordException queues its work on the class's own scope and returns at once.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Firebase Crashlytics implementation of [CrashReporter].
 *
 * Features:
 * - Custom key-value tracking
 * - User identification
 * - Non-fatal exception logging
 * - Custom log messages
 *
 * Failures while talking to Crashlytics are logged and never rethrown.
 */
class CrashlyticsManager(
    private val crashlytics: CrashlyticsLogger
) : CrashReporter {

    private val logger = TaggedLogger.withTag("CrashlyticsManager")
    /**
     * SupervisorJob keeps this scope able to launch again after a child coroutine fails, so one
     * failed recordException does not block later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override suspend fun initialize() {
        // withContext suspends the caller until the block ends, so calls made in sequence by one
        // caller reach crashlytics in that order.
        withContext(Dispatchers.IO) {
            try {
                // Nothing to set up here; only reports that the reporter is ready.
                val tag = logger.tag
                // Checking minLevel first means the message string is never built when Debug is
                // filtered out, for example when minLevel is set above Debug.
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "Firebase Crashlytics initialized successfully")
                }
            } catch (e: Exception) {
                val tag = logger.tag
                if (logger.config.minLevel <= LogLevel.Error) {
                    logger.log(LogLevel.Error, tag, e, "Failed to initialize Firebase Crashlytics")
                }
            }
        }
    }

    override suspend fun setUserId(userId: String) {
        withContext(Dispatchers.IO) {
            try {
                // The Debug line is written only after setUserId returns normally; if it throws,
                // the catch logs the failure without the ID.
                crashlytics.setUserId(userId)
                val tag = logger.tag
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "User ID set: $userId")
                }
            } catch (e: Exception) {
                val tag = logger.tag
                if (logger.config.minLevel <= LogLevel.Error) {
                    logger.log(LogLevel.Error, tag, e, "Failed to set user ID")
                }
            }
        }
    }

    override suspend fun setStringKey(key: String, value: String) {
        withContext(Dispatchers.IO) {
            try {
                crashlytics.setStringKey(key, value)
                val tag = logger.tag
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "Custom key set: $key = $value")
                }
            } catch (e: Exception) {
                val tag = logger.tag
                if (logger.config.minLevel <= LogLevel.Error) {
                    logger.log(LogLevel.Error, tag, e, "Failed to set custom key: $key")
                }
            }
        }
    }

    override suspend fun setIntKey(key: String, value: Int) {
        withContext(Dispatchers.IO) {
            try {
                // The Int overload mirrors setStringKey and differs only in the crashlytics method
                // it calls.
                crashlytics.setIntKey(key, value)
                val tag = logger.tag
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "Custom key set: $key = $value")
                }
            } catch (e: Exception) {
                val tag = logger.tag
                if (logger.config.minLevel <= LogLevel.Error) {
                    logger.log(LogLevel.Error, tag, e, "Failed to set custom key: $key")
                }
            }
        }
    }

    // Fire-and-forget: runs on the manager's own scope so callers need not suspend.
    override fun recordException(throwable: Throwable) {
        // Because this launches instead of suspending, the exception may reach crashlytics after a
        // key or message call the same caller makes later.
        scope.launch {
            try {
                crashlytics.recordException(throwable)
                val tag = logger.tag
                if (logger.config.minLevel <= LogLevel.Debug) {
                    // If throwable.message is null, the string template prints the word null.
                    logger.log(LogLevel.Debug, tag, null, "Exception recorded: ${throwable.message}")
                }
            } catch (e: Exception) {
                val tag = logger.tag
                if (logger.config.minLevel <= LogLevel.Error) {
                    logger.log(LogLevel.Error, tag, e, "Failed to record exception")
                }
            }
        }
    }

    override suspend fun logMessage(message: String) {
        withContext(Dispatchers.IO) {
            try {
                // The message goes to crashlytics unchanged and is repeated in the Debug line.
                crashlytics.log(message)
                val tag = logger.tag
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "Message logged: $message")
                }
            } catch (e: Exception) {
                val tag = logger.tag
                if (logger.config.minLevel <= LogLevel.Error) {
                    logger.log(LogLevel.Error, tag, e, "Failed to log message")
                }
            }
        }
    }
}
