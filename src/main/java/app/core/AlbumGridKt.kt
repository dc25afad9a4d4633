/*
 * Shows albums as a three-column lazy grid in which each cell has a square, cropped cover image
 * above a one-line name, and tapping a cell passes that album to the caller. albumGridContent sets
 * up the grid layout and padding, then hands cell creation to albumGridItems, which reads the
 * album list by index for both keys and content. albumItem draws a single cell. The caller owns
 * the scroll state and the album list.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun albumGridContent(
    albums: List<Album>,
    state: LazyGridState,
    onAlbumClick: (Album) -> Unit
) {
    // Bottom padding comes from a composition local, so the last row can scroll clear of whatever
    // sits at the bottom of the screen; the top gets no padding.
    val bottomInset = LocalBottomInset.current

    LazyVerticalGrid(
        state = state,
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = bottomInset),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        albumGridItems(
            albums = albums,
            onAlbumClick = onAlbumClick
        )
    }
}

private fun LazyGridScope.albumGridItems(
    albums: List<Album>,
    onAlbumClick: (Album) -> Unit
) {
    // Lazy grid keys must be unique, so every album.key in the list has to differ; stable keys
    // keep item state attached to the right album when the list changes.
    val key: (Int) -> Any = { index ->
        albums[index].key
    }
    // Indexes come from count = albums.size, so albums[index] always stays in range.
    val itemContent: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        val album = albums[index]

        albumItem(album) { onAlbumClick(album) }
    }

    items(
        count = albums.size,
        key = key,
        itemContent = itemContent
    )
}

@Composable
private fun albumItem(
    album: Album,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the 2dp vertical padding is part of the tappable area.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(vertical = 2.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // aspectRatio(1f) makes the image a square as wide as its column, and Crop fills that
        // square without distortion.
        AsyncImage(
            modifier = Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(16.dp)),

            model = { album.id },
            contentDescription = album.name,
            size = ImageSizePreset.OriginalSize,
            contentScale = ContentScale.Crop,
            crossfade = false
        )
        // A single ellipsized line keeps long names from making one cell taller than the others in
        // its row.
        Text(
            text = album.name,

            style = AppTheme.typography.subtitle2.regular,
            color = AppTheme.colors.font.secondary,

            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
