/*
 * Builds a file-write error text on each invoke; a null message prints as "null".
 */
package app.core

class FileWriteErrorMessage(private val error: Throwable):()-> String {
    override fun invoke(): String = "Error writing data to file: ${error.message}"
}
