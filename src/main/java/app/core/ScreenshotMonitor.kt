/*
 * Watches a screen-capture signal, drops signals while the current profile's role holds the
 * TakeScreenshot permission, and records each remaining one as a ScreenshotEvent in a shared state
 * flow. getResult starts a background collection of the chain PermissionFilteredFlow then
 * DetectedScreenshotFlow, and returns a view of that state flow. fetch cancels that collection and
 * clears the state. The state flow is written only by DetectionCollector, so callers see events
 * only while a started job is collecting.
 */
package app.core

import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Screenshot detection service.
 * Collects screenshot events from the platform detector, drops them for roles
 * allowed to take screenshots and exposes the latest detected screenshot as a flow.
 */
class ScreenshotMonitor(
    coroutineScopeHolder: CoroutineScope,
    private val personalProfileRepository: PersonalProfileRepository
) : ResultLoader {
    // State management
    private var monitorJob: Job? = null
    /**
     * If the holder's context carries a Job, it becomes the parent here, so cancelling the holder
     * also cancels monitorJob.
     */
    private val scope = CoroutineScope(coroutineScopeHolder.coroutineContext + Dispatchers.IO)
    private val logger = Logger.withTag("ScreenshotDetectionService")
    
    // Detection implementation; Android supports it at every API level ScreenCaptureFlow handles
    private val screenshotDetector: ScreenCaptureFlow? = ScreenCaptureFlow()
    
    // State flows
    private val monitoringState = MutableStateFlow(false)
    /**
     * Null means no screenshot since the last start or stop; returned flows filter it out, so it
     * is never delivered.
     */
    private val latestScreenshot = MutableStateFlow<ScreenshotEvent?>(null)


    /**
     * Despite its name, this stops monitoring; cancel does not wait, so the job's finally block
     * may run after this returns.
     */
    override suspend fun fetch(): Either<Failure, Unit>  {
        logger.d { "Stopping screenshot monitoring" }
        
        return Either.catch {
            // Cancel the job
            monitorJob?.cancel()
            monitorJob = null
            

            monitoringState.value = false
            // Clearing it keeps a later start from replaying a stale event to new subscribers.
            latestScreenshot.value = null
            
            logger.d { "Screenshot monitoring stopped" }
        }.mapLeft { error ->
            logger.e(error) { "Error stopping screenshot monitoring" }
            // Any exception from the block becomes a MonitoringError that keeps the original
            // cause.
            Failure.MonitoringError("Failed to stop screenshot monitoring: ${error.message}", error)
        }
    }
    private val profileFlow = personalProfileRepository.profileLoading
    /**
     * Starts monitoring once; repeated calls while the job is active return the same state-derived
     * flow without a second collection.
     */
    override fun getResult(): Either<Failure, Flow<ScreenshotEvent>>  {
        logger.d { "Starting screenshot monitoring" }
        
        return Either.catch {
            // If monitoring is already active, return the current flow
            if (monitorJob?.isActive == true) {
                logger.d { "Screenshot monitoring already active; returning existing flow" }
                // Being a state flow, a new subscriber gets the last non-null event at once, then
                // later ones.
                return@catch latestScreenshot.filterNotNull()
            }

            if (screenshotDetector == null) {
                return@catch flowOf<ScreenshotEvent>()
            }
            
            // Create a new flow that we will collect
            val flow = screenshotDetector.observeScreenCapture()
                .filteredByPermission()
                .detectedScreenshot()
                .catch { error ->
                    logger.e(error) { "Error in screenshot detection flow" }
                }
            
            // Cancel any existing monitoring
            monitorJob?.cancel()
            
            // Mark as monitoring
            monitoringState.value = true
            
            logger.d { "Screenshot monitoring started" }
            
            // Launch collection in the background
            monitorJob = scope.launch {
                try {
                    // The empty collector only drives the chain; its side effect on
                    // latestScreenshot is what subscribers see. The upstream catch ends the flow
                    // on error, so this finally still runs.
                    flow.collect {  }
                } finally {
                    // Update state when collection ends
                    monitoringState.value = false
                    logger.d { "Screenshot monitoring completed" }
                }
            }
            
            // Return a flow derived from our latestScreenshot state
            return@catch latestScreenshot.filterNotNull()
        }.mapLeft { error ->
            logger.e(error) { "Failed to start screenshot monitoring" }
            
            when {
                // The message text picks the failure type: a message such as "Camera permission
                // denied" gives PermissionError, one containing "not supported" gives
                // PlatformNotSupported, anything else gives InitializationError.
                error.message?.contains("permission", ignoreCase = true) == true ->
                    Failure.PermissionError("Required permissions not granted for screenshot detection", error)
                
                error.message?.contains("not supported", ignoreCase = true) == true ->
                    Failure.PlatformNotSupported("Screenshot detection not supported on this platform")
                
                else ->
                    Failure.InitializationError("Failed to initialize screenshot detection: ${error.message}", error)
            }
        }
    }

    /**
     * Read on every signal, so a role change applies to the next screenshot without restarting
     * monitoring.
     */
    private fun resolvePermissionState(): AccountRole {
        // With no loaded profile or a failed load, the check falls back to None.
        return profileFlow.value.getOrNull()?.role ?: AccountRole.None
    }

    private class PermissionFilteredFlow(
        private val source: Flow<Unit>,
        private val monitor: ScreenshotMonitor
    ) : Flow<Unit> {
        /**
         * Each collect wraps the downstream collector anew, so no filter state is shared between
         * collections.
         */
        override suspend fun collect(collector: FlowCollector<Unit>) {
            source.collect(
                PermissionFilterCollector(
                    collector = collector,
                    monitor = monitor
                )
            )
        }
    }

    private class PermissionFilterCollector(
        private val collector: FlowCollector<Unit>,
        private val monitor: ScreenshotMonitor
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            val role = monitor.resolvePermissionState()
            // The signal passes only for roles without the TakeScreenshot permission; permitted
            // roles produce no event at all.
            if (!AccountRole.hasPermission(role, Permission.TakeScreenshot)) {
                collector.emit(value)
            }
        }
    }

    private fun Flow<Unit>.filteredByPermission(): Flow<Unit> {
        return PermissionFilteredFlow(
            source = this,
            monitor = this@ScreenshotMonitor
        )
    }

    private class DetectedScreenshotFlow(
        private val source: Flow<Unit>,
        private val monitor: ScreenshotMonitor
    ) : Flow<ScreenshotEvent> {
        override suspend fun collect(collector: FlowCollector<ScreenshotEvent>) {
            source.collect(
                DetectionCollector(
                    collector = collector,
                    monitor = monitor
                )
            )
        }
    }

    private class DetectionCollector(
        private val collector: FlowCollector<ScreenshotEvent>,
        private val monitor: ScreenshotMonitor
    ) : FlowCollector<Unit> {
        /**
         * Each passing signal creates one new event, whose timestamp is logged.
         */
        override suspend fun emit(value: Unit) {
            val event = ScreenshotEvent()
            monitor.logger.i { "Screenshot detected at ${event.timestamp}" }
            // Setting the state before emitting is what reaches callers, because the background
            // collector discards what is emitted.
            monitor.latestScreenshot.value = event
            collector.emit(event)
        }
    }

    private fun Flow<Unit>.detectedScreenshot(): Flow<ScreenshotEvent> {
        return DetectedScreenshotFlow(
            source = this,
            monitor = this@ScreenshotMonitor
        )
    }
}
