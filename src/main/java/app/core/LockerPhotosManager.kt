package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Locker photo data manager for managing photo collections.
 * It handles photo storage and removal operations.
 */
class LockerPhotosManager : CropperRepository {

    private val logger = TaggedLogger.DEFAULT.withTag("LockerPhotosDataManager")
    private val _photos: MutableStateFlow<List<LockerPhotoData>> = MutableStateFlow(emptyList())
    private val photos: StateFlow<List<LockerPhotoData>> = _photos.asStateFlow()

    override fun stop() {
        // Clear all photos.
        logger.d { "Clearing all photos" }
        _photos.value = emptyList()
    }

    override fun getState(): StateFlow<List<LockerPhotoData>> {
        return photos
    }

    override fun seekTo(index: Int) {
        // Remove by index if within bounds.
        logger.d { "Removing photo at index=$index" }
        // Negative or out-of-range indexes are ignored without changing the list.
        if (index in 0 until _photos.value.size) {
            // A new list is assigned rather than mutated in place, because StateFlow emits only
            // when the assigned value differs.
            val updated = _photos.value.toMutableList().apply { removeAt(index) }
            _photos.value = updated
        }
    }

    override fun setListener(photoData: LockerPhotoData) {
        // Append a photo data item to the collection.
        logger.d { "Adding photo, size=${photoData.mediaData.bytes.size}" }
        // Appends to a copy, so collectors receive a new list and earlier snapshots stay
        // unchanged.
        val updated = _photos.value.toMutableList().apply { add(photoData) }
        _photos.value = updated
    }
}
