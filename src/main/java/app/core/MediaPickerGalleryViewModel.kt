/*
 * Feeds the new media picker's gallery grid and its camera path. Gallery media comes from a Pager
 * that is rebuilt on each emission of the query and page flows, with cropped copies laid over the
 * device media. It is exposed together with the grid's scroll state and the cropped items as one
 * state value. A camera tap first settles the camera permission and then shows a sheet, and a
 * captured file becomes a GalleryMediaItem that opens in preview. Host members are delegated to
 * host, and navigateTo forwards each route to it.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.camera.CAMERA
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.inject

class MediaPickerGalleryViewModel(
    private val host: MediaPickerGalleryHost,
    private val mediaFilter: MediaFilter,
) : AppKoinComponent,
		MediaPickerGalleryHost by host {

    companion object

    private val repository: ContextProvider by inject()
    private val settings: GalleryMediaCache by inject()

    private val resultLauncher: CameraManager by inject()

    // ── Media flow ────────────────────────────────────────────────────────────

    @OptIn(ExperimentalCoroutinesApi::class)
    private val pagedMedia = combine(
        queryFlow,
        pageFlow,
    ) { query, _ ->
        query
    }.transformLatest { query ->
        emitAll(
            // switchMap-equivalent: cancels in-flight collection when query changes
            Pager(
                config = PagingConfig(
                    pageSize = 80,
                    prefetchDistance = 40,
                    enablePlaceholders = false,
                    initialLoadSize = 80,
                ),
                pagingSourceFactory = {
                    GalleryCroppedPagingSource(
                        delegate = repository.mediaSource(query, mediaFilter),
                        croppedStore = settings,
                    )
                },
            ).flow
        )
    }.cachedIn(coroutineScope)

    // ── UI state ──────────────────────────────────────────────────────────────

    private val gridState = LazyGridState()

    /**
     * mediaPaging is pagedMedia: combine re-emits the query on every query or page emission and
     * discards the page value. transformLatest then cancels the running pager and starts a new
     * one, so a page change also reloads from the first 80 items. Pages hold 80 items, the next
     * load starts 40 items before the end, and cachedIn shares the loaded pages among collectors
     * in coroutineScope.
     */
    private val uiState = MutableStateFlow(
        MediaPickerGalleryUiState(
            mediaPaging = pagedMedia,
            mediaGridState = gridState,
			croppedOverlay = settings.itemsFlow
        )
    )

    /**
     * The state value is built once and is not replaced here; changes travel inside its flows.
     */
    override fun getState(): StateFlow<MediaPickerGalleryUiState>
        = uiState

    fun pickImage() = resultLauncher.capturePhoto { handleImageResult(it) }

    fun pickVideo() = resultLauncher.captureVideo(60) { handleVideoResult(it) }

    override fun navigateTo(route: NewMediaPickerEffect) = host.navigateTo(route)

    // ── Result handlers ───────────────────────────────────────────────────────

    private fun handleImageResult(result: CameraCaptureOutcome) {
        // Only a successful capture leads anywhere. Errors and pending results are ignored.
        when (result) {
            is CameraCaptureOutcome.Success -> {
                // Captures get a fixed MIME type, image/jpeg here and video/mp4 for video, and
                // open in preview marked isFromCamera.
                val item = toMediaItem(result.filePath, "image/jpeg")
                coroutineScope.launch {
                    navigateTo(NewMediaPickerEffect.OpenPreview(item, isFromCamera = true))
                }
            }
            is CameraCaptureOutcome.Error   -> Unit
            CameraCaptureOutcome.Pending    -> Unit
        }
    }

    private fun handleVideoResult(result: CameraCaptureOutcome) {
        when (result) {
            is CameraCaptureOutcome.Success -> {
                val item = toMediaItem(result.filePath, "video/mp4")
                coroutineScope.launch {
                    navigateTo(NewMediaPickerEffect.OpenPreview(item, isFromCamera = true))
                }
            }
            is CameraCaptureOutcome.Error   -> Unit
            CameraCaptureOutcome.Pending    -> Unit
        }
    }

    /**
     * Gallery taps open the preview without isFromCamera, unlike camera captures.
     */
    fun onEvent(event: PickerEvent) {
        when (event) {
            // This is launched because the permission flow suspends while the prompt is open.
            PickerEvent.OpenCameraPicker -> coroutineScope.launch { ensureCameraPermission() }
            PickerEvent.PickImageEvent   -> pickImage()
            PickerEvent.PickVideoEvent   -> pickVideo()
            is PickerEvent.MediaSelectedEvent ->
                navigateTo(NewMediaPickerEffect.OpenPreview(event.item))
        }
    }

    // ── Permission ────────────────────────────────────────────────────────────

    private suspend fun ensureCameraPermission() {
        // Without a permissions controller the camera request is silently dropped.
        val controller = permissionsController ?: return
        val permission  = Permission.CAMERA

        val current = try {
            controller.getPermissionState(permission)
        } catch (e: Exception) {
            // If the state cannot be read, no sheet is shown and no navigation happens.
            return
        }

        // Step 1: not yet determined → show OS prompt, re-read state only if it resolves
        val resolved = if (current == PermissionState.NotDetermined) {
            // providePermission reports a refusal by throwing: DeniedAlways and Denied map to
            // their states, and any other exception ends the request with no sheet.
            try {
                controller.providePermission(permission)
                controller.getPermissionState(permission)
            } catch (e: DeniedAlwaysException) {
                PermissionState.DeniedAlways
            } catch (e: DeniedException) {
                PermissionState.Denied
            } catch (e: Exception) {
                return
            }
        } else {
            current
        }

        // Step 2: act on resolved state
        when (resolved) {
            // Granted opens the sheet for choosing photo or video.
            PermissionState.Granted       -> navigateTo(NewMediaPickerEffect.ShowCameraMediaTypeSheet)
            PermissionState.DeniedAlways  -> navigateTo(NewMediaPickerEffect.ShowCameraDeniedSheet)
            else -> if (PermissionChecker.isCameraPermanentlyDenied(controller)) {
                navigateTo(NewMediaPickerEffect.ShowCameraDeniedSheet)
            }
        }
    }

    // ── Mapping ───────────────────────────────────────────────────────────────

    fun toMediaItem(filePath: String, mimeType: String): GalleryMediaItem {

	    // The hash is widened to Long before negation, so Int.MIN_VALUE (-2147483648) becomes
	    // 2147483648 instead of overflowing back to a negative value. Equal paths always give the
	    // same id, but different paths can collide.
	    val h = filePath.hashCode().toLong()
	    val directory = (if (h < 0) -h else h)

	    val uri = if (filePath.startsWith("content://") || filePath.startsWith("file://")) {
		    filePath
	    } else {
		    "file://$filePath"
	    }

		return GalleryMediaItem(
			id = directory,
			contentUri = uri,
        mimeType = mimeType,
		    null,
		    0L,
		    "",
		    "",
		    null
    )
	}
}
