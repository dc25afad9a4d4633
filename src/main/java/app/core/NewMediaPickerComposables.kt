/*
 * Renders a media picker screen from a component's state flow and turns each user gesture into an
 * intent passed back through the component's onIntent. NewMediaPickerUI creates and binds a
 * permissions controller, hands it to the component once, then stacks the grid UI under a bottom
 * sheet slot. NewMediaPickerGridUI collects the state, the cropped overlay map and the paged
 * gallery items, and records its own laid-out height in a shared state. It passes all of these to
 * gridContent, which picks the top bar, body and bottom send area by view mode. Each small private
 * function wraps the sending of one intent.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.cash.paging.compose.collectAsLazyPagingItems
import dev.icerock.moko.permissions.compose.BindEffect
import dev.icerock.moko.permissions.compose.rememberPermissionsControllerFactory

/**
 * Provided by NewMediaPickerGridUI with either 0.dp or the navigation bar inset, depending on
 * whether the bottom send area is showing.
 */
val localBottomInset = LocalBottomInset

/**
 * Lays out the top bar, an optional limited-access banner, the view-mode body and an animated send
 * area in one column. It reads uiState.value directly, so any state change recomposes the whole
 * column.
 */
@Composable
private fun gridContent(
	bottomBarHeight: MutableState<Dp>,
	onIntent: (NewMediaPickerIntent) -> Unit,
	uiState: State<MediaPickerUiState>,
	bottomInset: Dp,
	pagingItems: LazyPagingItems<GalleryMediaItem>,
	selectedMap: State<Map<Long, GalleryMediaItem>>,
	hasMedia: State<Boolean>
) {
	// The height comes from bottomBarHeight, which the outer Box writes after layout, so on the
	// first frame it is 0.dp until a measured height arrives.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.height(bottomBarHeight.value),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// SelectedPreview has its own top bar, while Media and Albums share MediaPickerTopBar,
		// with isRotated true only in Albums.
		when (uiState.value.viewMode) {
			ViewMode.SelectedPreview -> {
				SelectedPreviewTopBar(
					selectedCount = uiState.value.selection.items.size,
					totalCount = uiState.value.selection.maxSelection,
					onBackClick = { onGrantPermission(onIntent) }
				)
			}

			else -> {
				MediaPickerTopBar(
					albumName = uiState.value.album.currentAlbumName,
					isRotated = uiState.value.viewMode == ViewMode.Albums,
					selectedCount = uiState.value.selection.items.size,
					maxCount = uiState.value.selection.maxSelection,
					onAlbumToggleClick = { onCloseAlbums(onIntent) },
					onSelectionCountClick = { onConfirmSelection(onIntent, uiState) }
				)
			}
		}

		// The banner appears only in Media mode and only while limitedAccess.showBanner is set.
		if (uiState.value.viewMode == ViewMode.Media && uiState.value.limitedAccess.showBanner) {
			LimitedAccessBanner(
				onManageClick = { onCameraClick(onIntent) }
			)
		}

		// weight(1f) gives the body whatever height is left after the top bar, the banner and the
		// bottom area.
		Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
			when (uiState.value.viewMode) {
				ViewMode.Media -> {
					MediaGridContent(
						pagingItems = pagingItems,
						selectedItems = uiState.value.selection.items,
						state = uiState.value.media.mediaGridState,
						croppedOverlay = selectedMap.value,
						onOpenPreview = { onMediaClick(onIntent, it) },
						onToggleSelection = { onMediaSelect(onIntent, it) },
						onCameraClick = { onRefresh(onIntent) },
					)
				}

				ViewMode.Albums -> {
					albumGridContent(
						albums = uiState.value.album.albums,
						state = uiState.value.album.gridState,
						onAlbumClick = { onAlbumClick(onIntent, it) }
					)
				}

				ViewMode.SelectedPreview -> {
					SelectedPreviewContent(
						selectedItems = uiState.value.selection.items,
						onDeselectItem = { onMediaPreview(onIntent, it) }
					)
				}
			}

			// While an upload runs, a 56% black layer is drawn after the body inside the same Box,
			// so it covers only the body and not the bars.
			if (uiState.value.send.uploadState == UploadState.Uploading.INSTANCE) {
				Box(
					modifier = Modifier
						.fillMaxSize()
						.background(Color.Black.copy(alpha = 0.56f))
				)
			}
		}

		// The bottom area is padded by the full navigation-bar inset and is visible only while
		// hasMedia is true.
		AnimatedVisibility(
			visible = hasMedia.value,
			modifier = Modifier
				.padding(bottom = bottomInset)
				.fillMaxWidth()
		) {
			Column(
				modifier = Modifier.fillMaxWidth(),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				uiState.value.premiumMessage?.let { message ->
					MediaPickerPremiumMessageUI(
						modifier = Modifier.padding(top = 8.dp),
						state = message,
						onGiftClick = { onSelectionChanged(onIntent, it) }
					)
				}

				// isVideo also comes out true for an empty selection, because all on an empty list
				// is true. The button is enabled only when at least one item is selected and no
				// upload is running.
				SendButton(
					count = uiState.value.selection.items.size,
					isVideo = uiState.value.selection.items.all { it.isVideo },
					loading = uiState.value.send.uploadState == UploadState.Uploading.INSTANCE,
					enabled = uiState.value.selection.items.isNotEmpty() && uiState.value.send.uploadState != UploadState.Uploading.INSTANCE,
					onClick = { onPreviewClose(onIntent) }
				)
			}
		}
	}
}

