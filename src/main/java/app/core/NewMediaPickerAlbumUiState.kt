/*
 * Bundles album names, the selected album's name and a LazyGridState for a scrollable album grid.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState

data class NewMediaPickerAlbumUiState(
    val albums: List<String>,
    val currentAlbumName: String,
    val albumGridState: LazyGridState
)
