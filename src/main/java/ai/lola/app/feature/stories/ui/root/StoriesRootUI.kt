/*
 * Shows the stories screen as swipeable pages, one page per user. The component supplies the page
 * children, the selected index and the user list. A user swipe goes through onPageSelected, which
 * dispatches a next or previous action. When the state's index changes, the pager scrolls to it.
 * Two local states decide which page's stories play: selectedIndex and isPageChangePending. All
 * other pages stay paused.
 */
package ai.lola.app.feature.stories.ui.root

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.pages.ChildPages
import com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState

import app.core.LoadingIndicator
import app.core.TaggedLogger
import app.core.d
import app.core.UserStoriesUI

@OptIn(ExperimentalDecomposeApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun StoriesRootUI(
    component: AbstractStoriesRootComponent,
    modifier: Modifier = Modifier,
) {
    // Two sources are read. The pages value decides which children ChildPages renders, and the
    // flow value supplies currentUserIndex and the user list.
    val pages by component.uiState.subscribeAsState()
    val uiStateValue by component.uiStateFlow.collectAsStateWithLifecycle()

    // This mirrors whether the pager is scrolling, and while it is true every page is paused,
    // including the selected one.
    var isPageChangePending by remember { mutableStateOf(false) }
    // The remember call has no key, so the state index seeds this only on first composition. After
    // that, only onPageSelected changes it.
    var selectedIndex by remember { mutableStateOf(uiStateValue.currentUserIndex) }
    // Every page gets this same key, and it changes only when a different component instance is
    // passed in.
    val rootKey = remember(component) { "StoriesRoot:${component.hashCode()}" }

    // The page index is compared with the state index. If current is 2, settling on 3 dispatches
    // next and settling on 1 dispatches previous. A page equal to the state index, as after the
    // scroll below, dispatches nothing.
    fun onPageSelected(newPageIndex: Int) {
        TaggedLogger.d { "Stories DEBUG: onPageSelected called with selectedIndex=$newPageIndex, currentUserIndex=${uiStateValue.currentUserIndex}" }
        selectedIndex = newPageIndex

        if (newPageIndex != uiStateValue.currentUserIndex) {
            if (newPageIndex > uiStateValue.currentUserIndex) {
                TaggedLogger.d { "Stories DEBUG: Triggering ClickNextUserStories" }
                component.dispatch(StoriesClickAction.ClickNextUserStories.INSTANCE)
            } else {
                TaggedLogger.d { "Stories DEBUG: Triggering ClickPrevUserStories" }
                component.dispatch(StoriesClickAction.ClickPrevUserStories.INSTANCE)
            }
        } else {
            TaggedLogger.d { "Stories DEBUG: selectedIndex same as currentUserIndex, no action needed" }
        }
    }

    ChildPages(
        pages = pages,
        onPageSelected = ::onPageSelected,
        modifier = modifier
            .background(Color.Black)
            .fillMaxSize(),
        scrollAnimation = PagesScrollAnimation.Default,
        pager = { pagerModifier, pagerState, pageKey, pageContent ->
            val currentUserIndex = uiStateValue.currentUserIndex

            // Moves the pager when the selected user changes in the UI state.
            LaunchedEffect(currentUserIndex) {
                // After a swipe, the dispatched action moves the state index to the page already
                // shown, so this check prevents a second animation.
                if (pagerState.currentPage != uiStateValue.currentUserIndex) {
                    TaggedLogger.d { "Stories DEBUG: uiState changed -> animate pager to ${uiStateValue.currentUserIndex}" }
                    pagerState.animateScrollToPage(uiStateValue.currentUserIndex)
                }
            }

            val isPagerScrollInProgress = pagerState.isScrollInProgress

            LaunchedEffect(isPagerScrollInProgress) {
                // This reads the pager state directly, so the flag matches the scroll at the time
                // the effect runs.
                isPageChangePending = pagerState.isScrollInProgress
            }

            HorizontalPager(
                modifier = pagerModifier,
                state = pagerState,
                key = pageKey,
                pageContent = pageContent,
            )
        }
    ) { index, page ->
        UserStoriesUI(
            page,
            Modifier.fillMaxSize(),
            isPaused = isPageChangePending || index != selectedIndex,
            storyKey = rootKey,
        )
    }

    // The indicator fills the screen whenever the user list is empty.
    LoadingIndicator(uiStateValue.usersWithStories.isEmpty(), Modifier.fillMaxSize())
}
