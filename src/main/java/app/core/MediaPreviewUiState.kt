/*
 * Bundles one gallery item with its selection, upload and premium message values as one immutable
 * preview state.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem

public data class MediaPreviewUiState(
  val previewItem: GalleryMediaItem,
  val isSelected: Boolean,
  val selectionPosition: Int,
  val isSelectionVisible: Boolean,
  val isUploading: Boolean,
  val premiumMessage: MediaPickerPremiumMessageState?
)
