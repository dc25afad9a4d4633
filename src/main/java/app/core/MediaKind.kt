package app.core

import kotlinx.serialization.Serializable

/**
 * Kind of a media file, as sent when asking for an upload URL and as read from chat messages.
 */
@Serializable
enum class MediaKind {
    IMAGE,
    VIDEO,
    AUDIO,
    FILE,
}
