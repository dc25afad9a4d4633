/*
 * Models message content as a closed set of five kinds that kotlinx.serialization handles
 * polymorphically. Each subclass's @SerialName tag picks the concrete class when decoding, and its
 * constructor properties become the other keys. Because the class is sealed, a when over Content
 * can cover every kind without an else branch.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed class Content {

    abstract val type: String

    // In each subclass `type` lives in the class body: its value is written as the
    // class discriminator, and it stays out of equals, hashCode and toString.

    @Serializable
    @SerialName("text")
    data class Text(
        val text: String,
        val translation: String?,
        val moderatedText: String?
    ) : Content() {
        @Transient
        override val type: String = "text"
    }

    @Serializable
    @SerialName("contact_us")
    data class ContactUs(
        val text: String
    ) : Content() {
        @Transient
        override val type: String = "contact_us"
    }

    /**
     * Every property defaults to null, so an image object with only its tag still decodes.
     */
    @Serializable
    @SerialName("image")
    data class Image(
        val url: String? = null,
        val thumbnailUrl: String? = null,
        val contentType: String? = null,
        val giftId: String? = null,
        val contentId: String? = null,
        val isLocked: Boolean? = null,
        val unlockedBy: List<String>? = null,
    ) : Content() {
        @Transient
        override val type: String = "image"
    }

    /**
     * Unlike Image, url has no default and is non-null, so decoding a video without url fails.
     */
    @Serializable
    @SerialName("video")
    data class Video(
        val url: String,
        val thumbnailUrl: String? = null,
        val contentType: String? = null,
        val giftId: String? = null,
        val contentId: String? = null,
        val isLocked: Boolean? = null,
        val unlockedBy: List<String>? = null
    ) : Content() {
        @Transient
        override val type: String = "video"
    }

    /**
     * giftId must be present in the input, while paidContentId may be left out and becomes null.
     */
    @Serializable
    @SerialName("gift")
    data class Gift(
        val giftId: String,
        val paidContentId: String? = null
    ) : Content() {
        @Transient
        override val type: String = "gift"
    }
}
