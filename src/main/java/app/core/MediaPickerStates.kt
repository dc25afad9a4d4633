package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import androidx.compose.foundation.lazy.grid.LazyGridState

/** What the picker's grid area shows: the gallery, the album list, or the chosen items. */
enum class ViewMode { Media, Albums, SelectedPreview }

/** A gallery album as the album grid shows it; [key] keeps each cell tied to its album. */
data class Album(
    val id: String,
    val name: String,
) {
    val key: String get() = id
}

/** The album list with its scroll position, and the name shown in the picker's top bar. */
data class AlbumPickerState(
    val currentAlbumName: String,
    val albums: List<Album>,
    val gridState: LazyGridState,
)

/** The chosen items in the order they were picked, and how many may be chosen. */
data class MediaSelection(
    val items: List<GalleryMediaItem>,
    val maxSelection: Int,
)

/** The state of the picker's upload. */
data class SendUiState(
    val uploadState: UploadState,
)

/** Whether the banner about limited gallery access shows above the grid. */
data class LimitedAccessState(
    val showBanner: Boolean,
)
