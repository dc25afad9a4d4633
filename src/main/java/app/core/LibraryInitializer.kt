package app.core

import java.util.concurrent.ConcurrentHashMap

/**
 * Per-class counters, collected only when the "skiko.collect.stat" system property is true.
 */
object LibraryInitializer {
    /**
     * Read once when the object initializes; a missing or non-"true" property leaves counting off,
     * but it can be reassigned later.
     */
    var enabled: Boolean = System.getProperty("skiko.collect.stat")?.toBoolean() ?: false
    var counts: MutableMap<String, Int> = ConcurrentHashMap()
    var count: Long = 0L

    private fun sumIntegers(a: Int, b: Int): Int = a + b

    private fun mergeWithSum(op: (Int, Int) -> Int, a: Int, b: Int): Int = op(a, b)

    private fun sumIntegersNegated(a: Int, b: Int): Int = a + b

    private fun mergeWithNegated(op: (Int, Int) -> Int, a: Int, b: Int): Int = op(a, b)

    fun recordEntry(className: String) {
        if (enabled) counts.merge(className, 1) { o, c -> mergeWithSum(::sumIntegers, o, c) }
    }

    fun recordExit(className: String) {
        // Merges -1: an absent key starts at -1, otherwise it drops by one, so balanced entry and
        // exit calls return to 0.
        if (enabled) counts.merge(className, -1) { o, c -> mergeWithNegated(::sumIntegersNegated, o, c) }
    }

    /**
     * The first call loads the object, which reads the stat property above; later calls do nothing.
     */
    fun initialize() = Unit

    fun incrementTotal() {
        if (enabled) count++
    }
}
