/*
 * Chooses a one-line preview label for a message's attachments. The first text attachment always
 * wins. Without text, a gift label wins, then the first video or image, else null. Both public
 * functions share the fallbackLabel rules.
 */
package app.core

fun List<AttachmentModel>.giftLabel(
    isIncoming: Boolean,
    incomingGiftLabel: String = "You received a Gift",
    outgoingGiftLabel: String = "You sent a Gift",
    photoLabel: String = "Photo",
    videoLabel: String = "Video"
): String? {
    firstOrNull { it is AttachmentModel.TextContent }
        ?.let { textContent ->
            textContent as AttachmentModel.TextContent
            // Incoming text prefers a non-empty translation, then non-empty moderated text, then
            // the raw text. Outgoing text always shows the raw text.
            return if (isIncoming) {
                textContent.translation
                    ?.takeIf(ContentText::isNotEmpty)
                    ?.value
                    ?: textContent.moderatedText?.takeIf(String::isNotEmpty)
                    ?: textContent.text.value
            } else {
                textContent.text.value
            }
        }
    return fallbackLabel(
        attachments = this,
        giftLabel = if (isIncoming) incomingGiftLabel else outgoingGiftLabel,
        photoLabel = photoLabel,
        videoLabel = videoLabel
    )
}

fun List<AttachmentModel>.previewGiftLabel(
    incomingGiftLabel: String = "You received a Gift",
    photoLabel: String = "Photo",
    videoLabel: String = "Video"
): String? {
    firstOrNull { it is AttachmentModel.TextContent }
        ?.let { textContent ->
            textContent as AttachmentModel.TextContent
            // Unlike giftLabel, moderated text is never used here, and the gift label is always
            // the incoming one.
            return textContent.translation
                ?.takeIf(ContentText::isNotEmpty)
                ?.value
                ?: textContent.text.value
        }
    return fallbackLabel(
        attachments = this,
        giftLabel = incomingGiftLabel,
        photoLabel = photoLabel,
        videoLabel = videoLabel
    )
}

private fun fallbackLabel(
    attachments: List<AttachmentModel>,
    giftLabel: String,
    photoLabel: String,
    videoLabel: String
): String? {
    // A gift anywhere in the list outranks media, even when a video or image comes before it.
    if (attachments.any { it is AttachmentModel.GiftContent }) return giftLabel
    // List order decides otherwise, so [Image, Video] yields photoLabel.
    attachments.forEach { attachment ->
        when (attachment) {
            is AttachmentModel.VideoContent -> return videoLabel
            is AttachmentModel.ImageContent -> return photoLabel
            else -> Unit
        }
    }
    // Reached when there are no text, gift, video or image attachments, including an empty list.
    return null
}
