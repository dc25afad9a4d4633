package app.core

import kotlinx.serialization.Serializable

/**
 * An uploaded media item and its cropped copy, registered as an avatar or a post.
 */
@Serializable
data class MediaPair(
    val mediaId: String,
    val croppedMediaId: String? = null,
)
