/*
 * Mirrors app foreground and background transitions into the observable screenOn flag and asks the
 * wake controller to hold or release the screen. Controller errors are logged rather than thrown,
 * so each transition still finishes.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ScreenWakeLifecycle(
    private val screenWakeService: ScreenWakeController,
    private val onStopEventService: EventFlowHolder,
) : AppLifecycleService {
    /**
     * Starts false until the first foreground call.
     */
    override val screenOn: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val logger = TaggedLogger.DEFAULT.withTag("AppLifecycleService")

    override fun onAppForeground() {
        logger.d { "App lifecycle: onAppForeground" }
        screenOn.update { true }
        runCatching { screenWakeService.keepScreenOn() }
            .onFailure { throwable ->
                logger.e(throwable) { "Failed to keep screen on: ${throwable.message}" }
            }
    }

    override fun onAppBackground() {
        logger.d { "App lifecycle: onAppBackground" }
        screenOn.update { false }
        runCatching { screenWakeService.releaseScreenWake() }
            .onFailure { throwable ->
                logger.e(throwable) { "Failed to release screen wake: ${throwable.message}" }
            }
        // Reached even if the release above failed, because runCatching absorbed that error.
        onStopEventService.reset()
    }
}
