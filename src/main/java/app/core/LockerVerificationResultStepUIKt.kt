/*
 * Shows the verification result step: a list of captured photos, each paired with an example
 * photo, a note about how the photos are used, and two action buttons.
 * LockerVerificationResultStepUI collects the component's observable state and passes it to the
 * stateless content. It sends every emitted event back to component.updateState, then calls
 * bottomSheetSlot with the same component. PhotosSection builds one row per item from PhotoWidget
 * and ExamplePhotoWidget. ButtonsSection shows the loading flag on the primary button only. No
 * state is kept here except the scroll position.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.touchlab.kermit.Logger

/**
 * This function stays stateless: it only renders uiState and sends button taps out through
 * onEvent. The first button sends SubmitGestures and the second sends Retake.
 */
@Composable
internal fun LockerVerificationResultStepContent(
    modifier: Modifier,
    onEvent: (LockerVerificationResultStepEvent) -> Unit,
    uiState: LockerVerificationResultStepUiState,
) {
    // The top bar is empty, and only the top and bottom insets from paddingValues are applied
    // below, so horizontal insets are not used.
    Scaffold(
        modifier = modifier,
        topBar = { },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding(),
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.weight(1f))

            // Each LockerVerificationResultItem in uiState.photos becomes one row, in list order.
            PhotosSection(
                uiState.photos,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )

            Spacer(Modifier.height(16.dp))

            // The note is a literal string converted through toUiText().compose(), not a string
            // resource.
            Text(
                text = "These photos will only be used for the verification process and will not be shown on your profile".toUiText().compose(),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.colors.font.secondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1.regular,
            )

            Spacer(Modifier.weight(1f))

            // isLoading only changes how the submit button looks. Both buttons stay enabled, so
            // Retake can still be tapped while loading is shown.
            ButtonsSection(
                modifier = Modifier.padding(16.dp),
                loading = uiState.isLoading,
                onFirstClick = {
                    onEvent(LockerVerificationResultStepEvent.SubmitGestures)
                },
                onSecondClick = {
                    onEvent(LockerVerificationResultStepEvent.Retake)
                },
            )
        }
    }
}

@Composable
public fun LockerVerificationResultStepUI(
    component: LockerVerificationResultStepComponent,
    modifier: Modifier = Modifier,
) {
    // collectAsState triggers recomposition on each new state, and the delegated uiState always
    // reads the latest value.
    val uiState by component.observeState().collectAsState()
    // Binding onEvent to component::updateState means both SubmitGestures and Retake reach the
    // component through that one method.
    LockerVerificationResultStepContent(
        modifier = modifier,
        uiState = uiState,
        onEvent = component::updateState,
    )
    // The call comes after the content in the same composable scope, so whatever it emits is
    // composed after the screen body.
    bottomSheetSlot(component)
}

@Composable
internal fun ButtonsSection(
    loading: Boolean,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The two buttons are stacked with 4.dp between them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // enabled is fixed to true, so taps pass through even while loading is shown.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = Res.string.PRIMARY_BUTTON_TITLE.toUiText(),
                layout = ButtonUiState.Layout.XLarge,
                style = ButtonUiState.Style.Primary,
                loading = loading,
            ),
            onClick = onFirstClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
        )
        // loading is fixed to false, so the retake button never shows a loading state.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = Res.string.SECONDARY_BUTTON_TITLE.toUiText(),
                layout = ButtonUiState.Layout.XLarge,
                style = ButtonUiState.Style.Tint,
                loading = false,
            ),
            onClick = onSecondClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
        )
    }
}

@Composable
internal fun PhotosSection(
    photos: List<LockerVerificationResultItem>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // index starts at zero, and the badge shows index + 1, so the first item is labelled "1"
        // and the third "3".
        photos.forEachIndexed { index, imageData ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The captured photo goes on the left and the example on the right. Equal weights
                // give each half of the row width minus the 8.dp gap.
                PhotoWidget(
                    imageData.result,
                    (index + 1).toString(),
                    Modifier.weight(1f),
                )
                ExamplePhotoWidget(
                    imageData.example,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@Composable
internal fun PhotoWidget(
    resultData: MediaData?,
    photoNumber: String?,
    modifier: Modifier = Modifier,
) {
    // Logs on every recomposition: the file path and byte count when resultData is present,
    // otherwise "null", plus the photo number.
    Logger.d { "PhotoWidget: photoData = ${resultData?.let { "filePath: ${it.filePath}, bytes: ${it.bytes.size}" } ?: "null"}, photoNumber=$photoNumber" }
    // aspectRatio(1f) makes the height equal to the weighted width, so each tile is square.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(AppTheme.shapes.large),
        contentAlignment = Alignment.TopStart,
    ) {
        // The model lambda yields the photo bytes, or null when resultData is absent. Only the
        // image content depends on that value.
        AsyncImage(
            model = { resultData?.bytes },
            contentDescription = Res.string.VERIFICATION_PHOTO.toUiText(photoNumber).compose(),
            modifier = Modifier
                .fillMaxSize()
                .clip(AppTheme.shapes.large),
            contentScale = ContentScale.Crop,
            size = ImageSizePreset.MediumSize,
        )
        // The badge is drawn only when photoNumber is non-null. PhotosSection always passes one,
        // so every result tile there gets a badge.
        photoNumber?.let {
            // A 32.dp circle is placed in the top-end corner, inset by 4.dp.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
                    .size(32.dp)
                    .background(
                        color = AppTheme.colors.optional.card,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = photoNumber,
                    style = AppTheme.typography.body2.emphasized,
                    color = AppTheme.colors.font.default,
                )
            }
        }
    }
}

@Composable
internal fun ExamplePhotoWidget(
    example: String?,
    modifier: Modifier = Modifier,
) {
    // It uses the same square, large-shape clipped box as PhotoWidget, so both tiles in a row line
    // up.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(AppTheme.shapes.large),
        contentAlignment = Alignment.TopStart,
    ) {
        // The example string is passed as the model, with no number badge on this tile.
        AsyncImage(
            model = { example },
            contentDescription = Res.string.VERIFICATION_EXAMPLE_PHOTO.toUiText().compose(),
            modifier = Modifier
                .fillMaxSize()
                .clip(AppTheme.shapes.large),
            contentScale = ContentScale.Crop,
            size = ImageSizePreset.MediumSize,
        )
    }
}
