/*
 * Copies a gallery item's uri, mime type, duration and video flag into a SelectedMediaItem.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem

fun GalleryMediaItem.toMediaItem() = SelectedMediaItem(
  contentUri = contentUri,
  mimeType = mimeType,
  duration = duration,
  isVideo = isVideo,
)
