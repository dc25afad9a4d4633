/*
 * Adapts a Firebase Performance Trace to MatchSpan. It forwards attribute writes and stop calls to
 * the Trace and logs each outcome under the trace name.
 */
package app.core

import com.google.firebase.perf.metrics.Trace

/**
 * Firebase Performance implementation of [MatchSpan].
 * Wraps a Firebase [Trace] and delegates all operations to it.
 */
internal class FirebaseTracer(
    private val trace: Trace,
    private val traceName: String
) : MatchSpan {

    /**
     * Default logger tagged PerformanceTracer; its config.minSeverity gates every message below.
     */
    private val logger = TaggedLogger.DEFAULT.withTag("PerformanceTracer")

    override fun putAttribute(name: String, value: String) {
        // Any exception thrown by the Trace is caught and logged at Error, so callers of
        // putAttribute never see the failure.
        try {
            trace.putAttribute(name, value)
            // The severity is checked before processLog, so the interpolated message is built only
            // when Debug is enabled.
            if (logger.config.minSeverity <= LogLevel.Debug) {
                logger.processLog(LogLevel.Debug, logger.tag, null, "Added attribute to trace '$traceName': $name=$value")
            }
        } catch (e: Exception) {
            if (logger.config.minSeverity <= LogLevel.Error) {
                logger.processLog(LogLevel.Error, logger.tag, e, "Failed to add attribute to trace '$traceName': $name=$value")
            }
        }
    }

    override fun stop() {
        // Same catch-and-log pattern as putAttribute: a failing stop is reported, not rethrown.
        try {
            trace.stop()
            if (logger.config.minSeverity <= LogLevel.Debug) {
                logger.processLog(LogLevel.Debug, logger.tag, null, "Stopped trace: $traceName")
            }
        } catch (e: Exception) {
            if (logger.config.minSeverity <= LogLevel.Error) {
                logger.processLog(LogLevel.Error, logger.tag, e, "Failed to stop trace: $traceName")
            }
        }
    }
}
