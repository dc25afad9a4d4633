/*
 * Builds a latency message when it is invoked, so a value of 120 yields "Processing latency: 120
 * ms".
 */
package app.core

class ProcessingLatencyMessage(private val latencyMs: Long) : () -> Any {
    override fun invoke(): Any {
        return "Processing latency: $latencyMs ms"
    }
}
