/*
 * Builds the verification camera screen in Compose: a portrait-shaped camera preview with controls
 * and a pose example drawn on top of it. LockerVerificationCameraStepUI reads two state flows from
 * the component. primaryState drives the overlay (flash icon, step number, gesture) and
 * secondaryState drives CameraView. Flash and close taps go back through handleEvent, while
 * shutter taps and CameraView events go through handleAction. A permissions controller is created
 * from a remembered factory, bound to the lifecycle with BindEffect, and handed to the component
 * once the screen first enters composition.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import co.touchlab.kermit.Logger
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.icerock.moko.permissions.compose.BindEffect
import dev.icerock.moko.permissions.compose.rememberPermissionsControllerFactory

/**
 * Top overlay with the flash toggle and the close button.
 */
@Composable
fun TopCameraControls(
    modifier: Modifier = Modifier,
    isFlashOn: Boolean,
    onFlashToggle: () -> Unit,
    onClose: () -> Unit
) {
    // The title slot is empty, so the bar only shows the flash button in the start slot and the
    // close button in the end slot.
    CenterAlignedTopAppBar(
        modifier = modifier,
        colors = lolaTopAppBarColors(),
        title = {},
        navigationIcon = {
            IconButton(
                onClick = onFlashToggle,
                modifier = Modifier.size(48.dp)
            ) {
                // The icon and its content description both switch on isFlashOn, so what is spoken
                // always matches what is drawn.
                Icon(
                    imageVector = if (isFlashOn) {
                        IconSet.FilterFlat
                    } else {
                        CameraIcons.flashOff
                    },
                    contentDescription = if (isFlashOn) "Flash On" else "Flash Off",
                    tint = AppTheme.colors.font.default
                )
            }
        },
        actions = {
            IconButton(
                onClick = onClose,
                modifier = Modifier.size(48.dp)
            ) {
                Icon(
                    imageVector = IconSet.Close,
                    contentDescription = "Close",
                    tint = AppTheme.colors.font.default
                )
            }
        }
    )
}

/**
 * Bottom overlay with the capture hint and the shutter button.
 */
@Composable
fun BottomCameraControls(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller already pads 32dp horizontally before this padding is applied, so the hint and
    // shutter end up 64dp in from each side of the overlay.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The soft 25% black shadow, 2px down with a 4px blur, sets the hint text apart from the
        // preview behind it.
        Text(
            text = Res.string.cameraHint.asUiText().compose(),
            style = AppTheme.typography.body1.emphasized.copy(
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.25f),
                    offset = Offset(0f, 2f),
                    blurRadius = 4f
                ),
                textAlign = TextAlign.Center
            ),
        )

        // The shutter is an 88dp ring with a 4dp white border around a 72dp white disc. Each side
        // has (88 - 72) / 2 = 8dp of spacing, so a 4dp see-through gap is left between the border
        // and the disc. Because clip comes before clickable, the press ripple stays circular.
        Box(
            modifier = Modifier
                .size(88.dp)
                .shadow(
                    elevation = 23.dp,
                    shape = CircleShape,
                    ambientColor = Color.White.copy(alpha = 0.63f),
                    spotColor = Color.White.copy(alpha = 0.63f)
                )
                .clip(CircleShape)
                .border(4.dp, Color.White, CircleShape)
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .background(Color.White, CircleShape)
            )
        }
    }
}

/**
 * The composite UI layer for camera interaction: top controls, the example pose photo
 * and the capture controls at the bottom.
 *
 * @param modifier Standard compose modifier.
 * @param state The current verification camera step state.
 * @param onStepEvent Callback for step events (flash toggle, closing the camera).
 * @param onUiEvent Callback for camera events (triggering capture).
 */
@Composable
fun CameraOverlayUI(
    modifier: Modifier = Modifier,
    state: LockerVerificationCameraStepUiState,
    onStepEvent: (LockerVerificationCameraStepEvent) -> Unit,
    onUiEvent: (CameraUiEvent) -> Unit,
) {
    // Children stack from top to bottom: the top bar, then the pose photo against the end edge,
    // then the capture controls pushed to the bottom.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            TopCameraControls(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                isFlashOn = state.isFlashOn,
                onFlashToggle = { onStepEvent(LockerVerificationCameraStepEvent.OnFlashToggle) },
                onClose = { onStepEvent(LockerVerificationCameraStepEvent.OnCloseCamera) }
            )

        // Alignment.End together with the 16dp end padding keeps the example photo off the right
        // edge, just under the top bar.
        PoseExamplePhoto(
            modifier = Modifier.align(Alignment.End).padding(end = 16.dp),
            index = state.currentPhotoStep,
            gesture = state.currentGesture
        )

        // The weighted spacer takes all leftover height, which only works because the caller gives
        // this column a bounded height through fillMaxSize.
        Spacer(modifier = Modifier.weight(1f))

            BottomCameraControls(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 32.dp, vertical = 16.dp),
                onClick = { onUiEvent(CameraUiEvent.CaptureButtonClicked) },
            )
    }
}

