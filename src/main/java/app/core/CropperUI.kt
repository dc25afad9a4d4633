/*
 * Shows a screen for cropping an image to a square. CropperScreen collects the component's state,
 * creates an image cropper and passes it to the component with SetCropperEvent. CropperContent
 * reads the cropper back from state.imageCropper, sets up its crop state and previews it. The
 * close button and the crop button send their events through component.handleEvent. The preview
 * appears only once the state holds a cropper, so the cropper must be registered first.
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.attafitamim.krop.core.crop.AspectRatio
import com.attafitamim.krop.core.crop.CropState
import com.attafitamim.krop.core.crop.cropperStyle
import com.attafitamim.krop.core.crop.rememberImageCropper
import com.attafitamim.krop.ui.CropperPreview

@Composable
internal fun CropperInterface(onEvent: (CropperEvent) -> Unit, state: CropperUIState) {
    Scaffold(
        topBar = { CropperTopBar(onEvent) },
        containerColor = Color.Black,
    ) { paddingValues -> CropperContent(state, onEvent, paddingValues) }
}

@Composable
private fun CropperTopBar(onEvent: (CropperEvent) -> Unit) {
    LolaCenterAlignedTopAppBar(
        title = ColorResources.moveAndScaleLazy.value.toUiText(),
        onNavigationClick = { onEvent(CropperEvent.CloseEvent) },
    )
}

@Composable
private fun CropperContent(
    state: CropperUIState,
    onEvent: (CropperEvent) -> Unit,
    paddingValues: PaddingValues,
) {
    val cropState: CropState? = state.imageCropper?.cropState

    val backgroundColor = Color.Black
    // Keyed on cropState, so this runs again whenever a new crop state appears. While the state is
    // null, before any cropper exists, it does nothing. Otherwise it locks the aspect and offers
    // only 1:1, so the crop frame stays square on a black background.
    LaunchedEffect(cropState) {
        if (cropState != null) {
            cropState.aspectLock = true
            cropState.initialState = cropperStyle(
                backgroundColor = backgroundColor,
                aspects = listOf(AspectRatio(1, 1)),
            )
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
            ),
        contentAlignment = Alignment.Center,
    ) {
        if (cropState != null) {
            // 0.5625 is 9/16. Inside the padded full-size Box, this takes the largest 9:16 area
            // that fits. clipToBounds keeps the preview from drawing outside that area.
            Box(
                modifier = Modifier
                    // proporção 9:16 (largura / altura)
                    .aspectRatio(0.5625f)
                    .fillMaxSize()
                    .clipToBounds(),
                contentAlignment = Alignment.TopStart,
            ) {
                CropperPreview(state = cropState, modifier = Modifier.fillMaxSize())
            }
        }

        // The button stays enabled, but taps are ignored while state.isCropping is true. This
        // keeps repeated taps from sending a second RequestCropEvent while a crop is running.
        LolaButton(
            uiState = state.buttonUiState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            enabled = true,
            onClick = {
                if (!state.isCropping) onEvent(CropperEvent.RequestCropEvent)
            },
        )
    }
}

@Composable
fun CropperScreen(
    component: CropperComponent,
    modifier: Modifier = Modifier,
) {
    val state = component.stateFlow.collectAsState()
    val onEvent = component::handleEvent

    val imageCropper = rememberImageCropper()
    val coroutineScope = rememberCoroutineScope()

    // rememberImageCropper keeps the same instance across recompositions. Keying on it sends the
    // cropper to the component once, not on every recomposition.
    LaunchedEffect(imageCropper) {
        onEvent(CropperEvent.SetCropperEvent(imageCropper))
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CropperInterface(
            state = state.toCropperUiState(),
            onEvent = onEvent,
        )
    }
    bottomSheetSlot(component)
}

/**
 * Reading value during composition subscribes the caller, so the screen recomposes each time the
 * flow emits a new state.
 */
private fun State<CropperUIState>.toCropperUiState(): CropperUIState = value