private fun onGrantPermission(
	onIntent: (NewMediaPickerIntent) -> Unit
) {
	onIntent(NewMediaPickerIntent.SelectionEvent(SelectionAction.GrantPermission))
}
private fun onCloseAlbums(
	onIntent: (NewMediaPickerIntent) -> Unit
) {
	onIntent(NewMediaPickerIntent.AlbumEvent(AlbumAction.CloseAlbums))
}

/**
 * Reads the state when the click happens, not at composition, and sends ConfirmSelection only if
 * the selection is non-empty at that moment.
 */
private fun onConfirmSelection(
	onIntent: (NewMediaPickerIntent) -> Unit,
	uiState: State<MediaPickerUiState>
) {
	if (uiState.value.selection.items.isNotEmpty()) {
		onIntent(NewMediaPickerIntent.SelectionEvent(SelectionAction.ConfirmSelection))
	}
}

private fun onCameraClick(
	onIntent: (NewMediaPickerIntent) -> Unit
) {
	onIntent(NewMediaPickerIntent.LimitedAccessEvent(LimitedAccessAction.CameraClick))
}

private fun onMediaClick(
	onIntent: (NewMediaPickerIntent) -> Unit,
	mediaItem: GalleryMediaItem
) {
	onIntent(NewMediaPickerIntent.MediaEvent(PickerEvent.MediaSelectedEvent(mediaItem)))
}

private fun onMediaSelect(
	onIntent: (NewMediaPickerIntent) -> Unit,
	mediaItem: GalleryMediaItem
) {
	onIntent(NewMediaPickerIntent.SelectionEvent(SelectionAction.ToggleMedia(mediaItem)))
}

private fun onRefresh(
	onIntent: (NewMediaPickerIntent) -> Unit
) {
	onIntent(NewMediaPickerIntent.CameraClickEvent)
}

private fun onAlbumClick(
	onIntent: (NewMediaPickerIntent) -> Unit,
	album: Album
) {
	onIntent(NewMediaPickerIntent.AlbumEvent(AlbumAction.SelectAlbum(album)))
}

private fun onMediaPreview(
	onIntent: (NewMediaPickerIntent) -> Unit,
	mediaItem: GalleryMediaItem
) {
	onIntent(NewMediaPickerIntent.SelectionEvent(SelectionAction.PreviewMedia(mediaItem)))
}

/**
 * A null gift is passed through unchanged inside SelectGift.
 */
private fun onSelectionChanged(
	onIntent: (NewMediaPickerIntent) -> Unit,
	gift: Gift?
) {
	onIntent(NewMediaPickerIntent.PremiumMessageEvent(GiftAction.SelectGift(gift)))
}

