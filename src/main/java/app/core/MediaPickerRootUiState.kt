/*
 * Holds loading, error and selected-media state and gives it value semantics by hand: two
 * instances are equal exactly when all three fields match, and hashCode combines the same three
 * fields.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData

class MediaPickerRootUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val selectedMediaData: MediaData? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaPickerRootUiState) return false

        if (isLoading != other.isLoading) return false
        if (error != other.error) return false
        if (selectedMediaData != other.selectedMediaData) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in with the 31 multiplier, and a null field counts as 0. With both
        // nullable fields null, the result is isLoading.hashCode() * 961.
        var result = isLoading.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (selectedMediaData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaPickerRootUIState(isLoading=$isLoading, error=$error, selectedMediaData=$selectedMediaData)"
    }
}
