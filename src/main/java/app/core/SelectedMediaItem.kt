/*
 * Describes one picked media item by URI, MIME type, optional duration and video flag.
 */
package app.core

data class SelectedMediaItem(
    val contentUri: String,
    val mimeType: String,
    val duration: Long?,
    val isVideo: Boolean
)
