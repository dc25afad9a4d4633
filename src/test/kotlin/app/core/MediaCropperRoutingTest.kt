/*
 * Checks where MediaCropperViewModel sends a cropped image, depending on the result type in its
 * CropperArgs. Each test builds the view model through viewModel(), which by default uses fresh
 * LockerPhotosManager and AvatarDataManagerImpl instances and a RecordingUploads that answers with
 * a cancelled upload. The test then calls uploadCroppedImage and reads the manager state, the
 * recorded upload calls or the first navigation event. Dispatchers.Main is swapped for an
 * unconfined test dispatcher before each test and restored after it, so coroutines the view model
 * starts on Main run at once on the test thread.
 */
package app.core

import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import ai.lola.app.feature.media_picker.ui.cropper.navigation.CropperArgs
import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import android.app.Application
import arrow.core.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * After cropping (J38), the picked photo goes where the picker was opened for: the onboarding
 * avatar and locker photos are kept locally with their crops, an avatar is uploaded, and a failed
 * upload is reported for a retry instead of closing the picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaCropperRoutingTest {
    /**
     * The same original and cropped images are used in every test, and the assertions expect them
     * back as the pair (original, cropped).
     */
    private val original = MediaData(bytes = byteArrayOf(1, 2, 3), type = MediaType.IMAGE)
    private val cropped = MediaData(bytes = byteArrayOf(4), type = MediaType.IMAGE)

    /** Records what reaches the upload service; answers with the given result. */
    private class RecordingUploads(private val answer: Either<UploadResult, UploadMediaResult>) : MediaUploadService {
        // Each copyItem call appends its (source, cropped) pair here in call order; the avatar
        // test expects exactly one pair.
        val avatars = mutableListOf<Pair<MediaData, MediaData>>()
        // Every upload method except copyItem throws, so the test fails loudly if a crop is routed
        // to any other upload call.
        override suspend fun loadItems(requests: List<PhotoUploadRequest>) = throw UnsupportedOperationException()
        override suspend fun loadItem(mediaData: MediaData) = throw UnsupportedOperationException()
        override suspend fun deleteItems(mediaIds: List<String>) = throw UnsupportedOperationException()
        override suspend fun removeItem(mediaData: MediaData) = throw UnsupportedOperationException()
        override suspend fun swapItems(videoData: MediaData, thumbnail: MediaData) = throw UnsupportedOperationException()
        override suspend fun renameItem(videoData: MediaData, thumbnail: MediaData, text: String) =
            throw UnsupportedOperationException()
        // Records the pair and returns the fixed answer, whatever the input.
        override suspend fun copyItem(srcMediaData: MediaData, croppedMediaData: MediaData): Either<UploadResult, UploadMediaResult> {
            avatars += srcMediaData to croppedMediaData
            return answer
        }
        override suspend fun moveItem(srcMediaData: MediaData, croppedMediaData: MediaData) = throw UnsupportedOperationException()
    }

    /**
     * With an unconfined dispatcher, work launched on Main runs immediately on the calling thread,
     * so state and events are in place when uploadCroppedImage returns.
     */
    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores the real Main dispatcher so the swap does not reach other test classes.
     */
    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    /**
     * By default the upload fails and the managers are new; a test overrides only the collaborator
     * it inspects and keeps its own reference to read afterwards.
     */
    private fun viewModel(
        type: MediaPickerResultType,
        uploads: MediaUploadService = RecordingUploads(Either.Left(UploadResult.UploadCancelled)),
        lockerPhotos: CropperRepository = LockerPhotosManager(),
        avatars: AvatarDataManager = AvatarDataManagerImpl(),
    ) = MediaCropperViewModel(CropperArgs(original, type), lockerPhotos, uploads, avatars)

    @Test
    fun onboardingAvatarIsKeptWithItsCrop() = runBlocking {
        // The test keeps this instance so it can read photoData after the crop.
        val avatars = AvatarDataManagerImpl()
        val vm = viewModel(MediaPickerResultType.Upload.OnboardingAvatar, avatars = avatars)

        vm.uploadCroppedImage(cropped)

        // The onboarding avatar is stored locally as an AvatarData pairing the original with the
        // crop, and the view model then emits NavigationDone.
        assertEquals(AvatarData(original, cropped), avatars.photoData.value)
        assertEquals(MediaCropperState.NavigationDone, vm.navigationEvents.first())
    }

    @Test
    fun lockerPhotoIsAddedToTheLockerPhotos() = runBlocking {
        val lockerPhotos = LockerPhotosManager()
        val vm = viewModel(MediaPickerResultType.Upload.PhotoLocker, lockerPhotos = lockerPhotos)

        vm.uploadCroppedImage(cropped)

        // The locker list must hold exactly one entry: the original paired with its crop.
        assertEquals(listOf(LockerPhotoData(original, cropped)), lockerPhotos.state.value)
    }

    @Test
    fun failedAvatarUploadAsksForRetry() = runBlocking {
        // Left(UploadCancelled) is the failed upload this test reacts to.
        val uploads = RecordingUploads(Either.Left(UploadResult.UploadCancelled))
        val vm = viewModel(MediaPickerResultType.Upload.Avatar, uploads = uploads)

        vm.uploadCroppedImage(cropped)

        // The avatar path must reach copyItem once with (original, cropped). The failure must then
        // emit an UploadFailedEvent carrying the crop and leave a non-null error in the state.
        assertEquals(listOf(original to cropped), uploads.avatars)
        assertEquals(UploadFailedEvent(cropped), vm.navigationEvents.first())
        assertTrue(vm.stateFlow.value.error != null)
    }
}
