/*
 * Draws a media picker as Compose UI: a top bar that shows the album name and a selection-count
 * badge, and a three-column lazy grid. The grid opens with a camera tile, followed by paged
 * gallery items. MediaGridContent sets up the grid and hands cell creation to buildMediaGrid. For
 * each paged item, buildMediaGrid swaps in any cropped version from the overlay map and works out
 * the item's 1-based place in the selection list, then draws MediaGridItem. All clicks go back out
 * through callbacks, so the caller owns the album state, the selection list, the crop overlay and
 * the LazyGridState.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import org.jetbrains.compose.resources.painterResource

/**
 * Lays out a tappable album title with a chevron in the center of the bar, and a count badge
 * pinned to the end of the bar; isRotated controls whether the chevron gets the 180-degree
 * rotation.
 */
@Composable
fun MediaPickerTopBar(
    albumName: String,
    isRotated: Boolean,
    selectedCount: Int,
    maxCount: Int,
    onAlbumToggleClick: () -> Unit,
    onSelectionCountClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(12.dp)
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .clickableSingle(onClick = onAlbumToggleClick),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = albumName,
                style = AppTheme.typography.body1.emphasized,
                color = AppTheme.colors.font.default,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .widthIn(max = 150.dp)
            )

            Icon(
                painter = rememberVectorPainter(
                    IconSet.ChevronDown
                ),
                contentDescription = null,
                tint = AppTheme.colors.brand.primary,
                modifier = Modifier
                    .size(16.dp)
                    .conditional(isRotated) {
                        rotateBy180Modifier()
                    }
            )
        }

        // With nothing selected the badge is left out entirely; maxCount goes to the badge as its
        // totalCount.
        if (selectedCount > 0) {
            SelectionCountBadge(
                modifier = Modifier.align(Alignment.CenterEnd),
                selectedCount = selectedCount,
                totalCount = maxCount,
                onClick = onSelectionCountClick
            )
        }
    }
}

/**
 * Uses a graphics layer, so the icon is only turned at draw time and its layout size and position
 * stay the same.
 */
fun Modifier.rotateBy180Modifier() =
    this.graphicsLayer {
        applyRotation180()
    }

/**
 * rotationZ turns the layer around its transform origin, which is the center by default, so a down
 * chevron ends up pointing up in the same spot.
 */
fun GraphicsLayerScope.applyRotation180() {
    rotationZ = 180f
}

/**
 * Integer division drops partial seconds, so 125_900 ms gives 125 s, which is "02:05". Minutes
 * never roll over into hours: 3_725_000 ms gives 62 min 5 s, which is "62:05".
 */
fun formatDuration(durationMs: Long): String {
    val totalSeconds = durationMs / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * Shows a square tile with a cropped camera image and a camera icon in the top-end corner; a tap
 * anywhere on the tile calls onClick.
 */
@Composable
fun CameraGridItem(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(2.dp))
            .clickable(onClick = onClick)
    ) {
        Image(
            painter = painterResource(getPickerCamera(Res.drawable)),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Icon(
            painter = rememberVectorPainter(IconSet.cameraPermission),
            contentDescription = "Camera",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 6.5.dp, top = 5.dp)
                .size(24.dp),
            tint = AppTheme.colors.icon.default
        )
    }
}

@Composable
fun MediaGridContent(
    pagingItems: LazyPagingItems<GalleryMediaItem>,
    selectedItems: List<GalleryMediaItem>,
    state: LazyGridState,
    croppedOverlay: Map<Long, GalleryMediaItem>,
    onOpenPreview: (GalleryMediaItem) -> Unit,
    onToggleSelection: (GalleryMediaItem) -> Unit,
    onCameraClick: () -> Unit
) {
    // The inset from the composition local becomes bottom content padding, so the last row can
    // scroll up past whatever covers the bottom edge.
    val bottomInset = LocalBottomInset.current

    // Uses three fixed columns with 2 dp gaps both ways, and each child keeps a 1:1 aspect ratio,
    // so the cells form an even square grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(bottom = bottomInset),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        buildMediaGrid(
            pagingItems = pagingItems,
            onCameraClick = onCameraClick,
            croppedOverlay = croppedOverlay,
            selectedItems = selectedItems,
            onOpenPreview = onOpenPreview,
            onToggleSelection = onToggleSelection
        )
    }
}

