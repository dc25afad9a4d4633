package ai.lola.app.feature.call.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Kind of a message in a `chat/messages` page, from the fields it carries. */
@Serializable
enum class ChatMessageType {
    @SerialName("text") TEXT,
    @SerialName("media") MEDIA,
    @SerialName("gift") GIFT,
    @SerialName("call") CALL,
    @SerialName("markdown") MARKDOWN,
}
