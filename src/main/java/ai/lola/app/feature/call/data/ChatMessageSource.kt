package ai.lola.app.feature.call.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Who wrote a message: a user, or the system on a user's behalf. */
@Serializable
enum class ChatMessageSource {
    @SerialName("user") USER,
    @SerialName("system") SYSTEM,
}