/**
 * Top-level entry point for the Verification Camera feature.
 * Binds a permissions controller to the component and renders the camera
 * preview with its overlays.
 *
 * @param component The [PermissionsComponent] handling logic and platform interaction.
 * @param modifier Additional modifiers for the root container.
 */
@Composable
fun LockerVerificationCameraStepUI(
    component: PermissionsComponent,
    modifier: Modifier = Modifier
) {
    val factory = rememberPermissionsControllerFactory()
    // Each new value emitted by primaryState recomposes this function and the overlay that reads
    // uiState.
    val uiState by component.primaryState.collectAsState()
    // Keying remember on component keeps the same function reference across recompositions and
    // replaces it only when a different component is passed in.
    val onStepEvent = remember(component) { component::handleEvent }

    // This logs on every recomposition, so it fires once for each new uiState.
    Logger.d { "LockerVerificationCameraStepUI: uiState = ${uiState}" }

    // One controller is remembered per factory. BindEffect ties it to the current lifecycle
    // so it can show permission dialogs.
    val controller = remember(factory) { factory.createPermissionsController() }
    BindEffect(controller)

    // Keyed on Unit, this runs once when the screen enters composition and is not rerun if
    // component or controller later change.
    LaunchedEffect(Unit) {
        component.attachController(controller)
    }

    // The root is black, fills the screen inside the system bar insets, and pins the preview to
    // the top center.
    Box(
        modifier = modifier.background(Color.Black).screenContainer().systemBarsPadding().fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // aspectRatio tries the available width first. For example, in a 360x700dp area the
        // preview becomes 360x640. In a 400x600dp area, 400dp wide would need 711dp of height, so
        // it falls back to 600dp high and 337.5dp wide.
        Box(
            modifier = Modifier
                .aspectRatio(9f / 16f)  // force portrait aspect
                .clip(AppTheme.shapes.medium),
            contentAlignment = Alignment.TopStart,
        ){
            // The camera preview state comes from secondaryState, a separate flow from the
            // overlay's uiState.
            val cameraState by component.secondaryState.collectAsState()

            // CameraView is drawn first, so the overlay composed after it stacks on top within
            // this Box.
            CameraView(
                modifier = Modifier.fillMaxSize(),
                uiState = cameraState,
                obtainEvent = remember(component) { component::handleAction }
            )

            // Shutter taps go to handleAction, the same handler CameraView reports to, while flash
            // and close taps use handleEvent.
            CameraOverlayUI(
                modifier = Modifier.fillMaxSize(),
                state = uiState,
                onUiEvent = remember(component) { component::handleAction },
                onStepEvent = onStepEvent
            )
        }
    }
}

/**
 * Example photo of the pose to take, with the step number in a badge at the top end.
 */
@Composable
fun PoseExamplePhoto(index: Int, gesture: ChatGesture?, modifier: Modifier = Modifier) {
    // The example card is fixed at 122x216dp, close to the preview's 9:16 shape, with rounded
    // corners.
    Box(
        modifier = modifier
            .size(width = 122.dp, height = 216.dp)
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart
    ) {

        // When gesture is null, the content description is null as well, so the image has no
        // spoken label.
        AsyncImage(
            model = { gesture?.emoji },
            contentDescription = gesture?.description,
            modifier = Modifier
                .fillMaxSize()
                .clip(AppTheme.shapes.large),
            contentScale = ContentScale.Crop
        )

        // The badge is a 32dp white circle inset 4dp from the card's top end corner.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .size(32.dp)
                .background(Color.White, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // index is shown exactly as given, with no offset, so a currentPhotoStep of 0 displays
            // "0".
            Text(text = index.toString(), style = AppTheme.typography.subtitle1.regular, color = Color.Black, fontWeight = FontWeight.SemiBold)
        }
    }
}
