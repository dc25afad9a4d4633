/*
 * Turns one raw override value into a stream of strings. A non-null value becomes a one-item flow,
 * while null falls back to the delegate's own flow; either way the result is relayed to the
 * collector.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the overridden 'low_balance_level_progression' value when one is set,
 * logging the hit. Otherwise emits the delegate's flow.
 */
class LowBalanceLevelFlow(
    private val overrides: FeatureFlagsOverride,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The cast needs value to be null or a String, and null means no override is set.
        val override = value as String?
        val flow = if (override != null) {
            val logger = overrides.logger
            val tag = logger.tag
            // The severity is checked first, so the message is built only when Debug logs are let
            // through.
            if (logger.config.minSeverity <= LogSeverity.Debug) {
                logger.processLog(LogSeverity.Debug, tag, null, "Override hit 'low_balance_level_progression'=$override (flow)")
            }
            flowOf(override)
        } else {
            overrides.delegate.observeEvents()
        }
        collector.emitAll(flow)
    }
}
