/*
 * Maps chat and message network responses to domain models, and domain messages and attachments to
 * SQL parameter objects. Network data flows from toMessage through toChatMessage to toAttachment.
 * Unlock responses either reuse toChatMessage or build image and video attachments directly. On
 * the storage side, toEntities turns each attachment into one row, and the unlockedBy list is
 * stored as a JSON string through encodeList and read back by decodeList, both using one shared
 * Json instance.
 */
package app.core

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object MessageMapper {
    
    /**
     * Returns null when dto or its chatId is null. It also returns null when any mapping step
     * throws, such as an unparsable timestamp or an unknown status or content inside
     * toChatMessage. The chat type is always PRIVATE.
     */
    fun toMessage(dto: ChatsDataResponse?): Chat? {
        return try {
            dto?.chatId?.let { chatId ->
            Chat(
                chatId = ChatId(chatId),
                null,
                type = ChatType.PRIVATE,
                lastMessage = dto.lastMessage.toChatMessage(),
                user = dto.user.toChatUser(),
                isOnline = dto.isOnline,
                unreadMessages = UnreadCount(dto.unreadCount),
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
     * Builds a Message with an empty requestId and a null tempId. Null entries in content are
     * dropped, and the rest are mapped in order by toAttachment.
     */
    fun MessageResponse.toChatMessage(): Message = Message(
        requestId = "",
        userId = UserId(senderId),
        chatId = ChatId(chatId),
        messageId = MessageId(messageId),
        tempId = null,
        content = content.mapNotNull { it?.toAttachment() },
        timestamp = timestamp.let {
            // Parses the timestamp as an ISO-8601 instant and converts it to epoch milliseconds,
            // e.g. "1970-01-01T00:00:01Z" becomes 1000.
            Timestamp(kotlin.time.Instant.parse(it).toEpochMilliseconds())
        },
        status = when (status) {
            MessageStatus.SENT -> MessageStatus.SENT
            // A missing status counts as SENT. Any status other than SENT, RECEIVED or READ
            // throws, which makes toMessage return null for the whole chat.
            null -> MessageStatus.SENT
            MessageStatus.RECEIVED -> MessageStatus.RECEIVED
            MessageStatus.READ -> MessageStatus.READ
            else -> throw UnknownEventException()
        },
        violationType = violationType,
    )

    fun Content.toAttachment(): AttachmentModel {
        // Text, image, video, gift and contact-us content are mapped, and any other Content
        // subtype throws. For images a null url becomes an empty MediaUrl, while for video it
        // stays null. A blank contentId or giftId is treated as absent.
        return when (this) {
            is Content.Text -> {
                AttachmentModel.TextContent(
                    text = ContentText(text),
                    moderatedText = moderatedText
                )
            }

            is Content.Image -> AttachmentModel.ImageContent(
                url = MediaUrl(url ?: ""),
                thumbnailUrl = thumbnailUrl?.let { MediaUrl(it) },
                isLocked = resolveLocked(isLocked, unlockedBy),
                contentId = contentId?.ifBlank { null }?.let { ContentId(it) },
                contentType = contentType.parsePriceType(),
                unlockedBy = unlockedBy,
                giftId = giftId?.ifBlank { null }?.let { GiftId(it) }
            )

            is Content.Video -> AttachmentModel.VideoContent(
                url = url?.let { MediaUrl(it) },
                thumbnailUrl = thumbnailUrl?.let { MediaUrl(it) },
                contentId = contentId?.ifBlank { null }?.let { ContentId(it) },
                contentType = contentType.parsePriceType(),
                giftId = giftId?.ifBlank { null }?.let { GiftId(it) },
                isLocked = resolveLocked(isLocked, unlockedBy),
                unlockedBy = unlockedBy,
            )

            is Content.Gift -> AttachmentModel.GiftContent(
                giftId = GiftId(giftId),
                paidContentId = paidContentId
            )

            is Content.ContactUs -> AttachmentModel.ContactUsContent(
                text = ContentText(text),
            )

            else -> throw UnknownEventException()
        }
    }

    /**
     * The server marks paid media locked or open for the viewer who asked; [unlockedBy] only
     * travels along with it, so the server's flag stands.
     */
    private fun resolveLocked(isLocked: Boolean?, unlockedBy: List<String>?): Boolean? = isLocked

    /**
     * Matches case-insensitively, so "Paid" gives PAID, while null or any other text gives null.
     */
    private fun String?.parsePriceType(): PriceType? = when (this?.lowercase()) {
        "free" -> PriceType.FREE
        "paid" -> PriceType.PAID
        else -> null
    }

    /**
     * Returns null when the response carries no message. A message that fails to map throws here,
     * because nothing in this method catches it.
     */
    fun UnlockResponse.toNestedChatMessage(): Message? =
        message?.toChatMessage()

    fun UnlockResponse.toMediaAttachment(): AttachmentModel? {
        // type is matched case-insensitively. Only image and video give an attachment; anything
        // else, including null, gives null. The price type comes from priceType instead of
        // contentType, and the other fields follow the same rules as toAttachment.
        return when (type?.lowercase()) {
            "image" -> AttachmentModel.ImageContent(
                url = MediaUrl(url ?: ""),
                thumbnailUrl = thumbnailUrl?.let { MediaUrl(it) },
                isLocked = resolveLocked(isLocked, unlockedBy),
                contentId = contentId?.ifBlank { null }?.let { ContentId(it) },
                contentType = priceType.parsePriceType(),
                giftId = giftId?.ifBlank { null }?.let { GiftId(it) },
                unlockedBy = unlockedBy
            )
            "video" -> AttachmentModel.VideoContent(
                url = url?.let { MediaUrl(it) },
                thumbnailUrl = thumbnailUrl?.let { MediaUrl(it) },
                contentId = contentId?.ifBlank { null }?.let { ContentId(it) },
                contentType = priceType.parsePriceType(),
                giftId = giftId?.ifBlank { null }?.let { GiftId(it) },
                isLocked = resolveLocked(isLocked, unlockedBy),
                unlockedBy = unlockedBy
            )
            else -> null
        }
    }


    /**
     * Shared by encodeList and decodeList. Unknown keys are ignored when decoding, and default
     * values are written when encoding.
     */
    private val json = Json { configureJson() }

    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    fun toEntities(
        contentList: List<AttachmentModel>,
        messageId: String?,
        tempId: String?
    ): List<MessageContentSqlParams> {
        // Each attachment becomes one row, and its zero-based index is passed as a Long, so [text,
        // image] gives 0 and 1. Image and video rows share the kind MEDIA, with IMAGE or VIDEO in
        // a second column. contentType is stored as a lowercase enum name, for example PAID as
        // paid, which parsePriceType reads back. The when has no else branch, so a new
        // AttachmentModel subtype needs a branch here.
        return contentList.mapIndexed { index, item ->
            when (item) {
                is AttachmentModel.TextContent -> MessageContentSqlParams(
                    messageId,
                    tempId,
                    "TEXT",
                    item.text.value,
                    item.translation?.value,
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
                    tempId,
                    "MEDIA",
                    null,
                    null,
                    item.giftId?.value,
                    item.url?.value,
                    "VIDEO",
                    null,
                    null,
                    index.toLong(),
                    null,
                    item.contentId?.value,
                    item.contentType?.name?.lowercase(),
                    item.isLocked,
                    encodeList(item.unlockedBy),
                    item.thumbnailUrl?.value,
                    null,
                )

                is AttachmentModel.ImageContent -> MessageContentSqlParams(
                    messageId,
                    tempId,
                    "MEDIA",
                    null,
                    null,
                    item.giftId?.value,
                    item.url?.value,
                    "IMAGE",
                    null,
                    null,
                    index.toLong(),
                    null,
                    item.contentId?.value,
                    item.contentType?.name?.lowercase(),
                    item.isLocked,
                    encodeList(item.unlockedBy),
                    item.thumbnailUrl?.value,
                    null,
                )

                is AttachmentModel.GiftContent -> MessageContentSqlParams(
                    messageId,
                    tempId,
                    "GIFT",
                    null,
                    null,
                    item.giftId.value,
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
                    item.paidContentId,
                )

                is AttachmentModel.AlertContent -> MessageContentSqlParams(
                    messageId,
                    tempId,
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
                    tempId,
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
                    tempId,
                    "CONTACT_US",
                    item.text.value,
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
     * Status is stored as its enum name, for example MessageStatus.READ as READ. messageId may be
     * null.
     */
    fun toDto(message: ChatMessage): MessageSqlParams {
        return MessageSqlParams(
            messageId = message.messageId?.value,
            tempId = message.tempId,
            requestId = message.requestId,
            userId = message.userId.value,
            chatId = message.chatId.value,
            type = message.type,
            timestampValue = message.timestamp.value,
            status = message.status.name,
            violationType = message.violationType,
        )
    }

    /**
     * A null list stays null, so a missing list stays distinct from an empty one. An empty list
     * becomes [], and listOf("a", "b") becomes ["a","b"].
     */
    fun encodeList(list: List<String>?): String? =
        list?.let { json.encodeToString(ListSerializer(String.serializer()), it) }

    fun decodeList(s: String?): List<String>? {
        // Null or blank text gives null rather than an empty list.
        if (s == null || s.isBlank()) return null
        // Malformed JSON, or any other failure while decoding, gives null instead of an exception.
        return try {
            json.decodeFromString(ListSerializer(String.serializer()), s)
        } catch (e: Throwable) {
            null
        }
    }
}
