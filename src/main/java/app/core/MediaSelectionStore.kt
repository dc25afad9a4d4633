/*
 * Holds the picked gallery items, capped at maxSelected, and derives a UI state from them. Picker
 * events either toggle an item in one atomic update or switch the view mode, and selecting an item
 * drops back to the media view once nothing is left selected.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MediaSelectionStore(
    private val context: MediaPickerHost<NewMediaPickerEffect>,
    val maxSelected: Int,
) : KoinAware,
    MediaPickerStore,
    MediaPickerHost<NewMediaPickerEffect> by context {

    private val mutableSelection = MutableStateFlow<List<GalleryMediaItem>>(emptyList())

    override val selectedItems: StateFlow<List<GalleryMediaItem>> =
        mutableSelection.asStateFlow()

    /**
     * Started eagerly, so its value follows the selection from construction rather than only once
     * collected.
     */
    val uiState: StateFlow<MediaSelection> =
        mapStateFlow(scope, SharingStarted.Eagerly, mutableSelection) { selected ->
            MediaSelection(selected, maxSelected)
        }

    fun onEvent(event: MediaPickerEvent) {
        when (event) {
            is MediaPickerEvent.ToggleItem -> toggleSelection(event.item)

            is MediaPickerEvent.SelectItem -> {
                toggleSelection(event.item)
                // Checked after the toggle, so deselecting the last item returns to the media
                // view.
                if (mutableSelection.value.isEmpty()) setMode(ViewMode.Media)
            }

            MediaPickerEvent.OpenPreview -> setMode(ViewMode.SelectedPreview)

            MediaPickerEvent.ShowMedia -> setMode(ViewMode.Media)
        }
    }

    // Removes the item if it is already selected, otherwise adds it while below the limit.
    private fun toggleSelection(item: GalleryMediaItem) {
        mutableSelection.update { current ->
            val idx = current.indexOfFirst { it.id == item.id }
            when {
                // Items match by id, and the copy gives the flow a new list to emit.
                idx >= 0 -> current.toMutableList().also { it.removeAt(idx) }
                // At the limit a new item is ignored: with maxSelected 3 and 3 picked, the list
                // stays unchanged.
                current.size >= maxSelected -> current
                else -> current + item
            }
        }
    }
}
