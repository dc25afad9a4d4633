package app.core

import ai.lola.app.feature.stories.ui.root.StoryUiState
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

/**
 * One story's video in a stories pager. The story at [currentIndex] takes the preloader's focus,
 * which starts its player and pauses the others; the neighbours stay prepared and paused.
 */
@Composable
fun StoryVideoPlayer(
    modifier: Modifier = Modifier,
    story: StoryUiState,
    videoFeedState: VideoPreloader,
    playerViewPool: PlayerViewPool,
    index: Int,
    currentIndex: Int,
) {
    val isCurrent = index == currentIndex
    LaunchedEffect(story.id, isCurrent) {
        if (isCurrent) videoFeedState.focusKey(story.id)
    }
    // Pages further away keep no player; the story's image behind shows instead.
    if (kotlin.math.abs(index - currentIndex) > STORY_PRELOAD_LIMIT) return
    NewStoryNativePlayer(
        modifier = modifier,
        story = story,
        videoFeedState = videoFeedState,
        playerViewPool = playerViewPool,
        index = index,
        preloadLimit = STORY_PRELOAD_LIMIT,
    )
}

/** Pages on either side of the current one whose players are prepared ahead. */
private const val STORY_PRELOAD_LIMIT = 1

/**
 * A PlayerView (taken from [viewRecycler] when one is free) that [preloader] attaches a pooled
 * player to under [key]; the item added at [index] is loaded when it is [sourceUrl], else
 * [sourceUrl] itself. The placeholder image covers the view while [state] says so (before
 * the first frame). Leaving composition hands the player back and the view to the recycler.
 * [preloadLimit] is how many pages around the current one have a player at all; the caller
 * composes only those.
 */
@Composable
fun NativeVideoPlayer(
    modifier: Modifier = Modifier,
    preloader: VideoPreloader,
    index: Int,
    key: VideoResourceKey,
    preloadLimit: Int,
    viewRecycler: PlayerViewPool,
    sourceUrl: String,
    placeholderImageUrl: String,
    state: FeedPlayerState,
) {
    val context = LocalContext.current
    val playerView = remember(key) {
        (viewRecycler.viewsByType[PlayerView::class.java]?.poll() as? PlayerView)
            ?.also { (it.parent as? ViewGroup)?.removeView(it) }
            ?: PlayerView(context).apply {
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                setKeepContentOnPlayerReset(true)
            }
    }
    DisposableEffect(playerView, key) {
        // The same form the stories roots add their items in, so an added item is found by its URL.
        val url = when {
            sourceUrl.startsWith("content://") || sourceUrl.startsWith("file://") -> sourceUrl
            sourceUrl.startsWith("/") -> "file://$sourceUrl"
            else -> sourceUrl.toCdnUrl().trim()
        }
        preloader.startPreload(playerView, key, url, index)
        onDispose {
            preloader.releasePlayer(playerView, key)
            // Still inside its AndroidView here; the next user takes it out of that parent.
            viewRecycler.recycle(playerView)
        }
    }
    Box(modifier) {
        AndroidView(factory = { playerView }, modifier = Modifier.fillMaxSize())
        if (state.isCoverVisible) {
            AsyncImage(
                model = { placeholderImageUrl },
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                size = ImageSizePreset.LargeSize,
            )
        }
    }
}