private fun onPreviewClose(
	onIntent: (NewMediaPickerIntent) -> Unit
) {
	onIntent(NewMediaPickerIntent.SendEvent(MediaPickerSendAction.Send))
}

/**
 * Entry composable that wires permission handling into the component and then draws the picker.
 */
@Composable
internal fun NewMediaPickerUI(
	component: NewMediaPickerComponent,
	modifier: Modifier = Modifier,
) {
	val permissionsFactory = rememberPermissionsControllerFactory()
	// Keyed on the factory, so a new controller is created only when the factory instance changes.
	val permissionsController = remember(permissionsFactory) { permissionsFactory.createPermissionsController() }
	// Binds the controller to the current platform host so it can show permission requests.
	BindEffect(permissionsController)
	// Keyed on Unit, so this runs once when the composable enters the composition and sends the
	// controller to the component then.
	LaunchedEffect(Unit) {
		val event = NewMediaPickerIntent.SetPermissionsControllerEvent(permissionsController)
		component.onIntent(event)
	}

	// The bottom sheet slot is composed after the grid, so it draws on top of it.
	Box(modifier = modifier, contentAlignment = Alignment.TopStart, ) {
		NewMediaPickerGridUI(component = component)

		bottomSheetSlot(component = component)
	}
}

// Fills the available space and reports the laid-out height in dp.
private fun Modifier.fillMaxSizeReportingHeight(
	density: Density,
	onHeightChanged: (Dp) -> Unit
): Modifier = fillMaxSize()
	.onGloballyPositioned { coordinates ->
		val rect = coordinates.boundsInWindow()
		// Converts the window-space pixel height to dp. For example, top 100 px and bottom 1900 px
		// at density 3 give 600.dp.
		val height = with(density) { (rect.bottom - rect.top).toDp() }
		onHeightChanged(height)
	}

@Composable
internal fun NewMediaPickerGridUI(
	component: NewMediaPickerComponent,
) {
	// Each new state emitted by component.state triggers recomposition of the readers below.
	val uiState = component.state.collectAsState()

	// The flow is taken from the current media state, so a new media object means a new flow is
	// collected.
	val selectedMap = uiState.value.media.croppedOverlay.collectAsState()

	val pagingItems = uiState.value.media.mediaPaging.collectAsLazyPagingItems()

	// Keyed on the component, so children get the same callback instance across recompositions.
	val onIntent = remember(component) {
		{ event: NewMediaPickerIntent -> component.onIntent(event) }
	}

	val density = LocalDensity.current
	val bottomBarHeight = remember { mutableStateOf(0.dp) }
	// The navigation bar's bottom inset in pixels, converted to dp with the current density.
	val insetBottom = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }


	// Recomputes only when the selection or premiumMessage changes. True while anything is
	// selected or a premium message exists.
	val hasMedia = remember {
		derivedStateOf { uiState.value.selection.items.isNotEmpty() || uiState.value.premiumMessage != null }
	}
	// Gives 0.dp while the bottom area is showing, because that area already pads itself by
	// insetBottom. Otherwise it gives the navigation bar inset, for example 48.dp.
	val bottomInset2 = derivedStateOf {
		if (hasMedia.value) {
			0.dp
		} else {
			insetBottom
		}
	}

	// Each layout pass writes the measured height into bottomBarHeight, and the inner Column then
	// uses that height.
	val picker1 = Modifier.fillMaxSizeReportingHeight(density) { height ->
		bottomBarHeight.value = height
	}

	Box(
		modifier = picker1,
		contentAlignment = Alignment.TopStart,
	) {
		// Descendants that read localBottomInset get the value chosen by bottomInset2, while
		// gridContent itself receives the raw insetBottom.
		CompositionLocalProvider(localBottomInset provides bottomInset2.value) {
			gridContent(
				bottomBarHeight = bottomBarHeight,
				onIntent = onIntent,
				uiState = uiState,
				bottomInset = insetBottom,
				pagingItems = pagingItems,
				selectedMap = selectedMap,
				hasMedia = hasMedia,
			)
		}
	}
}
