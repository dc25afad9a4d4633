/*
 * Shows the crop screen for a media picker. MediaPickerCropUI collects the component's state,
 * creates an image cropper and hands it to the component in a CropperReady event. CropInterface
 * and CropContent then render from that state, and show the preview only when the state carries a
 * cropper whose cropState is non-null. Back and confirm clicks go out through one onEvent
 * callback, the component's render method.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.attafitamim.krop.core.crop.cropperStyle
import com.attafitamim.krop.core.crop.rememberImageCropper
import com.attafitamim.krop.ui.CropperPreview

@Composable
internal fun CropInterface(onEvent: (MediaPickerCropEvent) -> Unit, uiState: MediaPickerCropUiState) {
	val containerColor = AppTheme.colors.optional.background
	Scaffold(
		topBar = { backButton(onEvent) },
		containerColor = containerColor,
	) { paddingValues ->
		CropContent(
			uiState = uiState,
			styleColor = containerColor,
			onEvent = onEvent,
			paddingValues = paddingValues,
		)
	}
}

@Composable
private fun backButton(onEvent: (MediaPickerCropEvent) -> Unit) {
	LolaCenterAlignedTopAppBar(
		title = ofResource(Res.string.crop),
		onNavigationClick = { onBackClick(onEvent) },
	)
}

private fun onBackClick(onEvent: (MediaPickerCropEvent) -> Unit) {
	onEvent(MediaPickerCropEvent.Back)
}

@Composable
private fun CropContent(
	uiState: MediaPickerCropUiState,
	styleColor: Color,
	onEvent: (MediaPickerCropEvent) -> Unit,
	paddingValues: PaddingValues,
) {
	val cropper = uiState.imageCropper
	val cropState = cropper?.cropState
	// Keyed on cropState, so the style is applied once per crop state instance and again when a
	// new one arrives; with a null key the effect runs but does nothing.
	LaunchedEffect(cropState) {
		cropState?.setInitialState(
			cropperStyle(
				styleColor,
				Color.Transparent,
				Dp.Hairline,
			),
		)
	}

	Box(
		modifier = Modifier
			.fillMaxSize()
			.padding(paddingValues),
		contentAlignment = Alignment.Center,
	) {
		if (cropState != null) {
			// Keeps the preview in a 9:16 frame and clips it, so a zoomed or panned image does not
			// draw outside that frame.
			Box(
				modifier = Modifier
					.aspectRatio(9f / 16f)
					.fillMaxSize()
					.clipToBounds(),
				contentAlignment = Alignment.TopStart,
			) {
				CropperPreview(
					cropState,
					Modifier.fillMaxSize(),
				)
			}
		}
		// Declared after the preview, so it is drawn on top of it at the bottom centre.
		LolaButton(
			uiState = uiState.buttonUiState,
			onClick = { onConfirmClick(uiState, onEvent) },
			modifier = Modifier
				.align(Alignment.BottomCenter)
				.padding(8.dp),
			true,
		)
	}
}

private fun onConfirmClick(uiState: MediaPickerCropUiState, onEvent: (MediaPickerCropEvent) -> Unit) {
	// Ignores taps while a crop is running, so repeated taps send no second Confirm.
	if (!uiState.isCropping) {
		onEvent(MediaPickerCropEvent.Confirm)
	}
}

@Composable
fun MediaPickerCropUI(component: MediaPickerCropComponent, modifier: Modifier = Modifier) {
	val state = component.state.collectAsState()
	// Remembered per component, so the same callback is passed on every recomposition.
	val onEvent = remember(component) { component::render }
	val cropper = rememberImageCropper()
	// Runs once per cropper instance; the component receives the cropper only through this event.
	LaunchedEffect(cropper) {
		onEvent(MediaPickerCropEvent.CropperReady(cropper))
	}

	Box(
		modifier = modifier.fillMaxSize(),
		contentAlignment = Alignment.Center,
	) {
		CropInterface(
		onEvent = onEvent,
		uiState = state.unwrapState(),
	) }
}

/**
 * Reading value during composition makes the caller recompose whenever the collected state
 * changes.
 */
private fun State<MediaPickerCropUiState>.unwrapState(): MediaPickerCropUiState = value
