/*
 * Models the chat room list's rows as one sealed hierarchy. The five message kinds share the
 * Message fields (a Long id, direction, status and both time fields), while the date separator,
 * typing indicator and gift suggestion carry no message data. Every row reports a ContentType
 * whose key string names its kind, and an id taken from the message id, the separator's date, or
 * the content type's key for the two single rows. Each contentType is a getter in the class body,
 * so it is left out of the data classes' equals, hashCode and copy.
 */
package ai.lola.app.feature.chats.chat_room.ui.model

import app.core.StringSource
import kotlin.time.Instant

/**
 * One entry of the chat room's message list: a message bubble, a date separator, the typing
 * indicator or the gift suggestion. [id] and [contentType] give the list keys and content types.
 */
sealed interface ChatItem {
    /**
     * Any, since messages key by their Long id and date separators by their date string; a Long
     * never equals a String, so a message and a separator cannot share a key.
     */
    val id: Any
    val contentType: ContentType

    /**
     * Each key is a fixed snake_case string, and the typing indicator and gift suggestion also use
     * it as their id.
     */
    enum class ContentType(val key: String) {
        Text("text"),
        Media("media"),
        MediaGroup("media_group"),
        Gift("gift"),
        Call("call"),
        DateSeparator("date_separator"),
        TypingIndicator("typing_indicator"),
        GiftSuggestion("gift_suggestion"),
    }

    /** Who sent a message: [PhotoMediaType] is the other user's (incoming), [VideoMediaType] the own (outgoing). */
    sealed interface MessageDirection {
        data object PhotoMediaType : MessageDirection
        data object VideoMediaType : MessageDirection
    }

    /**
     * Nested here, so inside ChatItem this name means these seven states, not the call package's
     * ChatMessageStatus alias. ForPay and NoStatus sit beside the delivery steps from Sending to
     * Read and FailedStatus.
     */
    sealed interface ChatMessageStatus {
        data object Sending : ChatMessageStatus
        data object Sent : ChatMessageStatus
        data object Received : ChatMessageStatus
        data object Read : ChatMessageStatus
        data object FailedStatus : ChatMessageStatus
        data object ForPay : ChatMessageStatus
        data object NoStatus : ChatMessageStatus
    }

    /** A message bubble; [time] is its shown time label, [timestamp] the moment it was made. */
    sealed interface Message : ChatItem {
        /**
         * Narrows ChatItem's Any id to Long for every message kind.
         */
        override val id: Long
        val type: MessageDirection
        val status: ChatMessageStatus
        val time: StringSource
        val timestamp: Instant
    }

    data class TextItem(
        override val id: Long,
        override val type: MessageDirection,
        override val status: ChatMessageStatus,
        override val time: StringSource,
        override val timestamp: Instant,
        val text: String,
        val originalText: String? = null,
        val translation: String? = null,
        val violation: String? = null,
        val isMarkdown: Boolean = false,
        val audioUrl: String? = null,
        val reactions: List<String> = emptyList(),
        val showPeopleInfo: Boolean = false,
    ) : Message {
        override val contentType: ContentType get() = ContentType.Text
    }

    data class SingleMediaItem(
        override val id: Long,
        override val type: MessageDirection,
        override val status: ChatMessageStatus,
        override val time: StringSource,
        override val timestamp: Instant,
        val kind: Kind,
        val url: String?,
        val thumbnailUrl: String?,
        val isPaid: Boolean = false,
        val isLocked: Boolean = false,
        val isSensitive: Boolean = false,
        val contentId: String? = null,
        val giftId: String? = null,
        val giftIconUrl: String? = null,
        val giftPrice: Int? = null,
        val messageKey: String? = null,
        val contentOrder: Int = 0,
        val messageDbId: Long? = null,
        val showSensitivityOverlayAtStart: Boolean = false,
        val showForwardButtonOnTop: Boolean = false,
        val isButtonLocked: Boolean = false,
        val isFreeUnlocked: Boolean = false,
        val freeUnlock: Boolean = false,
        val isAvailable: Boolean = false,
        val isFlipScreenFront: Boolean = false,
        val title: String? = null,
        val peopleName: String? = null,
        val peopleImageUrl: String? = null,
        val publicThumbnail: String? = null,
    ) : Message {
        /**
         * Images and videos both report Media; only Kind tells the two apart.
         */
        override val contentType: ContentType get() = ContentType.Media

        enum class Kind { Image, Video }
    }

    /**
     * A group keeps its media as full SingleMediaItem values with their own ids, while the group
     * itself reports MediaGroup, not Media.
     */
    data class MediaGroupItem(
        override val id: Long,
        override val type: MessageDirection,
        override val status: ChatMessageStatus,
        override val time: StringSource,
        override val timestamp: Instant,
        val items: List<SingleMediaItem>,
    ) : Message {
        override val contentType: ContentType get() = ContentType.MediaGroup
    }

    data class GiftItem(
        override val id: Long,
        override val type: MessageDirection,
        override val status: ChatMessageStatus,
        override val time: StringSource,
        override val timestamp: Instant,
        val giftId: String?,
        val giftImageUrl: String,
        val giftName: GiftName,
        val price: Int? = null,
        val is3d: Boolean = false,
        val isVipOnly: Boolean = false,
        val peopleName: String? = null,
        val isAvailable: Boolean = false,
        val isLoading: Boolean = false,
        val linkedMediaId: String? = null,
        /** The sender's note sent with an incoming gift; the bubble's footer shows it. */
        val note: String? = null,
    ) : Message {
        override val contentType: ContentType get() = ContentType.Gift

        /**
         * Inline value class: at runtime the name is a plain String, yet it cannot be mixed up
         * with the gift's other String fields.
         */
        @JvmInline
        value class GiftName(val value: String)

        companion object {
            /**
             * Wraps the name as given, with no change to its text.
             */
            fun formatName(name: String): GiftName = GiftName(name)
        }
    }

    /**
     * duration is the shown text; callDurationSeconds (0 by default) and callTime (empty by
     * default) are optional, so a call row can be built from the text alone.
     */
    data class CallChatUiState(
        override val id: Long,
        override val type: MessageDirection,
        override val status: ChatMessageStatus,
        override val time: StringSource,
        override val timestamp: Instant,
        val callType: CallType,
        val duration: String,
        val callDurationSeconds: Int = 0,
        val callTime: String = "",
    ) : Message {
        override val contentType: ContentType get() = ContentType.Call

        enum class CallType { Incoming, Outgoing }
    }

    /** A day label between the messages of two days; [date] is the ISO date it stands for. */
    data class DateSeparator(
        val label: StringSource,
        val date: String,
    ) : ChatItem {
        /**
         * Keyed by date, so two separators for the same date would get the same list key.
         */
        override val id: Any get() = date
        override val contentType: ContentType get() = ContentType.DateSeparator
    }

    data object TypingIndicator : ChatItem {
        /**
         * There is only one typing indicator, so its id is the fixed key typing_indicator.
         */
        override val id: Any get() = contentType.key
        override val contentType: ContentType get() = ContentType.TypingIndicator
    }

    data object GiftSuggestion : ChatItem {
        /**
         * Same single-row keying as the typing indicator, here with the id gift_suggestion.
         */
        override val id: Any get() = contentType.key
        override val contentType: ContentType get() = ContentType.GiftSuggestion
    }
}
