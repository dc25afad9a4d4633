package app.core

import kotlinx.serialization.Serializable

/**
 * What an uploaded media file is for (the upload URL request's context type).
 */
@Serializable
enum class GestureType {
    GESTURE,
    AVATAR,
    POST,
    STORY,
    CHAT,
    REPORT,
}
