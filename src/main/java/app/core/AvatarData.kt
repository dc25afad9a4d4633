/*
 * Pairs two media items: the original media and its cropped version.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData

data class AvatarData(val mediaData: MediaData, val croppedMediaData: MediaData)
