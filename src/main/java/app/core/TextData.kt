package app.core

/** Events from a text message bubble of the chat room. */
sealed interface TextData {
    /** An event of the outgoing bubble container (such as a resend). */
    data class OutgoingMessage(val event: OutgoingMessageEvent) : TextData

    data class OpenLink(val link: String) : TextData

    data object OpenCommunityRules : TextData
}
