/*
 * Renders a full-screen preview of one picked media item from the component's state flow, and
 * sends the screen's actions back through onIntent. The state supplies the item, its selection
 * flag, visibility and position, the upload status and an optional premium message. Each
 * recomposition reads these values again and rebuilds the layers. The layers stack in one Box: the
 * media underneath, then the top bar with crop and selection controls, then the bottom column with
 * the premium message and send button, and last the bottom sheet slot.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun MediaPickerPreviewUI(component: MediaPreviewComponent, modifier: Modifier = Modifier) {
    // collectAsState subscribes to the component's state, so every new state value recomposes this
    // screen with fresh fields.
    val uiState by component.state.collectAsState()
    // This bound reference lets each callback below pass its MediaPickerAction straight to the
    // component.
    val onEvent = component::onIntent

    val item = uiState.previewItem
    // isSelectionVisible decides whether the selection toggle is shown at all; isSelected then
    // chooses whether it shows a number or an icon.
    val selected = uiState.isSelected
    val selectionVisible = uiState.isSelectionVisible
    // Box draws its children in order, so the bars and bottom sheet declared later sit over the
    // media preview.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(
                    color = AppTheme.colors.optional.background,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Videos go to the video widget and any other item is shown as a still image, both
            // filling the screen.
            if (item.isVideo) {
                VideoPreviewWidget(
                    videoUri = item.contentUri,
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                // ContentScale.Fit keeps the whole image visible inside the screen instead of
                // cropping it, and crossfade is turned off for this image.
                AsyncImage(
                    model = { item.contentUri },
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    crossfade = false,
                    size = ImageSizePreset.OriginalSize,
                )
            }
        }

        // ============================================================================
        // TOP BAR
        // ============================================================================
        LolaTopAppBar(
            title = null,
            modifier = Modifier.align(Alignment.TopCenter).statusBarsPadding(),
            navigationIcon = { onEvent(MediaPickerAction.Back) },
            actions = {
                if (!item.isVideo) {
                    // The crop action is offered only for images, because of the isVideo check
                    // above.
                    IconButton(
                        onClick = { onEvent(MediaPickerAction.Crop) },
                    ) {
                        Icon(
                            imageVector = IconSet.crop,
                            contentDescription = "Crop",
                            modifier = Modifier.size(28.dp),
                            tint = AppTheme.colors.icon.default,
                        )
                    }
                }
                // Selection toggle
                if (selectionVisible) {
                    // This spacer and the one after the toggle keep 16 dp on each side of the
                    // selection control.
                    Spacer(Modifier.width(16.dp))
                    // The whole 28 dp box is the tap target. Each tap sends ToggleSelection, and
                    // the resulting selected state comes back through the state flow.
                    Box(
                        modifier =
                            Modifier.size(28.dp)
                                .clickable(
                                    onClick = {
                                        onEvent(
                                            MediaPickerAction.ToggleSelection,
                                        )
                                    },
                                )
                                .conditional(selected) {
                                    // Through conditional with selected as its condition, the
                                    // accent circle is drawn only for a selected item, so an
                                    // unselected toggle has no fill.
                                    background(
                                        color = AppTheme.colors.brand.accent,
                                        shape = CircleShape,
                                    )
                                },
                        contentAlignment = Alignment.Center,
                    ) {
                        // A selected item shows its position. For example, selectionPosition 3
                        // prints "3" on the accent circle, while an unselected item shows the
                        // select icon.
                        if (selected) {
                            Text(
                                text = uiState.selectionPosition.toString(),
                                style = AppTheme.typography.body1.regular,
                                color = AppTheme.colors.font.invert,
                            )
                        } else {
                            Icon(
                                imageVector = with(PhotoSelectIcons) { IconScope.photoSelect },
                                contentDescription = "Not selected",
                                modifier = Modifier.size(28.dp),
                                tint = AppTheme.colors.icon.default,
                            )
                        }
                    }
                    // The trailing spacer keeps the toggle 16 dp away from the end of the bar.
                    Spacer(Modifier.width(16.dp))
                }
            },
        )

        // ============================================================================
        // BOTTOM BAR (Premium Message + Send Button)
        // ============================================================================
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Premium message
            uiState.premiumMessage?.let { premiumMessage ->
                MediaPickerPremiumMessageUI(
                    modifier = Modifier.padding(top = 8.dp),
                    state = premiumMessage,
                    onGiftClick = { onEvent(MediaPickerAction.SelectGift(it)) },
                )
            }
            // count is fixed at 0. The button is enabled only when a premium message exists and
            // has a selected gift, so with no premium message it stays disabled. Its loading
            // indicator follows isUploading.
            SendButton(
                count = 0,
                isVideo = item.isVideo,
                loading = uiState.isUploading,
                enabled = uiState.premiumMessage?.selectedGift != null,
                onClick = { onEvent(MediaPickerAction.Send) },
            )
        }

        // Bottom Sheet
        bottomSheetSlot(component)
    }
}
