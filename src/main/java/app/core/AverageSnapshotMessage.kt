/*
 * Builds a one-line banner giving the average snapshot duration as TraceCounters.sampleRate
 * divided by TraceCounters.traceCount.
 */
package app.core

object AverageSnapshotMessage : () -> String {

    /**
     * @return the message that shows the average time taken to take snapshots.
     */
    override operator fun invoke(): String {
        val average = TraceCounters.sampleRate / TraceCounters.traceCount
        return "===== Average snapshot duration: ${average}ms ====="
    }
}
