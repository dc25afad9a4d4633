/*
 * Keeps at most one avatar photo in memory and publishes it as a read-only state flow, so
 * collectors see each add, replacement or removal at once. Deleting and clearing both reset the
 * value to null.
 */
package app.core

import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AvatarDataManagerImpl : AvatarDataManager {

    private val logger = Logger.withTag("AvatarDataManagerImpl")

    private val mutablePhotoData = MutableStateFlow<AvatarData?>(null)

    override val photoData: StateFlow<AvatarData?> = mutablePhotoData.asStateFlow()

    override fun deletePhoto() {
        logger.d("Deleting photo")
        mutablePhotoData.value = null
    }

    override fun addPhoto(photoData: AvatarData) {
        // Logs only the byte count of the media, never its contents.
        logger.d("Adding photo, size=${photoData.mediaData.bytes.size}")
        mutablePhotoData.value = photoData
    }

    override fun clear() {
        logger.d("Clearing avatar data manager state")
        mutablePhotoData.value = null
    }
}
