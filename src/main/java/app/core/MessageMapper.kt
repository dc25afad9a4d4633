package app.core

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
}
