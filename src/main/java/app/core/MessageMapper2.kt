package app.core

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Maps chat attachments and messages into SQL parameter objects, and stores string lists as JSON
 * text.
 */
class MessageMapper {

    companion object {
        val instance = MessageMapper()
        /**
         * Decoding ignores keys it does not know, and encoding writes default values too.
         */
        private val json = Json { configureJson() }

        private fun JsonBuilder.configureJson() {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
    }

    /**
     * Builds one row per attachment; the kind column is TEXT, MEDIA, GIFT, ALERT, SYSTEM or
     * CONTACT_US.
     */
    fun toEntities(
        content: List<AttachmentModel>,
        messageId: String?,
        roomId: String?
    ): List<MessageContentSqlParams> {
        // The list index becomes the stored position, so rows keep input order. For example,
        // [text, image] gives positions 0 and 1. Empty input gives no rows.
        return content.mapIndexed { index, item ->
            when (item) {
                is AttachmentModel.TextContent -> MessageContentSqlParams(
                    messageId,
                    roomId,
                    "TEXT",
                    item.text,
                    item.translation,
                    null,
                    null,
                    null,
                    null,
                    null,
                    index.toLong(),
                    item.moderatedText,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                )
                is AttachmentModel.VideoContent -> MessageContentSqlParams(
                    messageId,
                    roomId,
                    "MEDIA",
                    null,
                    null,
                    item.url,
                    item.thumbnailUrl,
                    "VIDEO",
                    null,
                    null,
                    index.toLong(),
                    null,
                    item.paidContentId,
                    item.contentType?.name?.lowercase(),
                    item.isLocked,
                    encodeList(item.unlockedBy),
                    item.giftId,
                    null,
                )

                is AttachmentModel.ImageContent -> MessageContentSqlParams(
                    messageId,
                    roomId,
                    "MEDIA",
                    null,
                    null,
                    item.url,
                    item.thumbnailUrl,
                    "IMAGE",
                    null,
                    null,
                    index.toLong(),
                    null,
                    item.paidContentId,
                    item.contentType?.name?.lowercase(),
                    item.isLocked,
                    encodeList(item.unlockedBy),
                    item.giftId,
                    null,
                )

                is AttachmentModel.GiftContent -> MessageContentSqlParams(
                    messageId,
                    roomId,
                    "GIFT",
                    null,
                    null,
                    item.paidContentId,
                    null,
                    null,
                    null,
                    null,
                    index.toLong(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    item.giftId,
                )

                is AttachmentModel.AlertContent -> MessageContentSqlParams(
                    messageId,
                    roomId,
                    "ALERT",
                    item.text,
                    item.translation,
                    null,
                    null,
                    null,
                    null,
                    null,
                    index.toLong(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                )

                is AttachmentModel.SystemContent -> MessageContentSqlParams(
                    messageId,
                    roomId,
                    "SYSTEM",
                    item.text,
                    item.translation,
                    null,
                    null,
                    null,
                    null,
                    null,
                    index.toLong(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                )

                is AttachmentModel.ContactUsContent -> MessageContentSqlParams(
                    messageId,
                    roomId,
                    "CONTACT_US",
                    item.text,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    index.toLong(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                )
            }
        }

    }

    /**
     * The delivery status is stored as its enum name, so renaming an enum constant changes the
     * stored value.
     */
    fun toMessageDto(message: ChatMessage): MessageSqlParams {
        return MessageSqlParams(
            messageId = message.messageId,
            tempId = message.tempId,
            requestId = message.requestId,
            senderId = message.userId,
            roomId = message.chatId,
            messageType = message.type,
            timestamp = message.timestamp,
            deliveryStatus = message.status.name,
            violationType = message.violationType,
        )
    }

    /**
     * Null stays null and an empty list encodes as "[]", so the two remain distinct when stored.
     */
    fun encodeList(list: List<String>?): String? =
        list?.let { json.encodeToString(ListSerializer(String.serializer()), it) }

    /**
     * Null, blank or unparseable text all give null. A stored "[]" gives an empty list.
     */
    fun decodeList(s: String?): List<String>? {
        if (s == null || s.isBlank()) return null
        // Any failure while parsing, not only malformed JSON, is turned into null.
        return try {
            json.decodeFromString(ListSerializer(String.serializer()), s)
        } catch (e: Throwable) {
            null
        }
    }
}
