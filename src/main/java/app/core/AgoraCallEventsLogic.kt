/*
 * Reacts to the Agora service's event stream for as long as the delegated coroutine scope lives. A
 * local leave, when the config enables it, is acted on only after a short wait finds no active
 * connection; it is then passed to the session source and logged. Remote face tracking drives a
 * shared co-existence flag, and frame-analysis events are ignored.
 */
package app.core

import app.core.TaggedLogger.DefaultLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

internal class AgoraCallEventsLogic(
    private val context: CallFeatureHandler,
    private val args: CallConfig
) : KoinAccessor, CallFeatureHandler by context {

    private val logger = DefaultLogger.withTag(tag = "CallAgoraEventsLogic")

    private val agoraService = get<AgoraService>()
    private val sessionService = get<CallEventSource>()

    /**
     * Starts true, then holds the inverse of the latest remote face-tracked value, so tracked =
     * true sets it to false.
     */
    val onCoExistenceActiveState = MutableStateFlow(true)

    init {
        // scope and log come from the CallFeatureHandler delegated to context.
        scope.launch {
            agoraService.events().collect { event ->
                logger.debug("Agora event: $event")

                when (event) {
                    AgoraServiceEvents.LocalLeft -> {
                        if (args.enabled) {
                            logger.debug { "Local user left" }
                            // Debounce LocalLeft
                            scope.launch {
                                // The child launch lets the collector keep taking events during
                                // the wait. Each LocalLeft schedules its own 400 ms check, and a
                                // connection re-established within that window suppresses the
                                // leave.
                                delay(400)
                                // Only proceed if there is no active Agora connection
                                if (agoraService.getActiveConnections().isEmpty()) {
                                    sessionService.handleDebouncedLocalLeft()
                                    log(
                                        tag = "CallAgoraEventsLogic: AgoraServiceEvents.LocalLeft (debounced)",
                                        reason = LocalLeft(),
                                        clientReasonKey = ClientReasonKey.ProcessCallEvent.LocalLeft
                                    )
                                } else {
                                    logger.debug { "LocalLeft ignored: active Agora connection detected after debounce" }
                                }
                            }
                        } else logger.debug { "LocalLeft ignored by config" }
                    }

                    is AgoraServiceEvents.RemoteFaceTracked -> {
                        logger.debug("Remote face tracked: ${event.tracked}")
                        onCoExistenceActiveState.update { event.tracked.not() }
                    }

                    is AgoraServiceEvents.LocalFrameAnalyzed -> Unit
                }
            }
        }
    }

    /**
     * When enabled is false, every LocalLeft event is only logged.
     */
    class CallConfig(
        val enabled: Boolean
    )

}