fun LazyGridScope.buildMediaGrid(
    pagingItems: LazyPagingItems<GalleryMediaItem>,
    onCameraClick: () -> Unit,
    croppedOverlay: Map<Long, GalleryMediaItem>,
    selectedItems: List<GalleryMediaItem>,
    onOpenPreview: (GalleryMediaItem) -> Unit,
    onToggleSelection: (GalleryMediaItem) -> Unit
) {
    // The camera tile has a fixed key and is always the first cell, which moves every paged item
    // one slot along: item 0 sits in grid cell 1.
    item(key = "camera_button") {
        CameraGridItem(onCameraClick)
    }

    // Keys come from peek so that working out a key does not trigger a page load. Slots not yet
    // loaded get "media_$index", and those keys change to the item id once the item arrives.
    items(
        count = pagingItems.itemCount,
        key = { index ->
            val item = pagingItems.peek(index)
            if (item != null) {
                item.id
            } else {
                "media_$index"
            }
        }
    ) { index ->

        val original = pagingItems[index] ?: return@items

        // The lookup uses the original id, and an entry in the overlay replaces the whole item, so
        // the thumbnail, preview and toggle callbacks all get the cropped version.
        val item = croppedOverlay[original.id] ?: original

        // This is recomputed only when selectedItems changes. If the selection is [A, B, C] and
        // this cell is B, indexOfFirst returns 1 and the badge shows 2; an item that is not
        // selected gives -1, which becomes null.
        val selectionIndex = remember(selectedItems) {
            selectedItems
                .indexOfFirst { it.id == original.id }
                .takeIf { it >= 0 }
                ?.plus(1)
        }

        // Both lambdas capture the item after the overlay has been applied, not the raw paged
        // item.
        MediaGridItem(
            item = item,
            selectionIndex = selectionIndex,
            onClick = {
                onOpenPreview(item)
            },
            onSelectionClick = {
                onToggleSelection(item)
            }
        )
    }

}

@Composable
fun MediaGridItem(
    item: GalleryMediaItem,
    selectionIndex: Int?,
    onClick: () -> Unit,
    onSelectionClick: () -> Unit
) {
    // The outer box clips the square. Inside it, the clickable content box comes first and the
    // selection control is drawn on top, so a tap on the control toggles selection and does not
    // open the preview.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(2.dp))
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick)
        ) {
            // imageModelOf supplies the image model; the image crops to fill the square cell and
            // loads at the thumbnail size preset.
            AsyncImage(
                model = { imageModelOf(item) },
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                crossfade = false,
                size = ImageSizePreset.ThumbnailSize
            )

            // Only videos with a known duration get a label in the bottom-end corner; a light
            // shadow keeps the text readable over bright thumbnails.
            if (item.isVideo && item.duration != null) {
                Text(
                    text = formatDuration(item.duration),
                    color = AppTheme.colors.font.default,
                    style = AppTheme.typography.body2.regular.copy(
                        shadow = Shadow(
                            color = Color.Black.copy(alpha = 0.25f),
                            offset = Offset(0f, 1f),
                            blurRadius = 1f
                        )
                    ),
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(4.dp)
                )
            }
        }

        // A selected item shows its 1-based order inside a filled brand-color circle; an
        // unselected item shows an empty checkbox icon. Both call onSelectionClick, so a single
        // tap target handles selecting and unselecting.
        if (selectionIndex != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
                    .size(20.dp)
                    .background(
                        AppTheme.colors.brand.primary,
                        CircleShape
                    )
                    .clickable(onClick = onSelectionClick),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = selectionIndex.toString(),
                    color = AppTheme.colors.font.invert,
                    style = AppTheme.typography.body2.regular
                )
            }
        } else {
            Icon(
                painter = rememberVectorPainter(
                    IconSet.uncheckedCheckboxIcon
                ),
                contentDescription = "Not selected",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
                    .size(20.dp)
                    .clickable(onClick = onSelectionClick),
                tint = AppTheme.colors.icon.default
            )
        }
    }
}

/**
 * Returns the item's content URI; it is typed as Any so it can be passed straight to the image
 * loader as its model.
 */
fun imageModelOf(item: GalleryMediaItem): Any =
    item.contentUri
