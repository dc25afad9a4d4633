/*
 * Builds the text only when invoked, using the event list's size at that moment.
 */
package app.core

class UploadingMessage(val events: ArrayList<*>) : () -> Any {
    override fun invoke(): Any =
        "Uploading ${events.size} rrweb events."
}
