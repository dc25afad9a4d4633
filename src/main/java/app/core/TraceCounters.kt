/*
 * Tallies how many nodes of a MobileNode tree share each trace name, keeping the tallies in shared
 * companion state; counting runs only when the logger allows DEBUG.
 */
package app.core

/**
 * Trace节点计数器
 */
class TraceCounters {
    companion object {

        var logger: LoggerWrapper? = null

        val counters = mutableMapOf<String, TraceCounter>()

        var traceCount = 0
        var sampleCount = 0
        var sampleRate = 0f

        fun countSpans(layout: MobileNode) {

            // A null logger counts as not loggable, so the node and all its children are skipped.
            val shouldLog = logger?.isLoggable(LogLevel.DEBUG) == true
            if (shouldLog) {
                val traceName = layout.traceName()
                layout.node()
                // A first-seen name gets a new TraceCounter, and each later node with that name
                // increments its count.
                if (counters.containsKey(traceName)) {
                    // 如果已经存在，计数加一
                    val kp = counters[traceName]!!
                    kp.count++
                } else {
                    // 新增一个counter
                    counters[traceName] = TraceCounter(traceName)
                }
                //遍历子节点
                for (child in layout.children()) {
                    countSpans(child)
                }
            }
        }

    }
}
