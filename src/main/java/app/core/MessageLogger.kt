/*
 * Logger that validates the tag, wraps the message, formats both with the severity through the
 * supplied formatter and prints the line to standard output.
 */
package app.core

open class MessageLogger(@JvmField val messageStringFormatter: MessageFormatter) : BaseLogger() {

    override fun log(severity: LogSeverity, message: String, tag: String, throwable: Throwable?) {
        val formattedTag = TagUtils.validateTag(tag)
        val formattedMessage = MessageUtils.wrapMessage(message)
        val messageOutput = messageStringFormatter.format(severity, formattedTag, formattedMessage)
        println(messageOutput)
    }

}
