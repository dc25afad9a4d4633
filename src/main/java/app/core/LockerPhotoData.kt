/*
 * Pairs a media item with its cropped version.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData

data class LockerPhotoData(
  val mediaData: MediaData,
  val croppedMediaData: MediaData
)
