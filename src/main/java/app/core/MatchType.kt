package app.core

import kotlinx.serialization.Serializable

/**
 * Who the matching put the user together with. The server sends the constant's name
 * (`matchType: "USER_WITH_USER"`), and [key]/[id] hand that same name on to the call engine.
 */
@Serializable
enum class MatchType {
    USER_WITH_USER,
    USER_WITH_STREAMER,
    USER_WITH_AGORA_ACTOR,
    USER_WITH_SIMPLE_ACTOR;

    val key: String get() = name

    val id: String get() = name
}
