/*
 * Builds stable string identities and 64-bit keys for chat messages and their attachments.
 * messageIdentity picks the strongest available id. contentKey labels an attachment by its own
 * ids, or else by the message identity, index and URLs. Each public key method adds a kind tag
 * before hashString, so a text key and an alert key for one message differ. Equal inputs always
 * give equal keys.
 */
package app.core

/**
 * Deterministic key generation for chat messages.
 */
internal object MessageKeys {

    /**
     * Returns a stable key for the message:
     * - messageId if available
     * - tempId if available
     * - fallback: userId + timestamp
     */
    fun messageIdentity(message: ChatMessage): String {
        // 1. Server identity
        message.messageId?.value.nonBlank()?.let { return it }

        // 2. Client identity
        message.tempId.nonBlank()?.let { return it }

        // 3. Fallback
        return "user:${message.userId}#ts:${message.timestamp.value}"
    }

    /**
     * Treats null, empty and whitespace-only strings alike as absent, so messageId " " with tempId
     * "t1" gives identity "t1".
     */
    private fun String?.nonBlank(): String? =
        this?.takeIf { it.isNotBlank() }

    /**
     * Only image and video content can yield a label, contentId first; null sends contentKey to
     * its message-based fallback. Video uses video: where image uses media:, so equal media ids in
     * the two types still differ.
     */
    private fun primaryLabelFor(content: AttachmentModel): String? {
        return when (content) {
            is AttachmentModel.ImageContent -> {
                content.contentId?.value.nonBlank()?.let { return "content:$it" }
                content.mediaId.nonBlank()?.let { return "media:$it" }
                return null
            }

            is AttachmentModel.VideoContent -> {
                content.contentId?.value.nonBlank()?.let { return "content:$it" }
                content.mediaId.nonBlank()?.let { return "video:$it" }
                content.thumbnailMediaId.nonBlank()?.let { return "thumbnail:$it" }
                return null
            }

            else -> null
        }
    }

    /**
     * Example: an image with contentId c1 at index 2 gives content:c1#idx:2; an unlabeled image at
     * index 1 in a message with identity t1 gives message:t1#idx:1 plus any #url: and #preview:
     * parts. The index keeps attachments of one message apart.
     */
    private fun contentKey(msg: ChatMessage, index: Int, content: AttachmentModel): String {
        val primaryLabel = primaryLabelFor(content)
        return if (primaryLabel != null) {
            "$primaryLabel#idx:$index"
        } else {
            buildString {
                append("message:")
                append(messageIdentity(msg))
                append("#idx:")
                append(index)

                when (content) {
                    is AttachmentModel.ImageContent -> {
                        content.url?.value.nonBlank()?.let { append("#url:").append(it) }
                        content.thumbnailUrl?.value.nonBlank()?.let { append("#preview:").append(it) }
                    }

                    is AttachmentModel.VideoContent -> {
                        content.url?.value.nonBlank()?.let { append("#url:").append(it) }
                        content.thumbnailUrl?.value.nonBlank()?.let { append("#preview:").append(it) }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * The when has no else, so every AttachmentModel subtype must have a branch for this to
     * compile. Image and video use index 0, so their key equals contentHashKey(msg, 0, content).
     */
    fun typeKey(
        msg: ChatMessage,
        content: AttachmentModel,
    ): Long {
        return when (content) {
            is AttachmentModel.TextContent -> textKey(msg)

            is AttachmentModel.ImageContent -> contentHashKey(msg, 0, content)
            is AttachmentModel.VideoContent -> contentHashKey(msg, 0, content)

            is AttachmentModel.AlertContent -> alertKey(msg)
            is AttachmentModel.ContactUsContent -> contactUsKey(msg)
            is AttachmentModel.GiftContent -> giftKey(msg)
            is AttachmentModel.SystemContent -> systemKey(msg)
        }
    }

    fun contentHashKey(
        msg: ChatMessage,
        index: Int,
        content: AttachmentModel,
        ): Long {
        return hashString(contentKey(msg, index, content))
    }

    /**
     * Order matters: [a, b] and [b, a] join to different strings and so give different keys.
     */
    fun groupKey(mediaIds: List<String>): Long {
        return hashString("group:" + mediaIds.joinToString("|"))
    }

    // --- text ---

    fun textKey(msg: ChatMessage): Long = hashString("text:" + messageIdentity(msg))

    // --- other content ---

    fun contactUsKey(msg: ChatMessage): Long = hashString("contact_us:" + messageIdentity(msg))

    fun alertKey(msg: ChatMessage): Long = hashString("alert:" + messageIdentity(msg))

    fun giftKey(msg: ChatMessage): Long = hashString("gift:" + messageIdentity(msg))

    fun systemKey(msg: ChatMessage): Long = hashString("system:" + messageIdentity(msg))

    // --- utils ---

    fun hashString(value: String): Long {
        // Starts from a fixed seed; each UTF-16 char is xored in, then the value is multiplied,
        // with Long overflow wrapping silently, so results can be negative.
        var hash = 1469598103934665603L
        var i = 0
        while (i < value.length) {
            hash = hash xor value[i].code.toLong()
            hash *= 1099511628211L
            i++
        }
        return hash
    }
}
