package app.core

import kotlinx.serialization.Serializable

/** Whether a call was placed to this user alone (PRIVATE) or came from matching (PUBLIC). */
@Serializable
enum class Visibility {
    PRIVATE,
    PUBLIC,
}
