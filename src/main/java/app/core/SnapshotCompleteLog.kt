/*
 * Lazily built log message giving the snapshot duration in milliseconds.
 */
package app.core

class SnapshotCompleteLog(val durationMs: Long) : () -> Any {

    override fun invoke(): Any {
        return "snapshot complete ($durationMs ms)"
    }
}
