/*
 * Groups the media picker's sub-states into one immutable snapshot; only the premium message may
 * be null.
 */
package app.core

data class MediaPickerUiState(
   val viewMode: ViewMode,
   val album: AlbumPickerState,
   val selection: MediaSelection,
   val send: SendUiState,
   val media: MediaPickerGalleryUiState,
   val limitedAccess: LimitedAccessState,
   val premiumMessage: MediaPickerPremiumMessageState?,
)
