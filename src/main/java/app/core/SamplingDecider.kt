/*
 * Decides per trace id whether to sample, caching each answer for reuse.
 */
package app.core

import java.util.WeakHashMap
import kotlin.math.abs

class SamplingDecider(sampleRate: Number) {
    val sampleRate: Double = sampleRate.toDouble()

    private val cache: MutableMap<Long, Boolean> = WeakHashMap()

    fun isSampled(traceId: Long): Boolean {
        return cache.getOrPut(traceId) {
            // Example: id 7 hashes to 55, 55*31%100 gives 0.05, sampled when rate exceeds that.
            val hash = traceId.toString()
                .fold(0L) { a, b -> ((a shl 5) - a) + b.code.toLong() }
            val percent = (abs(hash) * 31 % 100) / 100.0

            percent < sampleRate
        }
    }
}
