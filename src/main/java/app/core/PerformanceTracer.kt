package app.core

/**
 * Starts named performance traces (FirebaseTracer2); a null span means tracing is unavailable.
 */
interface PerformanceTracer {
    fun startTrace(traceName: String): MatchSpan?
}
