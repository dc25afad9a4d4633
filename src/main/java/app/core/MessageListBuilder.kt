/*
 * Maps one chat message to the items the chat list shows, with at most one item per message.
 * invoke works out the time label, direction, status and isMine once, then picks a shape. Two or
 * more image or video attachments become one MediaGroupItem; otherwise only the first attachment
 * decides between a gift, a single media item, a text item or nothing. buildMessage holds the
 * shared image and video logic, and giftsEnabled chooses which private extension decides whether
 * paid media counts as unlocked. Profile, gifts and giftsEnabled stay fixed for the builder's
 * life.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import arrow.core.Option
import kotlin.time.Instant
import co.touchlab.kermit.Severity

/**
 * A None profile and Some(null) act alike: getOrNull gives null, so the direction is
 * PhotoMediaType and gift messages are dropped.
 */
class MessageListBuilder(
    private val chatRoom: ChatRoomLogic,
    private val profile: Option<PersonalProfileDomain?>,
    private val gifts: List<Gift>,
    private val giftsEnabled: Boolean
) {
    /**
     * Every item built for one message shares the same dateLabel, time, direction and status.
     */
    suspend operator fun invoke(message: ChatMessage): List<ChatItem.Message> {
        // timestamp.value is read as epoch milliseconds, so 1000 gives 1970-01-01T00:00:01Z.
        val time = Instant.fromEpochMilliseconds(message.timestamp.value)
        val dateLabel = ofText(chatRoom.timeFormatter.formatTime(time))
        // VideoMediaType needs a loaded profile whose id equals the message userId; everything
        // else, including a missing profile, is PhotoMediaType.
        val currentUserId = profile.getOrNull()?.id
        val direction = when {
            currentUserId != null && message.userId == currentUserId -> ChatItem.MessageDirection.VideoMediaType
            else -> ChatItem.MessageDirection.PhotoMediaType
        }
        // Because this when is used as a value, it must cover every MessageStatus, so a new status
        // will not compile until it is mapped here.
        val status = when (message.status) {
            MessageStatus.SENT -> ChatItem.ChatMessageStatus.Sent
            MessageStatus.RECEIVED -> ChatItem.ChatMessageStatus.Received
            MessageStatus.READ -> ChatItem.ChatMessageStatus.Read
            MessageStatus.FAILED -> ChatItem.ChatMessageStatus.FailedStatus
            MessageStatus.SENDING -> ChatItem.ChatMessageStatus.Sending
        }
        // isMine follows direction, so it is true for every message not matched to the profile id.
        val isMine = direction == ChatItem.MessageDirection.PhotoMediaType
        // Every branch adds at most one element, so the result holds zero or one item.
        return buildList {
            // The filter keeps image and video attachments in their order and drops all others.
            // With [Text, Image, Video] the group holds the image and the video, and the text is
            // not shown. With [Text, Image] only one media attachment remains, so the first
            // attachment, the text, decides and the image is not shown.
            val mediaContent = message.content.filter {
                it is AttachmentModel.ImageContent ||
                    it is AttachmentModel.VideoContent
            }
            // Two or more media attachments are shown as one group
            if (mediaContent.size >= 2) {
                // index counts within mediaContent, not message.content, so in [Text, Image,
                // Video] the image gets 0 and the video gets 1. That index feeds both the item key
                // and contentOrder. buildMessage returns null only for other attachment types, so
                // every filtered attachment yields an item.
                val mediaItems = mediaContent.mapIndexedNotNull { index, attachment ->
                    buildMessage(
                        useEmptyShape = giftsEnabled,
                        gifts = gifts,
                        message = message,
                        isMine = isMine,
                        chatRoom = chatRoom,
                        direction = direction,
                        status = status,
                        dateLabel = dateLabel,
                        time = time,
                        attachment = attachment,
                        referenceIndex = index
                    )
                }
                if (mediaItems.isNotEmpty()) {
                    // The group key is derived from the children's ids as strings, in display
                    // order.
                    add(
                        ChatItem.MediaGroupItem(
                            id = MessageKeys.groupKey(mediaItems.map { it.id.toString() }),
                            type = direction,
                            status = status,
                            time = dateLabel,
                            timestamp = time,
                            items = mediaItems
                        )
                    )
                }
            } else when (val attachment = message.content.firstOrNull()) {
                is AttachmentModel.GiftContent -> {
                    // A gift message needs a profile whose role has Permission.ViewGift. With no
                    // profile, no role or no permission, nothing is added and the message yields
                    // an empty list.
                    val role = profile.getOrNull()?.role
                    if (role != null && AccountRole.hasPermission(role, Permission.ViewGift)) {
                        // When no gift in the list has this giftId, the item still appears with
                        // defaults: an empty image URL, the name "Gift", isAvailable false and a
                        // null price.
                        val matchingGift = gifts.firstOrNull { gift ->
                            gift.id == attachment.giftId
                        }
                        val logger = chatRoom.logger
                        val tag = logger.tag
                        // Checking the minimum severity first skips building the interpolated
                        // string when Debug output is filtered out.
                        if (logger.config.minSeverity <= Severity.Debug) {
                            logger.processLog(
                                Severity.Debug,
                                tag,
                                null,
                                "Gift Message debug: ${matchingGift?.name} ${attachment.paidContentId}"
                            )
                        }
                        // linkedMediaId carries the attachment's paidContentId into the gift item,
                        // and isLoading is always false here.
                        add(
                            ChatItem.GiftItem(
                                id = MessageKeys.typeKey(message, attachment),
                                type = direction,
                                status = status,
                                time = dateLabel,
                                timestamp = time,
                                giftId = attachment.giftId.value,
                                giftImageUrl = matchingGift?.iconUrl?.value ?: "",
                                giftName = ChatItem.GiftItem.formatName(matchingGift?.name ?: "Gift"),
                                peopleName = chatRoom.args.peopleName(),
                                isAvailable = matchingGift?.isNotBlank() == true,
                                price = matchingGift?.price?.value,
                                isLoading = false,
                                linkedMediaId = attachment.paidContentId
                            )
                        )
                    }
                }
                is AttachmentModel.ImageContent, is AttachmentModel.VideoContent -> {
                    // A lone image or video uses referenceIndex 0. buildMessage cannot return null
                    // for these types, so the let always adds one item.
                    buildMessage(
                        useEmptyShape = giftsEnabled,
                        gifts = gifts,
                        message = message,
                        isMine = isMine,
                        chatRoom = chatRoom,
                        direction = direction,
                        status = status,
                        dateLabel = dateLabel,
                        time = time,
                        attachment = attachment,
                        referenceIndex = 0
                    )?.let { add(it) }
                }
                is AttachmentModel.TextContent -> {
                    // Text items from this builder never carry audio or reactions.
                    add(
                        ChatItem.TextItem(
                            id = MessageKeys.typeKey(message, attachment),
                            text = when (direction) {
                                // Only PhotoMediaType prefers moderatedText. With moderatedText
                                // "***" and text "abc", PhotoMediaType shows "***" and
                                // VideoMediaType shows "abc". A null moderatedText falls back to
                                // the text.
                                ChatItem.MessageDirection.PhotoMediaType ->
                                    attachment.moderatedText ?: attachment.text.value

                                ChatItem.MessageDirection.VideoMediaType -> attachment.text.value
                            },
                            translation = attachment.translation?.value,
                            audioUrl = null,
                            reactions = emptyList(),
                            violation = message.violationType,
                            showPeopleInfo = chatRoom.args.showPeopleInfo(),
                            type = direction,
                            status = status,
                            time = dateLabel,
                            timestamp = time
                        )
                    )
                }
                // firstOrNull yields null when content is empty.
                null, is AttachmentModel.AlertContent, is AttachmentModel.SystemContent -> {
                    // No item is shown for these
                }
                is AttachmentModel.ContactUsContent -> {
                    TODO()
                }
            }
        }
    }

    /**
     * Builds one SingleMediaItem for an image or video attachment and returns null for any other
     * type. The image and video branches differ only in kind and in the thumbnail fallback.
     * referenceIndex is the attachment's position in the group, or 0 when it is shown alone.
     */
    private fun buildMessage(
        useEmptyShape: Boolean,
        gifts: List<Gift>,
        message: ChatMessage,
        isMine: Boolean,
        chatRoom: ChatRoomLogic,
        direction: ChatItem.MessageDirection,
        status: ChatItem.ChatMessageStatus,
        dateLabel: StringSource,
        time: Instant,
        attachment: AttachmentModel,
        referenceIndex: Int
    ): ChatItem.SingleMediaItem? {

        return when (attachment) {
            is AttachmentModel.ImageContent -> {
                val isPaid = attachment.contentType == PriceType.PAID
                // == binds tighter than &&, so this reads as isPaid && (shape == true), and a null
                // shape counts as locked. With useEmptyShape, isLocked false gives true and
                // isLocked null gives false. Without it, unlockedBy ["a"] gives true, while an
                // empty or null list gives false.
                val isPaidUnlocked = isPaid && when {
                    useEmptyShape -> attachment.isEmptyShape()
                    else -> attachment.passThroughShape()
                } == true
                // Free media skips the gift lookup, so its gift icon and price are null and
                // isAvailable is false.
                val matchingGift = if (isPaid) {
                    attachment.giftId?.let { giftId ->
                        gifts.firstOrNull { gift ->
                            gift.id == giftId
                        }
                    }
                } else null
                // isAvailable needs a matching gift for which isNotBlank reports true.
                val isAvailable = matchingGift?.isNotBlank() == true
                // The overlay flag follows the unlock state only when isMine, while freeUnlock
                // below gets isPaidUnlocked on either side.
                val paidUnlocked = if (isMine) {
                    isPaidUnlocked
                } else {
                    false
                }
                // isLocked mirrors isPaid and isButtonLocked is its negation, while isSensitive
                // needs both a sensitive message and useEmptyShape. A blank or missing thumbnail
                // falls back to the url, so thumbnail "" and url "u" give "u". publicThumbnail
                // keeps the raw thumbnail value. messageKey uses tempId when messageId is null.
                ChatItem.SingleMediaItem(
                    id = MessageKeys.contentHashKey(message, referenceIndex, attachment),
                    type = direction,
                    status = status,
                    time = dateLabel,
                    timestamp = time,
                    messageDbId = message.dbId,
                    isSensitive = message.sensitive && useEmptyShape,
                    showSensitivityOverlayAtStart = paidUnlocked,
                    showForwardButtonOnTop = false,
                    isPaid = isPaid,
                    isButtonLocked = !isPaid,
                    isLocked = isPaid,
                    isFreeUnlocked = false,
                    giftIconUrl = matchingGift?.iconUrl?.value,
                    giftPrice = matchingGift?.price?.value,
                    thumbnailUrl = attachment.thumbnailUrl?.value?.takeIf { it.isNotBlank() } ?: attachment.url?.value?.takeIf { it.isNotBlank() },
                    url = attachment.url?.value?.takeIf { it.isNotBlank() },
                    title = null,
                    isFlipScreenFront = false,
                    kind = ChatItem.SingleMediaItem.Kind.Image,
                    isAvailable = isAvailable,
                    peopleName = chatRoom.args.peopleName(),
                    messageKey = message.messageId?.value ?: message.tempId,
                    contentOrder = referenceIndex,
                    contentId = attachment.contentId?.value,
                    freeUnlock = isPaidUnlocked,
                    giftId = attachment.giftId?.value,
                    publicThumbnail = attachment.thumbnailUrl?.value,
                    peopleImageUrl = when {
                        // The people image is attached only on the isMine side.
                        isMine -> chatRoom.args.peopleImageUrl()
                        else -> null
                    }
                )
            }
            is AttachmentModel.VideoContent -> {
                // The paid, unlock and gift rules match the image branch.
                val isPaid = attachment.contentType == PriceType.PAID
                val isPaidUnlocked = isPaid && when {
                    useEmptyShape -> attachment.isEmptyShape()
                    else -> attachment.passThroughShape()
                } == true
                val matchingGift = if (isPaid) {
                    attachment.giftId?.let { giftId ->
                        gifts.firstOrNull { gift ->
                            gift.id == giftId
                        }
                    }
                } else null
                val isAvailable = matchingGift?.isNotBlank() == true
                val paidUnlocked = if (isMine) {
                    isPaidUnlocked
                } else {
                    false
                }
                // Unlike images, a blank thumbnail here stays null with no fallback to the url, so
                // thumbnail "" and url "u" give null.
                ChatItem.SingleMediaItem(
                    id = MessageKeys.contentHashKey(message, referenceIndex, attachment),
                    type = direction,
                    status = status,
                    time = dateLabel,
                    timestamp = time,
                    messageDbId = message.dbId,
                    isSensitive = message.sensitive && useEmptyShape,
                    showSensitivityOverlayAtStart = paidUnlocked,
                    showForwardButtonOnTop = false,
                    isPaid = isPaid,
                    isButtonLocked = !isPaid,
                    isLocked = isPaid,
                    isFreeUnlocked = false,
                    giftIconUrl = matchingGift?.iconUrl?.value,
                    giftPrice = matchingGift?.price?.value,
                    thumbnailUrl = attachment.thumbnailUrl?.value?.takeIf { it.isNotBlank() },
                    url = attachment.url?.value?.takeIf { it.isNotBlank() },
                    title = null,
                    isFlipScreenFront = false,
                    kind = ChatItem.SingleMediaItem.Kind.Video,
                    isAvailable = isAvailable,
                    peopleName = chatRoom.args.peopleName(),
                    messageKey = message.messageId?.value ?: message.tempId,
                    contentOrder = referenceIndex,
                    contentId = attachment.contentId?.value,
                    freeUnlock = isPaidUnlocked,
                    giftId = attachment.giftId?.value,
                    publicThumbnail = attachment.thumbnailUrl?.value,
                    peopleImageUrl = when {
                        isMine -> chatRoom.args.peopleImageUrl()
                        else -> null
                    }
                )
            }
            else -> {
                // invoke only passes image or video attachments, so it never reaches this null.
                null
            }
        }
    }
}

/**
 * Whether paid media is unlocked for the viewer (the server sent it unlocked) or, seen from the
 * sender's side, whether anyone has unlocked it. Null when the server said nothing.
 */
private fun AttachmentModel.ImageContent.isEmptyShape(): Boolean? = isLocked?.not()

/**
 * Null when unlockedBy is null, false for an empty list, and true once it holds any entry.
 */
private fun AttachmentModel.ImageContent.passThroughShape(): Boolean? = unlockedBy?.isNotEmpty()

/**
 * Video counterpart of the image isEmptyShape: null when isLocked is null, otherwise its negation.
 */
private fun AttachmentModel.VideoContent.isEmptyShape(): Boolean? = isLocked?.not()

/**
 * Video counterpart of the image passThroughShape, with the same null, empty and non-empty
 * results.
 */
private fun AttachmentModel.VideoContent.passThroughShape(): Boolean? = unlockedBy?.isNotEmpty()
