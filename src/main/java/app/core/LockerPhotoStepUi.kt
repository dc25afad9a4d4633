/*
 * Renders a photo-collection step: a scaffold with a fixed progress bar and title, a grid of photo
 * slots sized by the required photo count, and an upload button. LockerPhotoStepUI collects the
 * component's state and passes one remembered event handler down to Content. Content lays the
 * slots out in rows of three, and each OnboardingPhoto either shows an add icon that sends
 * AddPhoto or the picked image with a close badge that sends PhotoClicked with its index.
 * dashedOutline draws the dashed border over each slot. The bottom sheet slot is composed after
 * the scaffold.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
fun LockerPhotoStepUI(component: LockerPhotoStepComponent, modifier: Modifier = Modifier) {
    // Each new state value from the component recomposes the screen.
    val uiState by component.uiState.collectAsState()
    // Keyed on component, so children receive the same function reference across recompositions; a
    // new one is made only when the component instance changes.
    val onEvent = remember(component) { component::handleEvent }

    Scaffold(
        modifier = modifier,
        topBar = { TopBar(state = uiState) },
    ) { paddingValues ->
        Content(
            onEvent = onEvent,
            state = uiState,
            paddingValues = paddingValues,
        )   
    }

    bottomSheetSlot(component)
}

@Composable
private fun TopBar(state: LockerPhotoStepUiState) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress is a constant quarter and does not depend on state.
        LockerTopAppBar(
            progress = { 0.25f }
        )
        // The subtitle formats countPhotosRequired into the resource, so it matches the number of
        // slots drawn below.
        LockerTitle(
            title = ofResource(addPhotosResource()),
            subtitle = ofResourceWithArgs(
                StringResources2.createAddAtLeastNPhotos(),
                state.countPhotosRequired.toString()
            ),
            modifier = Modifier.align(Alignment.Start)
        )
    }
}

@Composable
private fun Content(
    onEvent: (ComponentEffect) -> Unit,
    state: LockerPhotoStepUiState,
    paddingValues: PaddingValues
) {
    // The scaffold's top and bottom insets are applied before verticalScroll, so scrolling happens
    // between the bars; the horizontal 16dp comes after it and pads the scrolled content itself.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            )
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(Modifier.weight(1f))

        Text(
            text = ofResource(Res.string.photo_description).compose(),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.font.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body1.regular
        )

        Spacer(Modifier.height(16.dp))

        // One slot per required photo; for example, a count of 5 gives indices 0 to 4, and a count
        // of zero or less gives an empty list and no rows.
        val indices = (0 until state.countPhotosRequired).toList()
        val columns = 3

        // chunked(3) splits indices 0 to 4 into [0,1,2] and [3,4], one Row each.
        indices.chunked(columns).forEach { rowIndices ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                rowIndices.forEach { idx ->
                    val photo = state.photos.getOrNull(idx)
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        OnboardingPhoto(
                            data = photo,
                            index = idx,
                            onClick = { onEvent(ComponentEffect.AddPhoto) },
                            onIndexClick = { onEvent(ComponentEffect.PhotoClicked(it)) },
                            modifier = Modifier.fillMaxWidth()
                        )
                        // The avatar label appears only on the first slot, and only once it holds
                        // a photo and avatarToBeUploaded is set.
                        if (idx == 0 && photo != null && state.avatarToBeUploaded) {
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopStart)
                                    .padding(8.dp)
                                    .background(
                                        color = Color(0xFF111111).copy(alpha = 0.4f),
                                        shape = AppTheme.shapes.small
                                    )
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Text(
                                    text = ofResource(MR.strings.avatar).compose(),
                                    color = Color.White,
                                    style = AppTheme.typography.body2.regular
                                )
                            }
                        }
                    }
                }
                // Pads a short last row with weighted spacers so its slots keep the same width;
                // row [3,4] gets one spacer, so each slot still takes a third of the width.
                repeat(columns - rowIndices.size) { Spacer(Modifier.weight(1f)) }
            }
            Spacer(Modifier.height(4.dp))
        }

        Spacer(Modifier.height(12.dp))

        Spacer(Modifier.weight(1f))

        // The button is always enabled here; its look comes from state.button and each tap sends
        // Upload.
        LolaButton(
            uiState = state.button,
            onClick = { onEvent(ComponentEffect.Upload) },
            modifier = Modifier.fillMaxWidth(),
            enabled = true
        )

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun OnboardingPhoto(
    data: MediaData?,
    index: Int,
    onClick: () -> Unit,
    onIndexClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(16.dp)
    // The width comes from the caller's modifier and the height follows at 4/3 of it, so every
    // slot in a row has the same height.
    Box(modifier = modifier.aspectRatio(3f / 4f), contentAlignment = Alignment.TopStart) {
        // Because clip comes before dashedOutline, the border is drawn inside the clipped shape.
        // The tap target works only while the slot is empty, so a filled slot ignores taps and is
        // changed through its badge.
        Box(
            modifier = Modifier
                .background(color = AppTheme.colors.optional.cardLight, shape = shape)
                .clip(shape)
                .dashedOutline(
                    color = AppTheme.colors.optional.stroke,
                    shape = shape,
                    strokeWidth = 1.dp,
                    dashLength = 4.dp,
                    gapLength = 4.dp,
                    cap = StrokeCap.Round
                )
                .matchParentSize()
                .clickable(enabled = data == null) { onClick() }
        ) {
            if (data != null) {
                AsyncImage(
                    model = data.bytes,
                    contentDescription = ofResourceWithArgs(photoIndexString(), index).compose(),
                    modifier = Modifier
                        .matchParentSize()
                        .clip(shape),
                    contentScale = ContentScale.Crop
                )
            } else {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = ofResource(addPhotoResource()).compose(),
                    modifier = Modifier.align(Alignment.Center),
                    tint = AppTheme.colors.icon.default
                )
            }
        }

        // This badge is declared after the inner Box in the same parent, so it draws on top of the
        // image at the bottom-end corner.
        if (data != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(4.dp)
                    .clip(CircleShape)
                    .size(24.dp)
                    .background(color = AppTheme.colors.brand.primary, shape = CircleShape)
                    .clickable { onIndexClick(index) },
                contentAlignment = Alignment.Center
            ) {
                LolaIcon(
                    uiState = IconUiState(
                        token = IconUiState.IconToken.VectorToken(IconSet.Close),
                        size = IconUiState.IconSize.SmallSize,
                        tint = Color.White
                    )
                )
            }
        }
    }
}

/**
 * Draws a dashed stroke along the shape's outline on top of the node's content, without changing
 * layout or size.
 */
fun Modifier.dashedOutline(
    color: Color,
    shape: Shape,
    strokeWidth: Dp,
    dashLength: Dp,
    gapLength: Dp,
    cap: StrokeCap
): Modifier = this.drawWithContent {
    // The outline is rebuilt from the current draw size on each draw, so the border follows any
    // size change.
    val outline: Outline = shape.createOutline(this.size, this.layoutDirection, this)
    val path = Path().apply { addOutline(outline) }
    val widthPx = strokeWidth.toPx()
    val dashLengthPx = dashLength.toPx()
    val gapLengthPx = gapLength.toPx()
    // Intervals alternate dash then gap in pixels; 4dp at density 2 gives 8px drawn and then 8px
    // skipped, repeated along the path.
    val dashPathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(dashLengthPx, gapLengthPx)
    )
    val stroke = Stroke(
        width = widthPx,
        cap = cap, // Use the passed parameter
        pathEffect = dashPathEffect
    )
    // Content is drawn first and the path after it, so the dashes stay visible over a background
    // or image.
    drawContent()
    drawPath(path = path, color = color, style = stroke)
}
