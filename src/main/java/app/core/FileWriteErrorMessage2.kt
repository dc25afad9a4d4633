/*
 * Builds the file-write error text from the cause's message, only when invoked.
 */
package app.core

class FileWriteErrorMessage2(
    private val cause: Throwable,
) : () -> String {
    override fun invoke() = "Error writing to file: ${cause.message}"
}
