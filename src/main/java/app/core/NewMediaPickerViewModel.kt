package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import androidx.compose.foundation.lazy.grid.LazyGridState
import arrow.core.Either
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.getString
import org.koin.core.component.get

/**
 * The chat's multi-select media picker: it holds the gallery part ([MediaPickerGalleryViewModel]), the
 * selection ([MediaSelectionStore]) and the upload ([NewMediaPickerSendLogic]), keeps the album
 * list and the view mode, and turns their routes into [effects] for the picker's component. The
 * premium-message gifts come from, and the chosen gift goes back to, the room's [ChatController].
 */
class NewMediaPickerViewModel(
    private val config: ServiceConfig,
    private val controller: ChatController,
) : BaseInstance(), PickerHost, MediaPickerGalleryHost, MediaPickerHost<NewMediaPickerEffect> {

    /** How the room opened the picker. */
    data class ServiceConfig(
        val maxSelection: Int,
        val mediaType: MediaFilter,
        val canSendPremiumMessage: Boolean,
        val onUploadMedia: suspend (MediaUploadPayload) -> Either<MediaUploadError, Unit>,
    )

    private val effectChannel = Channel<NewMediaPickerEffect>(Channel.BUFFERED)
    val effects: Flow<NewMediaPickerEffect> = effectChannel.receiveAsFlow()

    private var controllerRef: PermissionsController? = null
    private val mode = MutableStateFlow(ViewMode.Media)
    private val album = MutableStateFlow<Album?>(null)
    private val albums = MutableStateFlow<List<Album>>(emptyList())
    private val albumGridState = LazyGridState()
    private val limitedAccess = MutableStateFlow(false)
    private val galleryName = MutableStateFlow("")
    private val reloads = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override val lifecycleScope get() = scope
    override val queryFlow: Flow<Album?> get() = album
    override val pageFlow: Flow<Unit> = reloads.onStart { emit(Unit) }
    override val gift: StateFlow<Gift?> =
        mapStateFlow(scope, SharingStarted.Eagerly, controller.statusFlow) { it?.selectedGift }

    private val selection = MediaSelectionStore(this, config.maxSelection)
    override val selectedItems: StateFlow<List<GalleryMediaItem>> get() = selection.selectedItems
    private val send = NewMediaPickerSendLogic(this, config.onUploadMedia, controller)
    private val media = MediaPickerGalleryViewModel(this, config.mediaType)

    private val uiState: StateFlow<MediaPickerUiState> = combine(
        combine(mode, album, albums, galleryName) { mode, album, albums, all ->
            Triple(mode, album?.name ?: all, albums)
        },
        selection.uiState,
        send.sendState,
        limitedAccess,
        controller.statusFlow,
    ) { (mode, albumName, albums), selected, sendState, limited, premium ->
        MediaPickerUiState(
            viewMode = mode,
            album = AlbumPickerState(albumName, albums, albumGridState),
            selection = selected,
            send = sendState,
            media = media.getState().value,
            limitedAccess = LimitedAccessState(limited),
            premiumMessage = premium.takeIf { config.canSendPremiumMessage },
        )
    }.stateIn(
        scope, SharingStarted.Eagerly,
        MediaPickerUiState(
            ViewMode.Media, AlbumPickerState("", emptyList(), albumGridState),
            MediaSelection(emptyList(), config.maxSelection), SendUiState(controller.uploadingState.value),
            media.getState().value, LimitedAccessState(false), null,
        ),
    )

    override fun getState(): StateFlow<MediaPickerUiState> = uiState
    override fun getState2(): StateFlow<MediaPickerUiState> = uiState
    override fun getPermissionsController(): PermissionsController? = controllerRef

    fun onIntent(event: NewMediaPickerIntent) {
        when (event) {
            is NewMediaPickerIntent.SetPermissionsControllerEvent -> {
                controllerRef = event.controller
                retry()
            }
            is NewMediaPickerIntent.AlbumEvent -> when (val action = event.event) {
                // The top bar's arrow switches between the album list and the grid.
                AlbumAction.CloseAlbums -> setMode(if (mode.value == ViewMode.Albums) ViewMode.Media else ViewMode.Albums)
                is AlbumAction.SelectAlbum -> {
                    album.value = action.album
                    setMode(ViewMode.Media)
                }
            }
            is NewMediaPickerIntent.PremiumMessageEvent -> when (val action = event.event) {
                is GiftAction.SelectGift -> controller.statusFlow.value?.let {
                    controller.setStatus(it.copy(selectedGift = action.gift))
                }
            }
            is NewMediaPickerIntent.MediaEvent -> media.onEvent(event.event)
            is NewMediaPickerIntent.SendEvent -> send.handleEvent(event.event)
            is NewMediaPickerIntent.SelectionEvent -> selection.onEvent(
                when (val action = event.event) {
                    // Back from the chosen items, and the count badge that opens them.
                    SelectionAction.GrantPermission -> MediaPickerEvent.ShowMedia
                    SelectionAction.ConfirmSelection -> MediaPickerEvent.OpenPreview
                    is SelectionAction.ToggleMedia -> MediaPickerEvent.ToggleItem(action.item)
                    is SelectionAction.PreviewMedia -> MediaPickerEvent.SelectItem(action.item)
                }
            )
            is NewMediaPickerIntent.LimitedAccessEvent -> when (event.event) {
                LimitedAccessAction.CameraClick -> navigate(NewMediaPickerEffect.ShowLimitedAccessManageSheet)
            }
            NewMediaPickerIntent.CameraClickEvent -> media.onEvent(PickerEvent.OpenCameraPicker)
        }
    }

    /** Reloads the albums, the grid and whether access is limited, e.g. after the settings. */
    fun retry() {
        launch {
            val gallery = get<ContextProvider>()
            galleryName.value = getString(Res.string.gallery)
            limitedAccess.value = gallery.isGalleryAccessLimited()
            albums.value = gallery.albums(config.mediaType)
            reloads.emit(Unit)
        }
    }

    /** The user goes to the system settings to change the gallery access; the gallery is read again. */
    fun changeSettings() {
        retry()
    }

    override fun setMode(mode: ViewMode) {
        this.mode.update { mode }
    }

    override fun navigate(route: NewMediaPickerEffect) {
        effectChannel.trySend(route)
    }

    override fun navigateTo(route: NewMediaPickerEffect) = navigate(route)

    /** The store's route entry; the picker's routes are its only ones. */
    override fun navigate(target: Any?) {
        if (target is NewMediaPickerEffect) navigate(target)
    }

    /** The picker's input comes through [onIntent]; the store has no events of its own. */
    override fun onEvent(event: StoreEvent) = Unit
}
