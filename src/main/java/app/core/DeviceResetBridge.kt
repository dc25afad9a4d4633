/*
 * Broadcasts device ID reset signals: emitReset logs a warning, then pushes Unit into a shared
 * flow that listeners collect through events.
 */
package app.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object DeviceResetBridge : KoinComponent {
    private val logger = AppLogger.withTag("DeviceResetBridge")
    private val scope by inject<AppContainer>()

    /**
     * Replay is zero, so collectors that join after an emit miss it; the extra slot lets tryEmit
     * buffer one reset.
     */
    private val _resetEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
    )
    val events: SharedFlow<Unit> = _resetEvents

    fun emitReset() {
        val tag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Warn) {
            logger.processLog(LogSeverity.Warn, tag, null, "Emitting Device ID reset event")
        }
        _resetEvents.tryEmit(Unit)
    }
}
