/*
 * Shows the stories root as a black, full-screen horizontal pager of per-user story pages. The
 * page children come from the component's Decompose state, and the list of users comes from its
 * StateFlow. One video player state and one view pool are remembered here and passed to every
 * page, so all pages share them. When the page list changes, the first user's story videos are
 * queued into that shared player.
 */
package app.core

import ai.lola.app.feature.stories.ui.root.AbstractStoriesRootComponent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.pages.ChildPages
import com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@OptIn(ExperimentalDecomposeApi::class)
@Composable
fun NewStoriesRootUI(
    component: AbstractStoriesRootComponent,
    modifier: Modifier = Modifier
) {
    val uiState by component.uiState.subscribeAsState()
    val rootUiState by component.uiStateFlow.collectAsStateWithLifecycle()
    val videoPreloader = rememberVideoFeedExoplayerState(5)
    val viewRecycler = rememberViewPool()
    val pages = uiState.items
    // Preload the first user's stories, each paired with its index.
    LaunchedEffect(pages) {
        videoPreloader.addMediaItems(
            rootUiState.usersWithStories.firstOrNull()?.stories?.mapIndexed { index, story ->
                val url = when {
                    story.videoUrl.startsWith("content://") -> story.videoUrl
                    story.videoUrl.startsWith("file://") -> story.videoUrl
                    story.videoUrl.startsWith("/") -> "file://${story.videoUrl}"
                    else -> story.videoUrl.toCdnUrl().trim()
                }
                index to url
            }.orEmpty()
        )
    }
    ChildPages(
        pages = uiState,
        onPageSelected = {
        },
        modifier = modifier
            .background(color = Color.Black)
            .fillMaxSize(),
        scrollAnimation = PagesScrollAnimation.Default,
        pager = { pagerModifier, state, key, pageContent ->
            HorizontalPager(
                state = state,
                modifier = pagerModifier,
                key = key,
                pageContent = pageContent
            )
        },
    ) { _, userStoriesComponent ->
        NewMyStoriesUI(
            component = userStoriesComponent,
            modifier = Modifier.fillMaxSize(),
            videoFeedState = videoPreloader,
            playerViewPool = viewRecycler
        )
    }
    // The first argument is true while no users with stories have arrived.
    LoadingIndicator(rootUiState.usersWithStories.isEmpty(), Modifier.fillMaxSize())
}
