/*
 * Turns media picker navigation arguments into the picker's UI configuration. The media type maps
 * one to one. The result type decides the photo processing mode, whether to upload, and where,
 * with toUploadDestination giving the destination for each Upload case. Results that are not
 * uploads get RETURN mode and no destination.
 */
package app.core

import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs
import ai.lola.app.feature.media_picker.navigation.MediaPickerMediaType
import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import ai.lola.app.feature.media_picker.ui.utils.MediaPickerConfig
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import ai.lola.app.feature.media_picker.ui.utils.PhotoProcessingMode
import ai.lola.app.feature.media_picker.ui.utils.UploadDestination

/**
 * The video limit is fixed: videos up to 25 seconds.
 */
fun MediaPickerArgs.toMediaPickerConfig() = MediaPickerConfig(
    mediaType = when (mediaType) {
        // This when has no else, so a new MediaPickerMediaType value must get a branch here before
        // the code compiles.
        MediaPickerMediaType.PHOTO -> MediaType.IMAGE
        MediaPickerMediaType.VIDEO -> MediaType.VIDEO
    },
    photoProcessingMode = when (resultType) {
        // Placed before the general Upload branch because when takes the first match. PhotoLocker
        // gets RETURN processing but still has shouldUpload true and destination PHOTO_LOCKER.
        MediaPickerResultType.Upload.PhotoLocker -> PhotoProcessingMode.RETURN
        is MediaPickerResultType.Upload -> PhotoProcessingMode.UPLOAD
        else -> PhotoProcessingMode.RETURN
    },
    videoMaxDurationSeconds = 25,
    shouldUpload = resultType is MediaPickerResultType.Upload,
    uploadDestination = if (resultType is MediaPickerResultType.Upload) resultType.toUploadDestination() else null,
)

/**
 * This when is exhaustive over Upload with no else, so any added Upload case needs a branch here.
 */
fun MediaPickerResultType.Upload.toUploadDestination() = when (this) {
    MediaPickerResultType.Upload.Avatar -> UploadDestination.AVATAR
    MediaPickerResultType.Upload.Photo -> UploadDestination.PHOTO
    MediaPickerResultType.Upload.Story -> UploadDestination.STORY
    MediaPickerResultType.Upload.OnboardingAvatar -> UploadDestination.ONBOARDING_AVATAR
    MediaPickerResultType.Upload.PhotoLocker -> UploadDestination.PHOTO_LOCKER
}
