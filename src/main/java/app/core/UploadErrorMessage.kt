/*
 * Lazily builds a log message that embeds the upload failure's throwable text.
 */
package app.core

class UploadErrorMessage(private val cause: Throwable) : () -> String {

    override fun invoke(): String =
        "Error uploading events to server: $cause"

}
