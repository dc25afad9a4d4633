package ai.lola.app.feature.media_picker.ui.utils

import kotlinx.serialization.Serializable

/**
 * Where an uploaded picker result goes.
 */
@Serializable
enum class UploadDestination {
    AVATAR,
    PHOTO,
    STORY,
    ONBOARDING_AVATAR,
    PHOTO_LOCKER,
}
