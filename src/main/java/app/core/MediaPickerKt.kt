/*
 * Opens the new media picker as a bottom sheet under a fixed key, with no half-open state, a drag
 * handle, drag-to-dismiss and at most three quarters of the height.
 */
package app.core

import androidx.compose.ui.unit.dp
import arrow.core.Either

fun BottomSheetNavigator.showMediaPicker(
  args: NewMediaPickerArgs,
  controller: ChatController,
  onUploadMedia: suspend (MediaUploadPayload) -> Either<MediaUploadError, Unit>,
  onOpenPreview: OpenPreviewListener,
  navigateToMediaPickerCrop: CropRequestListener,
  croppedGalleryStore: GalleryMediaCache,
) {
  // Dismissal clears croppedGalleryStore, so cropped gallery media does not carry over to the next
  // time the picker opens.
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
      DefaultNewMediaPickerComponent(ctx, controller, args, onUploadMedia, onDismiss, onOpenPreview, navigateToMediaPickerCrop)
    }
  )
}
