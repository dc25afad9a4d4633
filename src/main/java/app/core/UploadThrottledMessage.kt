/*
 * A singleton function object that always returns the fixed throttled-upload message.
 */
package app.core

object UploadThrottledMessage : () -> String {
    override fun invoke(): String = "Upload throttled"
}
