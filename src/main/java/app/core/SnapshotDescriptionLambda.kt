/*
 * Formats the outcome's exception message and a millisecond timestamp into one line, only when
 * invoked.
 */
package app.core

class SnapshotDescriptionLambda(
    private val snapshot: Outcome<*>,
    private val timestamp: Long
) : () -> String {
    override fun invoke(): String = "snapshot ${snapshot.exceptionOrNull()?.message} @ $timestamp ms"
}
