/*
 * Gallery state for the new media picker: paged media, the grid's scroll position, and a
 * Long-keyed map of cropped items.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds flows and grid state, not snapshots, so data-class equality compares these object
 * instances.
 */
data class MediaPickerGalleryUiState(
    val mediaPaging: Flow<PagingData<GalleryMediaItem>>,
    val mediaGridState: LazyGridState,
    val croppedOverlay: StateFlow<Map<Long, GalleryMediaItem>>,
) {
    /**
     * Replaces the generated toString, so logs print the label NewMediaPickerMediaUiState, not
     * MediaPickerGalleryUiState.
     */
    override fun toString(): String =
        "NewMediaPickerMediaUiState(mediaPaging=$mediaPaging, mediaGridState=$mediaGridState, croppedOverlay=$croppedOverlay)"
}
