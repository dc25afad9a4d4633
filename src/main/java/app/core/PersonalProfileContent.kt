/*
 * Draws a profile screen as one lazy grid. The grid holds a full-width header, a spacer, the
 * income section and a second spacer, then photo tiles, with an empty-state widget below it when
 * there is nothing to show. A content state is worked out from the caller's known-empty flag and
 * the paging load states. That state decides whether placeholder boxes, the avatar tile alone, or
 * the avatar plus paged posts are shown, and whether the grid scrolls. Each tile passes the tapped
 * post and the currently loaded snapshot to onPostClick.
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
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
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
import org.jetbrains.compose.resources.stringResource

@Composable
fun PersonalProfileContent(
    uiState: PersonalProfileContentState,
    posts: LazyPagingItems<ProfilePostUiState>,
    contentPadding: PaddingValues,
    onPostClick: (ProfilePostUiState, List<ProfilePostUiState>) -> Unit,
    headerContent: @Composable () -> Unit,
    incomeSection: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val gridState = rememberLazyGridState()

    // The first matching branch wins. Known-empty with no items gives Empty before any load state
    // is read. A refresh in progress with no items gives Loading. A finished source refresh at the
    // end of pagination with no items gives Empty. Anything else gives Data, so a reload with 5
    // cached items keeps those tiles on screen.
    val contentState = when {
        uiState.isKnownEmpty && posts.itemCount == 0     -> ContentState.Empty
        posts.loadState.refresh is LoadState.Loading && posts.itemCount == 0 -> ContentState.Loading
        posts.loadState.source.refresh is LoadState.NotLoading
            && posts.loadState.source.append.endOfPaginationReached
            && posts.itemCount == 0                      -> ContentState.Empty
        else                                             -> ContentState.Data
    }

    // In Empty the avatar tile still fills a grid cell, so the banner appears only when there is
    // no avatar either.
    val isBannerVisible = contentState == ContentState.Empty && uiState.avatar == null

    Column(
        modifier = modifier.fillMaxSize().padding(top = contentPadding.calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Adaptive cells fit as many columns of at least 124dp as the width allows; at 400dp wide
        // with 1dp gaps that is 3 columns. Scrolling is turned on only in Data.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(124.dp),
            modifier = Modifier.fillMaxWidth(),
            state = gridState,
            contentPadding = PaddingValues(
                bottom = contentPadding.calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            userScrollEnabled = contentState == ContentState.Data,
        ) {
            // maxLineSpan makes the header, the spacers and the income section each take a full
            // row, whatever the column count.
            item(span = { GridItemSpan(maxLineSpan) }) { headerContent() }

            item(span = { GridItemSpan(maxLineSpan) }) { Spacer(modifier = Modifier.height(16.dp)) }

            item(span = { GridItemSpan(maxLineSpan) }) { incomeSection() }

            item(span = { GridItemSpan(maxLineSpan) }) { Spacer(modifier = Modifier.height(16.dp)) }

            when (contentState) {
                // Placeholder cells while the first page is loading
                ContentState.Loading -> repeat(21) { item { Box(modifier = Modifier.aspectRatio(3f / 4f)) } }
                ContentState.Empty, ContentState.Data -> {
                    // The avatar tile comes before the posts and is also shown in Empty, where the
                    // snapshot it passes may be empty.
                    uiState.avatar?.let { currentPhoto ->
                        item { PhotoBoxItem(photo = currentPhoto, onClick = { onPostClick(currentPhoto, posts.itemSnapshotList.items) }, modifier = Modifier.animateItem()) }
                    }
                    if (contentState == ContentState.Data) {
                        // Keys built from photoId keep tile identity across page loads so
                        // animateItem can animate moves, which makes photoId uniqueness among
                        // loaded posts a requirement.
                        items(
                            count = posts.itemCount,
                            key = posts.itemKey { "personal_profile_${it.photoId}" },
                        ) { index ->
                            val post = posts[index] ?: return@items
                            PhotoBoxItem(photo = post, onClick = { onPostClick(post, posts.itemSnapshotList.items) }, modifier = Modifier.animateItem())
                        }
                    }
                }
            }
        }
        if(isBannerVisible) {
            // The bottom inset is applied here because the grid's content padding does not reach
            // this widget.
            NoPostsYetWidget(
                modifier = Modifier
                    .padding(bottom = contentPadding.calculateBottomPadding())
                    .fillMaxSize()
            )
        }
    }
}

@Composable
private fun PhotoBoxItem(photo: ProfilePostUiState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Square corners and the 3:4 ratio match the placeholder boxes, so the loading layout lines up
    // with the loaded one.
    Card(
        onClick  = onClick,
        modifier = modifier.aspectRatio(3f / 4f),
        shape    = RectangleShape,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            AsyncImage(
                model = { photo.photoUrl.ifBlank { Res.drawable.ic_launcher_background } },
                contentDescription = stringResource(Res.string.photo_description),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            // Box draws children in order, so the avatar indicator at the top start and then the
            // moderation banner are layered over the image.
            if(photo.avatar) AvatarIndicator(modifier = Modifier.padding(start = 4.dp, top = 4.dp))
            if(photo.moderationStatus == ModerationStatus.OnModeration) ModerationBannerSmall()
        }
    }
}
