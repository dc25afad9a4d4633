/*
 * Resolves a raw override value into a string flow. When it is non-null, it becomes a one-item
 * flow; when it is null, the delegate's second-level-shop flow is used, and the chosen flow is
 * relayed in full.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the overridden 'second_level_shop' value when one is set,
 * logging the hit. Otherwise emits the delegate's flow.
 */
class SecondLevelShopFlow(
    private val overrides: FeatureFlagsOverride,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be null or a String; null stands for no override.
        val override = value as String?
        val flow = if (override != null) {
            val logger = overrides.logger
            val tag = logger.tag
            // The Debug message is built only when the logger's minimum severity allows it.
            if (logger.config.minSeverity <= LogSeverity.Debug) {
                logger.processLog(LogSeverity.Debug, tag, null, "Override hit 'second_level_shop'=$override (flow)")
            }
            flowOf(override)
        } else {
            overrides.delegate.observeUpdates()
        }
        collector.emitAll(flow)
    }
}
