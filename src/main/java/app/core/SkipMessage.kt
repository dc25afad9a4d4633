/*
 * Returns a fixed message, when invoked, for an incremental snapshot without changes.
 */
package app.core

object SkipMessage : () -> String {
    override fun invoke(): String = "No changes in incremental snapshot. Skipping."
}
