/*
 * Bundles a stored message with its content lists and marker lists, and works out which content to
 * show. Content is kept under two keys, the server message id and a temporary id, and
 * visibleContent picks between them. Equality and hashing cover all five constructor values.
 */
package app.core

import com.sytevel.feature.db.model.MessageEntity

class MessageWithContent(
    val message: MessageEntity,
    val contentByMessageId: List<*>,
    val contentByTempId: List<*>,
    val nonSensitiveMarkers: List<*>,
    val nonSensitiveChatMarkers: List<*>,
) {
    /**
     * The id-keyed list wins only when messageId is set and that list is non-empty. Otherwise
     * tempId decides. For example, messageId set with no id content but a tempId gives
     * contentByTempId, and null tempId gives an empty list.
     */
    val visibleContent: List<*> = if(message.messageId == null || contentByMessageId.isEmpty()){
        if(message.tempId != null) contentByTempId else emptyList<Any>()
    }else contentByMessageId
    /**
     * True only when both marker lists are empty.
     */
    val noMarkers: Boolean = nonSensitiveMarkers.isEmpty() && nonSensitiveChatMarkers.isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageWithContent) return false

        if (message != other.message) return false
        if (contentByMessageId != other.contentByMessageId) return false
        if (contentByTempId != other.contentByTempId) return false
        if (nonSensitiveMarkers != other.nonSensitiveMarkers) return false
        if (nonSensitiveChatMarkers != other.nonSensitiveChatMarkers) return false

        return true
    }

    /**
     * Uses the same five fields as equals. The derived values are left out because they follow
     * from those fields.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + contentByMessageId.hashCode()
        result = 31 * result + contentByTempId.hashCode()
        result = 31 * result + nonSensitiveMarkers.hashCode()
        result = 31 * result + nonSensitiveChatMarkers.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageWithContent(" +
            "message=$message, " +
            "contentByMessageId=$contentByMessageId, " +
            "contentByTempId=$contentByTempId, " +
            "nonSensitiveMarkers=$nonSensitiveMarkers, " +
            "nonSensitiveChatMarkers=$nonSensitiveChatMarkers" +
            ")"
    }
}
