/*
 * Models chat message attachments as a sealed hierarchy that kotlinx.serialization encodes
 * polymorphically, with each subclass's serial name marking its variant. Most fields are nullable
 * with null defaults, so absent keys decode as null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding as AttachmentModel, the subclass serial names, not this class's own, select the
 * variant.
 */
@Serializable
@SerialName("l.o.l.a.q78")
sealed class AttachmentModel {

    @Serializable
    @SerialName("alert")
    data class AlertContent(
        val text: String,
        val translation: String? = null,
        val messageId: String? = null
    ) : AttachmentModel()

    @Serializable
    @SerialName("contact_us")
    data class ContactUsContent(
        val text: ContentText,
        val messageId: String? = null
    ) : AttachmentModel()

    @Serializable
    @SerialName("gift")
    data class GiftContent(
        val giftId: GiftId,
        val paidContentId: String? = null,
        val messageId: String? = null
    ) : AttachmentModel()

    /**
     * url has no default, so its key must be present when decoding, even if its value is null;
     * VideoContent instead defaults url to null.
     */
    @Serializable
    @SerialName("image")
    data class ImageContent(
        val url: MediaUrl?,
        val thumbnailUrl: MediaUrl? = null,
        val contentId: ContentId? = null,
        val contentType: PriceType? = null,
        val isLocked: Boolean? = null,
        val giftId: GiftId? = null,
        val mediaId: String? = null,
        val messageId: String? = null,
        val unlockedBy: List<String>? = null
    ) : AttachmentModel()

    @Serializable
    @SerialName("system")
    data class SystemContent(
        val text: String,
        val translation: String? = null,
        val messageId: String? = null
    ) : AttachmentModel()

    /**
     * text and translation use ContentText, while moderatedText is a plain String.
     */
    @Serializable
    @SerialName("text")
    data class TextContent(
        val text: ContentText,
        val translation: ContentText? = null,
        val moderatedText: String? = null,
        val messageId: String? = null
    ) : AttachmentModel()

    @Serializable
    @SerialName("video")
    data class VideoContent(
        val url: MediaUrl? = null,
        val thumbnailUrl: MediaUrl? = null,
        val contentId: ContentId? = null,
        val contentType: PriceType? = null,
        val isLocked: Boolean? = null,
        val giftId: GiftId? = null,
        val mediaId: String? = null,
        val thumbnailMediaId: String? = null,
        val messageId: String? = null,
        val unlockedBy: List<String>? = null
    ) : AttachmentModel()

    /**
     * An empty companion gives a receiver for extensions declared on AttachmentModel.Companion.
     */
    companion object
}
