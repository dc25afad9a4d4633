package app.core

/**
 * Starts named performance traces (FirebasePerformanceTracer); a null span means tracing is unavailable.
 */
interface PerformanceTracer {
    fun startTrace(traceName: String): MatchSpan?
}
