/*
 * Renders a user profile as a three-column lazy grid: a full-width header, a spacer, and then
 * either shimmer placeholders or photo cells fed by a paging source. UserProfileContent first
 * sorts the paging state into Loading, Empty or Data. That single value decides which cells are
 * emitted, whether the grid scrolls, and whether the no-posts widget appears below the grid.
 * PhotoGridItem draws each cell, both for the optional avatar and for every paged post. A click
 * hands the caller the tapped photo together with the currently loaded items.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.cash.paging.compose.itemKey

/**
 * Draws one 3:4 cropped card cell. A blank photoUrl, whether empty or whitespace only, falls back
 * to the launcher background drawable. When the photo is flagged as an avatar, an indicator is
 * overlaid, inset 4dp from the top-left corner.
 */
@Composable
private fun PhotoGridItem(
    photo: PhotoUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        shape = RectangleShape,
        modifier = modifier.aspectRatio(3f / 4f),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            AsyncImage(
                model = {
                    photo.photoUrl.ifBlank {
                        Res.drawable.ic_launcher_background
                    }
                },
                contentDescription = Res.string.photo_description.compose(),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                size = ImageSizePreset.MediumSize,
            )

            if (photo.avatar) {
                AvatarIndicator(
                    modifier =
                        Modifier.padding(start = 4.dp, top = 4.dp),
                )
            }
        }
    }
}

@Composable
internal fun UserProfileContent(
    uiState: UserProfileContentUIState,
    posts: LazyPagingItems<PhotoUiState>,
    contentPadding: PaddingValues,
    onPostClick: (PhotoUiState, List<PhotoUiState>) -> Unit,
    headerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Branch order matters. isKnownEmpty lets the caller force Empty before paging reports
    // anything. An initial load with no items shows placeholders. Empty is chosen only when the
    // source has finished refreshing and reached the end of pagination with zero items. Any other
    // case, including a refresh error with zero items, becomes Data. For example, refresh Loading
    // with 0 items gives Loading, and refresh NotLoading with append endOfPaginationReached and 0
    // items gives Empty.
    val contentState =
        when {
            uiState.isKnownEmpty && posts.itemCount == 0 -> {
                ContentState.Empty
            }

            posts.loadState.refresh is LoadState.Loading &&
                posts.itemCount == 0 -> {
                ContentState.Loading
            }

            posts.loadState.source.refresh is LoadState.NotLoading &&
                posts.loadState.source.append.endOfPaginationReached &&
                posts.itemCount == 0 -> {
                ContentState.Empty
            }

            else -> {
                ContentState.Data
            }
        }
    // The avatar cell is still drawn in the Empty state, so the no-posts widget appears only when
    // there is no avatar to fill the grid.
    val showEmptyWidget =
        contentState == ContentState.Empty &&
            uiState.avatar == null

    // Only the top inset is applied here. The bottom inset is passed separately to the grid's
    // content padding and to the empty widget.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(
                    top = contentPadding.calculateTopPadding(),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Scrolling is turned off only while placeholders are shown.
        val scrollEnabled =
            contentState == ContentState.Data ||
                contentState == ContentState.Empty

        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = contentPadding.calculateBottomPadding()),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            userScrollEnabled = scrollEnabled,
        ) {
            // maxLineSpan makes the header cover all three columns, so posts start on a fresh row.
            item(span = { GridItemSpan(maxLineSpan) }) {
                headerContent()
            }

            item(span = { GridItemSpan(maxLineSpan) }) {
                Spacer(
                    modifier = Modifier.height(8.dp).fillMaxWidth(),
                )
            }

            when (contentState) {
                ContentState.Loading -> {
                    // Placeholder cells while the first page loads
                    repeat(21) {
                        item {
                            Box(modifier = Modifier.aspectRatio(0.75f)) {
                                Box(Modifier.fillMaxSize().shimmerPlaceholder(shape = RectangleShape))
                            }
                        }
                    }
                }

                ContentState.Data,
                ContentState.Empty,
                -> {
                    val currentUserAvatar = uiState.avatar

                    // The avatar, when present, is always the first photo cell and comes before
                    // any paged post.
                    if (currentUserAvatar != null) {
                        item {
                            PhotoGridItem(
                                photo = currentUserAvatar,
                                onClick = {
                                    onPostClick(currentUserAvatar, posts.itemSnapshotList.items)
                                },
                                modifier = Modifier.animateItem(),
                            )
                        }
                    }

                    if (contentState == ContentState.Data) {
                        // Keys come from photoId, so each loaded photo needs a unique id because
                        // the lazy grid rejects duplicate keys. Stable keys let animateItem
                        // animate moves as pages arrive. A position whose item has not loaded yet
                        // yields null and draws nothing.
                        items(
                            count = posts.itemCount,
                            key =
                                posts.itemKey(
                                    key = { photo ->
                                        "user_profile_${photo.photoId}"
                                    },
                                ),
                        ) { index ->
                            posts[index]?.let { photo ->
                                PhotoGridItem(
                                    photo = photo,
                                    onClick = { onPostClick(photo, posts.itemSnapshotList.items) },
                                    modifier = Modifier.animateItem(),
                                )
                            }
                        }
                    }
                }
            }
        }

        // Placed after the grid in the Column, the widget fills the space left below the header.
        if (showEmptyWidget) {
            NoPostsYetWidget(
                modifier =
                    Modifier
                        .padding(bottom = contentPadding.calculateBottomPadding())
                        .fillMaxSize(),
            )
        }
    }
}
