/*
 * Gives Kermit's formatter and message types local names, with a default formatter and helpers
 * that build and format messages.
 */
package app.core

import co.touchlab.kermit.DefaultFormatter
import co.touchlab.kermit.Message
import co.touchlab.kermit.MessageStringFormatter
import co.touchlab.kermit.Tag

typealias MessageFormatter = MessageStringFormatter

typealias LogMessage = Message

val DefaultMessageFormatter: MessageFormatter = DefaultFormatter

object MessageUtils {
    @JvmStatic
    fun wrapMessage(message: String): LogMessage = LogMessage(message)
}

/**
 * Wraps the plain tag in a Tag, then delegates unchanged.
 */
fun MessageFormatter.format(severity: LogLevel2, tag: String, message: LogMessage): String =
    formatMessage(severity, Tag(tag), message)
