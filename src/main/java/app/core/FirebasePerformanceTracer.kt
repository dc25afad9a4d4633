/*
 * Starts named Firebase Performance traces and wraps each running Trace in a FirebaseTracer, which
 * is returned as a MatchSpan.
 */
package app.core

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Firebase追踪器
 */
class FirebasePerformanceTracer : PerformanceTracer {

    private val logger = TaggedLogger.DEFAULT.withTag("PerformanceTracer")

    override fun startTrace(traceName: String): MatchSpan? {
        return try {
            // 获取实例并启动追踪
            val myTrace: Trace = FirebasePerformance.getInstance().newTrace(traceName)
            myTrace.start()
            logger.d { "Started trace: $traceName" }
            FirebaseTracer(myTrace, traceName)
        } catch (e: Exception) {
            // Any exception while creating or starting the trace is logged and becomes a null
            // span, so callers must handle null.
            logger.e(e) { "Failed to start trace: $traceName" }
            null
        }
    }
}
