/*
 * A single process-wide object relays crash signals to any collector of crashEvents, logging a
 * warning each time one is emitted, and lazily resolves the AppContainer through Koin on first
 * access.
 */
package app.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools
import co.touchlab.kermit.Logger

object IosCrashBridge : KoinComponent {
    private val logger = Logger.withTag("DebugCrashBridge")

    val appContainer: Lazy<AppContainer> =
        lazy(KoinPlatformTools.defaultLazyMode(), AppContainerResolver(this, null, null))

    /**
     * tryEmit never suspends; with no collectors the signal is dropped, and when the one buffer
     * slot is full it returns false and the signal is lost.
     */
    private val mutableCrashEvents: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    val crashEvents: SharedFlow<Unit> = mutableCrashEvents

    fun emitCrashEvent() {
        logger.w { "Emitting iOS crash event" }
        mutableCrashEvents.tryEmit(Unit)
    }
}
