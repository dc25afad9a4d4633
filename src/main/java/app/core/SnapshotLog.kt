/*
 * Builds a trace summary line only when invoked, combining the TraceCounter's own fields with a
 * separately supplied duration.
 */
package app.core

internal class SnapshotLog(private val snapshot: TraceCounter, private val durationMs: Long) :
  () -> Any {
  override fun invoke(): Any =
    "===== ${snapshot.name} - ${snapshot.durationMs}ms - ${durationMs}ms - 0ms - ${snapshot.snapshotCount} snapshots"
}
