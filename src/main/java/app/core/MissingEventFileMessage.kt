/*
 * Callable that builds, only when invoked, a message naming the missing event storage file.
 */
package app.core

private class MissingEventFileMessage(
    private val fileName: String,
) : () -> String {
    override fun invoke(): String = "Event storage file not found: $fileName"
}
