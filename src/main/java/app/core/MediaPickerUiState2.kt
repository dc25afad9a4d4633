package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

data class MediaPickerUiState2(
    val mediaPaging: Flow<*>,
    val mediaGridState: LazyGridState,
    val croppedOverlay: StateFlow<*>,
) {
    /**
     * Replaces the generated toString, so logs print the label NewMediaPickerMediaUiState, not
     * MediaPickerUiState2.
     */
    override fun toString(): String =
        "NewMediaPickerMediaUiState(mediaPaging=$mediaPaging, mediaGridState=$mediaGridState, croppedOverlay=$croppedOverlay)"
}
