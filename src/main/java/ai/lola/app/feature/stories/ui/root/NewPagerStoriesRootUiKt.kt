/*
 * Renders a horizontally paged stories screen, one page per user, from a Decompose pages component
 * and a separate UI state flow. The state flow drives three things: the first-story video URLs
 * queued into a shared player feed, the pager's target page, and the loading indicator. Swipes
 * travel the other way, because onPageChanged compares the settled page with currentUserIndex and
 * dispatches a single next or previous action. The resulting state change relaunches the pager
 * effect, which scrolls only if the pager isn't already on that page. All pages share one video
 * feed state and one player view pool.
 */
package ai.lola.app.feature.stories.ui.root

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.arkivanov.decompose.extensions.compose.pages.ChildPages
import com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.pages.ChildPages as RouterChildPages
import app.core.LoadingIndicator
import app.core.Logger3
import app.core.d
import app.core.NewStoriesUI
import app.core.StoriesComponent
import app.core.StoriesRootUiState
import app.core.rememberVideoFeedExoplayerState
import app.core.rememberViewPool
import app.core.toCdnUrl

@Composable
public fun NewPagerStoriesRootUI(
    component: AbstractStoriesRootComponent,
    modifier: Modifier = Modifier,
) {
    val pagesState = component.uiState.subscribeAsState()
    val state = component.uiStateFlow.collectAsStateWithLifecycle()
    // Seeded once from the initial currentUserIndex. remember has no key, so later state changes
    // don't reset it, and after that only onPageChanged writes it.
    val selectedIndex = remember { mutableStateOf(state.uiStateOf().currentUserIndex) }
    val videoFeedState = rememberVideoFeedExoplayerState(
        windowSize = 5
    )
    val playerPool = rememberViewPool()

    // Keyed on the user list, so the feed is refilled whenever the list changes. Each pair keeps
    // the user's position in the full list, and users with no stories are dropped, so indices can
    // skip: with users 0..2 where user 1 has none, the items are (0, url0) and (2, url2).
    LaunchedEffect(state.uiStateOf().usersWithStories) {
        videoFeedState.addMediaItems(
            items = state.uiStateOf()
                .usersWithStories
                .mapIndexed { index, user ->
                    user.stories
                        .firstOrNull()
                        ?.let { story ->
                            val finalData = when {
                                story.videoUrl.startsWith("content://") -> story.videoUrl
                                story.videoUrl.startsWith("file://") -> story.videoUrl
                                story.videoUrl.startsWith("/") -> "file://${story.videoUrl}"
                                else -> story.videoUrl.toCdnUrl().trim()
                            }
                            index to finalData
                        }
                }
                .filterNotNull()
        )
    }

    // Keyed on the State holder, not its value, so the lambda survives recompositions and reads
    // the current index only when called. Only one step is dispatched however far the page moved:
    // going from page 1 to page 3 sends a single ClickNextUserStories.
    val onPageChanged: (Int) -> Unit = remember(state, component) {
        { index: Int ->
            Logger3.d { "Stories DEBUG: onPageSelected called with selectedIndex=$index, currentUserIndex=${state.uiStateOf().currentUserIndex}" }
            // Written before the comparison, so composed pages get the new storyIndex even when
            // the index equals currentUserIndex and nothing is dispatched.
            selectedIndex.writeIndex(index)
            val currentIndex = state.uiStateOf().currentUserIndex
            if (index != currentIndex) {
                val isNext = index > currentIndex
                if (isNext) {
                    Logger3.d { "Stories DEBUG: Triggering ClickNextUserStories" }
                    component.dispatch(StoriesClickAction.ClickNextUserStories.INSTANCE)
                } else {
                    Logger3.d { "Stories DEBUG: Triggering ClickPrevUserStories" }
                    component.dispatch(StoriesClickAction.ClickPrevUserStories.INSTANCE)
                }
            } else {
                Logger3.d { "Stories DEBUG: selectedIndex same as currentUserIndex, no action needed" }
            }
        }
    }

    ChildPages(
        modifier = modifier.background(Color.Black).fillMaxSize(),
        pages = pagesState.selectPages(),
        onPageSelected = onPageChanged,
        scrollAnimation = PagesScrollAnimation.Default,
        pager = { pagerModifier, pagerState, key, pageContent ->
            // Scroll the pager when the current user changes in the ui state
            LaunchedEffect(state.uiStateOf().currentUserIndex) {
                // The guard skips a redundant animation when the change came from a swipe: the
                // pager already sits on the page that onPageChanged reported, so the store's
                // matching index leaves nothing to scroll.
                if (pagerState.currentPage != state.uiStateOf().currentUserIndex) {
                    Logger3.d { "Stories DEBUG: uiState changed -> animate pager to ${state.uiStateOf().currentUserIndex}" }
                    pagerState.animateScrollToPage(state.uiStateOf().currentUserIndex)
                }
            }
            HorizontalPager(
                state = pagerState,
                modifier = pagerModifier,
                key = key,
                pageContent = pageContent,
            )
        },
    ) { index, userStoriesComponent: StoriesComponent ->
        NewStoriesUI(
            component = userStoriesComponent,
            modifier = Modifier.fillMaxSize(),
            videoFeedState = videoFeedState,
            playerViewPool = playerPool,
            userIndex = index,
            storyIndex = selectedIndex.readIndex(),
        )
    }

    // Receives whether the user list is currently empty, reading state.value directly, which is
    // the same value uiStateOf returns.
    LoadingIndicator(state.value.usersWithStories.isEmpty(), modifier = Modifier.fillMaxSize())
}

/**
 * These accessors only read or write value; a read made during composition subscribes that scope
 * to recomposition on later changes.
 */
internal fun State<RouterChildPages<*, StoriesComponent>>.selectPages(): RouterChildPages<*, StoriesComponent> {
    return this.value
}

private fun State<StoriesRootUiState>.uiStateOf(): StoriesRootUiState {
    return this.value
}

private fun State<Int>.readIndex(): Int {
    return this.value
}

private fun MutableState<Int>.writeIndex(value: Int) {
    this.value = value
}
