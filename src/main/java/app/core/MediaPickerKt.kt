package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaPickerConfig
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Opens the chat's media picker as a sheet. The picker that compiles here is the camera-or-gallery
 * [MediaPickerComponent]: it hands back one photo or video at a time, which goes to
 * [onUploadMedia] as a one-item list; the sheet closes once that upload has run. It has no
 * preview or crop screens of its own, so [onOpenPreview] and [navigateToMediaPickerCrop] are not
 * reached from it.
 */
fun BottomSheetNavigator.showMediaPicker(
  args: NewMediaPickerArgs,
  controller: ChatController,
  onUploadMedia: suspend (List<SelectedMediaItem>) -> Unit,
  onOpenPreview: OpenPreviewListener,
  navigateToMediaPickerCrop: CropRequestListener,
  croppedGalleryStore: GalleryMediaCache,
) {
  // Replaces any current sheet rather than queueing, and dismissal clears cached crops so they do
  // not reach the next picker.
  replaceSheet(
    key = "new_media_picker",
    uiConfig = BottomSheetConfig(
      skipPartiallyExpanded = true,
      showDragHandle = true,
      enableDragToDismiss = true,
      maxHeight = 0.75f,
      topPadding = 0.dp,
    ),
    onDismiss = {
      croppedGalleryStore.clear()
    },
    componentFactory = { ctx, onDismiss ->
      lateinit var picker: MediaPickerComponent
      picker = MediaPickerComponent(ctx, MediaPickerConfig(mediaType = MediaType.IMAGE), onDismiss) { media ->
        val item = media.toSelectedMediaItem()
        picker.componentScope.launch {
          if (item != null) onUploadMedia(listOf(item))
          onDismiss()
        }
      }
      object : ComposableContent {
        @Composable
        override fun Content(modifier: Modifier) {
          CameraOrGalleryUI(picker, modifier)
        }
      }
    }
  )
}

/** A picked medium as the chat sends it; null when it was not read from a file. */
private fun MediaData.toSelectedMediaItem(): SelectedMediaItem? {
  val path = filePath?.takeIf { it.isNotBlank() } ?: return null
  val isVideo = type == MediaType.VIDEO
  return SelectedMediaItem(
    contentUri = path,
    mimeType = if (isVideo) "video/mp4" else "image/jpeg",
    duration = length,
    isVideo = isVideo,
  )
}
