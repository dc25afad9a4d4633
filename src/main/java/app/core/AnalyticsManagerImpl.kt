/*
 * Sends one analytics event to every driver in the list without blocking the caller. sendEvent
 * logs at debug level, then launches an IO coroutine on the given scope and returns; that
 * coroutine starts one child coroutine per driver and waits for all of them with joinAll. The
 * severity checks mean the log strings are only built when debug logging is enabled.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import co.touchlab.kermit.Severity

class AnalyticsManagerImpl(
    private val applicationCoroutineScopeHolder: CoroutineScope,
    private val driversHolder: List<AnalyticsDriver>
) : EventSender {
    private val logger = TaggedLogger.withTag("AnalyticsManagerImpl")
    override fun sendEvent(eventName: String, properties: Map<String, Any?>) {
        val tag = logger.tag
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, tag, null, "sendEvent: $eventName")
        }
        applicationCoroutineScopeHolder.launch(Dispatchers.IO) {
            driversHolder.map { driver ->
                val driverTag = logger.tag
                if (logger.config.minSeverity <= Severity.Debug) {
                    logger.log(Severity.Debug, driverTag, null, "sendEvent: $eventName to driver: $driver")
                }
                // Each driver call runs in its own child coroutine, so the drivers run
                // concurrently instead of one after another.
                launch {
                    driver.logEvent(
                        eventName = eventName,
                        properties = properties
                    )
                }
            }.joinAll()
        }
    }
}
