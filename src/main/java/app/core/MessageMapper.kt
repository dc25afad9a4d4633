package app.core

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object MessageMapper {
    
    /**
     * Returns null when dto or its chatId is null. Any exception thrown while mapping, such as an
     * unknown status or content type or a malformed timestamp, also yields null for that chat
     * instead of reaching the caller.
     */
    fun toMessage(dto: ChatsDataResponse?): Chat? {
        return try {
            dto?.chatId?.let { chatId ->
            Chat(
                id = ChatId(chatId),
                null,
                type = ChatType.PRIVATE,
                lastMessage = dto.lastMessage.toChatMessage(),
                user = dto.user.toChatUser(),
                isOnline = dto.isOnline,
                unreadCount = DateUtils.toUnreadCount(dto.unreadCount),
                hasMutualMessage = dto.hasMutualMessage,
                mutualFollowing = dto.mutualFollowing,
                stories = dto.user.toChatUser().stories,
                isRequestFolder = dto.isRequestFolder
            )
        }
        } catch (e: Exception) {
            // A chat whose data fails to map is skipped
            null
        }
    }

    /**
     * Throws UnknownEventException for an unrecognised status or content type. Instant.parse
     * throws on a malformed timestamp. requestId is always empty and tempId always null here.
     */
    fun MessageResponse.toChatMessage(): Message = Message(
        requestId = "",
        userId = DateUtils.normalizeUserId(senderId),
        chatId = DateUtils.normalizeChatId(chatId),
        messageId = DateUtils.normalizeMessageId(messageId),
        tempId = null,
        content = content.mapNotNull { it?.toAttachment() },
        timestamp = timestamp.let {
            // Parses the timestamp as an ISO-8601 instant and converts it to epoch milliseconds
            // before normalizing, e.g. "1970-01-01T00:00:01Z" becomes 1000.
            DateUtils.normalizeTimestamp(kotlin.time.Instant.parse(it).toEpochMilliseconds())
        },
        status = when (status) {
            MessageStatus2.SENT -> MessageStatus.SENT
            // A missing status is treated the same as SENT.
            null -> MessageStatus.SENT
            MessageStatus2.RECEIVED -> MessageStatus.RECEIVED
            MessageStatus2.READ -> MessageStatus.READ
            else -> throw UnknownEventException()
        },
        violationType = violationType,
    )

    /**
     * For images and videos, a blank contentId or giftId becomes null rather than an empty string.
     * Types other than the five listed throw.
     */
    fun Content.toAttachment(): AttachmentModel {
        return when (this) {
            is Content.Text -> {
                // Null text becomes an empty string before normalizing.
                TextContent(
                    text = DateUtils.normalizeText(text ?: ""),
                    moderatedText = moderatedText
                )
            }

            is Content.Image2 -> ImageContent(
                url = DateUtils.normalizeUrl(url ?: ""),
                thumbnailUrl = thumbnailUrl?.let { DateUtils.normalizeUrl(it) },
                isLocked = resolveLocked(isLocked, unlockedBy),
                contentId = contentId?.ifBlank { null }?.let { DateUtils.normalizeText(it) },
                contentType = contentType.parsePriceType(),
                unlockedBy = unlockedBy,
                giftId = giftId?.ifBlank { null }?.let { DateUtils.normalizeId(it) }
            )

            is Content.Video -> VideoContent(
                url = url?.let { DateUtils.normalizeUrl(it) },
                thumbnailUrl = thumbnailUrl?.let { DateUtils.normalizeUrl(it) },
                contentId = contentId?.ifBlank { null }?.let { DateUtils.normalizeText(it) },
                contentType = contentType.parsePriceType(),
                giftId = giftId?.ifBlank { null }?.let { DateUtils.normalizeId(it) },
                isLocked = resolveLocked(isLocked, unlockedBy),
                unlockedBy = unlockedBy,
            )

            is Content.Gift -> GiftContent(
                giftId = DateUtils.normalizeReference(giftId),
                previewId?.let { DateUtils.normalizeReference(it) },
                paidContentId = paidContentId
            )

            is Content.ContactUs -> ContactUsContent(
                text = DateUtils.normalizeReference(text),
            )

            else -> throw UnknownEventException()
        }
    }

    /**
     * The match ignores case, so "FREE" and "Free" both give FREE. Null or any other value gives
     * null.
     */
    private fun String?.parsePriceType(): PriceType? = when (this?.lowercase()) {
        "free" -> PriceType.FREE
        "paid" -> PriceType.PAID
        else -> null
    }

    /**
     * Returns null when the response carries no message. Exceptions from toChatMessage are not
     * caught here.
     */
    fun UnlockResponse.toNestedChatMessage(): Message? =
        message?.toChatMessage()

    fun UnlockResponse.toMediaAttachment(): AttachmentModel? {
        // Type is matched ignoring case. An unknown or null type returns null instead of throwing,
        // unlike toAttachment.
        return when (type?.lowercase()) {
            "image" -> ImageContent(
                url = DateUtils.normalizeUrl(url ?: ""),
                thumbnailUrl = thumbnailUrl?.let { DateUtils.normalizeUrl(it) },
                isLocked = resolveLocked(isLocked, unlockedBy),
                contentId = contentId?.ifBlank { null }?.let { DateUtils.normalizeText(it) },
                contentType = priceType.parsePriceType(),
                giftId = giftId?.ifBlank { null }?.let { DateUtils.normalizeId(it) },
                unlockedBy = unlockedBy
            )
            "video" -> VideoContent(
                url = url?.let { DateUtils.normalizeUrl(it) },
                thumbnailUrl = thumbnailUrl?.let { DateUtils.normalizeUrl(it) },
                contentId = contentId?.ifBlank { null }?.let { DateUtils.normalizeText(it) },
                contentType = priceType.parsePriceType(),
                giftId = giftId?.ifBlank { null }?.let { DateUtils.normalizeId(it) },
                isLocked = resolveLocked(isLocked, unlockedBy),
                unlockedBy = unlockedBy
            )
            else -> null
        }
    }

    // Maps chat attachments and messages into SQL parameter objects, and stores string lists as JSON
    // text.

    /**
     * Decoding ignores keys it does not know, and encoding writes default values too.
     */
    private val json = Json { configureJson() }

    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        encodeDefaults = true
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
