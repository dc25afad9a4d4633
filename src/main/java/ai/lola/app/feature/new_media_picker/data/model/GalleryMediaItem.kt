/*
 * Holds one gallery photo or video as a serializable, immutable value that can be passed in
 * navigation arguments.
 */
package ai.lola.app.feature.new_media_picker.data.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class GalleryMediaItem(
    val id: Long,
    val contentUri: String,
    val mimeType: String,
    val duration: Long? = null,
    val dateAdded: Long,
    val albumId: String,
    val albumName: String,
    val originalContentUri: String? = null,
) {
    /**
     * The prefix match is case-sensitive, so only a lowercase "video/" MIME type marks the item as
     * a video.
     */
    val isVideo: Boolean get() = mimeType.startsWith("video/")
}
