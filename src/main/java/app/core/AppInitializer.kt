/*
 * Implements LifecycleHandler around an injected coroutine scope, keeping a tagged Kermit logger
 * and a LogEvent shared flow.
 */
package app.core

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Handles RevenueCat initialization.
 */
class AppInitializer(private val applicationCoroutineScopeHolder: CoroutineScope) : LifecycleHandler {
    private val logger = Logger.withTag("RevenueCatInitializer")
    /**
     * With no replay or buffer, events emitted here reach only collectors already subscribed.
     */
    private val _logEvents = MutableSharedFlow<LogEvent>()
}
