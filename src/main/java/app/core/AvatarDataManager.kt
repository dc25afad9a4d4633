package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the avatar picked (and cropped) during onboarding until it is uploaded; AvatarDataManagerImpl
 * is the implementation.
 */
interface AvatarDataManager {
    val photoData: StateFlow<AvatarData?>

    fun deletePhoto()

    fun addPhoto(photoData: AvatarData)

    fun clear()
}
