/*
 * Checks toMediaPickerConfig, which turns MediaPickerArgs into the picker's config, for two result
 * types. An avatar upload must give an image config in UPLOAD mode with shouldUpload set and the
 * avatar destination. A locker result with a video media type must give a video config in RETURN
 * mode, aimed at the photo locker, with a 25-second video limit.
 */
package app.core

import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs
import ai.lola.app.feature.media_picker.navigation.MediaPickerMediaType
import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import ai.lola.app.feature.media_picker.ui.utils.PhotoProcessingMode
import ai.lola.app.feature.media_picker.ui.utils.UploadDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The media picker's arguments become its config (J38): uploads go to their destination, but
 * locker photos are handed back to the caller instead of being uploaded by the picker.
 */
class MediaPickerConfigMappingTest {

    @Test
    fun avatarPhotoIsUploadedToTheAvatar() {
        // Only the result type is passed, so the IMAGE media type asserted below comes from the
        // defaults of MediaPickerArgs or of the mapping.
        val config = MediaPickerArgs(MediaPickerResultType.Upload.Avatar).toMediaPickerConfig()

        assertEquals(MediaType.IMAGE, config.mediaType)
        assertEquals(PhotoProcessingMode.UPLOAD, config.photoProcessingMode)
        assertTrue(config.shouldUpload)
        assertEquals(UploadDestination.AVATAR, config.uploadDestination)
    }

    @Test
    fun lockerPhotoIsReturnedNotUploaded() {
        // The video media type is set on a locker result, so one config covers both the media type
        // mapping and the locker's mode.
        val config = MediaPickerArgs(
            resultType = MediaPickerResultType.Upload.PhotoLocker,
            mediaType = MediaPickerMediaType.VIDEO,
        ).toMediaPickerConfig()

        assertEquals(MediaType.VIDEO, config.mediaType)
        assertEquals(PhotoProcessingMode.RETURN, config.photoProcessingMode)
        assertEquals(UploadDestination.PHOTO_LOCKER, config.uploadDestination)
        // 25 seconds is the video length cap the locker config must carry.
        assertEquals(25, config.videoMaxDurationSeconds)
    }
}
