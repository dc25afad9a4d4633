/*
 * Renders the review screen for gallery items the user has picked: a three-column grid of square
 * thumbnails, a top bar and a compact selected/total badge. Each thumbnail is numbered by its
 * position in the list, and a tap on it is passed to the caller through onDeselectItem. The top
 * bar places a back action, a count label and the badge in one Box, and reuses the badge. The
 * selection state belongs to the caller: these functions only draw the lists and counts they are
 * given and report taps.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun SelectedPreviewContent(
    selectedItems: List<GalleryMediaItem>,
    onDeselectItem: (GalleryMediaItem) -> Unit,
) {
    // Pads the bottom of the grid by LocalBottomInset so the last row can scroll above that inset
    // instead of staying under it.
    val bottomInset = LocalBottomInset.current

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = bottomInset),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Keying by id keeps each cell tied to its item when the list changes. Ids must be unique
        // within selectedItems, because the lazy grid rejects duplicate keys.
        items(count = selectedItems.size, key = { index -> selectedItems[index].id }) { index ->
            val item = selectedItems[index]
            // aspectRatio(1f) makes each cell as tall as its column is wide. Clicks are attached
            // to the whole cell, so a tap anywhere on the thumbnail deselects that item.
            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(2.dp))
                    .clickableSingle(onClick = { onDeselectItem(item) }),
            ) {
                // Crop fills the square cell and trims the longer side of non-square media.
                AsyncImage(
                    model = { item.contentUri },
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    crossfade = false,
                    size = ImageSizePreset.ThumbnailSize,
                )
                // Draws the order badge in the top-end corner over the image. It is declared after
                // the image, so it is drawn on top.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp)
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(AppTheme.colors.optional.card),
                    contentAlignment = Alignment.Center,
                ) {
                    // The number is 1-based and follows list order. For example, the third item
                    // shows "3", and removing the first item renumbers every later cell.
                    Text(
                        text = (index + 1).toString(),
                        color = AppTheme.colors.font.default,
                        style = AppTheme.typography.body1.regular,
                    )
                }
            }
        }
    }
}

@Composable
internal fun SelectedPreviewTopBar(
    selectedCount: Int,
    totalCount: Int,
    onBackClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickableSingle(onClick = onBackClick),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = IconSet.ChevronLeft,
                contentDescription = null,
                modifier = Modifier.size(16.dp, 28.dp),
                tint = AppTheme.colors.icon.default,
            )
            // The back label is limited to one line and at most 150dp, ending in an ellipsis,
            // which limits how far it reaches toward the centred count.
            Text(
                text = Res.string.startNow.compose(),
                modifier = Modifier.widthIn(max = 150.dp),
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.subtitle1.emphasized,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // Puts the number before the localised word, for example "4" followed by the selected
        // string.
        Text(
            text = "$selectedCount ${Res.string.selected.compose()}",
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.subtitle2.regular,
            textAlign = TextAlign.Center,
        )

        // The empty onClick means a tap on the badge does nothing here.
        SelectionCountBadge(
            modifier = Modifier.align(Alignment.CenterEnd),
            selectedCount = selectedCount,
            totalCount = totalCount,
            onClick = {},
        )
    }
}

@Composable
internal fun SelectionCountBadge(
    modifier: Modifier = Modifier,
    selectedCount: Int,
    totalCount: Int,
    onClick: () -> Unit,
) {
    // Clip comes before background so the card colour follows the rounded shape. Clickable comes
    // before padding so the touch area includes the padding.
    Row(
        modifier = modifier
            .clip(AppTheme.shapes.small)
            .background(AppTheme.colors.optional.card)
            .clickableSingle(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = IconSet.Check,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.brand.primary,
        )
        // Shows the counts exactly as passed, with no clamping, so 2 of 10 reads "2/10".
        Text(
            text = "$selectedCount/$totalCount",
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body1.regular,
        )
    }
}
