/*
 * Reports a chat send-button click as one analytics event carrying the given result string.
 */
package app.core

class ChatSendAnalytics(
    private val analytics: EventSender
) {
    fun trackChatSendClick(result: String) {
        analytics.sendEvent(
            "chat_message_send_click",
            mapOf("result" to result)
        )
    }
}
