/*
 * Renders a full-screen black media viewer driven by the component's state flow, and sends each
 * user action back as a MediaViewerEvent through component.onEvent. When there are items, a
 * translucent top bar sits above a horizontal pager of pages. The bar holds a back button, a page
 * counter, an optional capture button and a menu button. A loading indicator is drawn over the
 * content, and the bottom-sheet slot follows the box. The counter and each page read the same
 * pager state to number pages and to tell which page is current.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaViewerUI(component: MediaViewerComponent, modifier: Modifier = Modifier) {
    // collectAsState recomposes the viewer whenever the component emits a new UI state.
    val uiState by component.uiState.collectAsState()
    val onEvent = component::onEvent
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // With no items, both the top bar and the pager are skipped, leaving only the black
        // background and the loading indicator.
        if (uiState.items.isNotEmpty()) {
            // initialPage is used only when the pager state is first remembered, so later changes
            // to currentIndex do not move it. The count lambda reads the current list, so the page
            // count follows the items.
            val pagerState = rememberPagerState(initialPage = uiState.currentIndex) { uiState.items.size }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CenterAlignedTopAppBar(
                    title = { PageIndicator(pagerState, uiState) },
                    modifier = Modifier.statusBarsPadding(),
                    navigationIcon = { BackButton(onEvent) },
                    actions = { TopBarActions(onEvent, uiState) },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = Color.Black.copy(alpha = 0.4f),
                        navigationIconContentColor = Color.White,
                        titleContentColor = Color.White,
                        actionIconContentColor = Color.White
                    )
                )
                // Pages are keyed by mediaId, so a page's state stays with its item when the list
                // changes. This relies on the ids being unique, as pager keys must be.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    beyondViewportPageCount = 1,
                    key = { page: Int -> uiState.items[page].mediaId }
                ) { page: Int ->
                    MediaPage(pagerState, onEvent, uiState, page)
                }
            }
        }
        // It is drawn after the column in the Box, so while loading it sits on top of the pager.
        LoadingIndicator(uiState.isLoading, Modifier.fillMaxSize())
    }
    // This sits outside the Box, as its sibling in the caller's layout.
    bottomSheetSlot(component)
}

@Composable
private fun PageIndicator(pagerState: PagerState, uiState: MediaViewerUiState) {
    // Pager pages are zero-based, so the first of five items reads 1/5.
    Text(
        text = "${pagerState.currentPage + 1}/${uiState.items.size}",
        color = Color.White,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body1.emphasized
    )
}

@Composable
private fun BackButton(onEvent: (MediaViewerEvent) -> Unit) {
    IconButton(onClick = { onEvent(MediaViewerEvent.BackEvent) }) {
        Icon(imageVector = IconScope.arrowBack, contentDescription = null)
    }
}

@Composable
private fun RowScope.TopBarActions(onEvent: (MediaViewerEvent) -> Unit, uiState: MediaViewerUiState) {
    // No icon means no follow button; with an icon, it stays visible but is disabled unless the
    // sender can be followed (Available).
    uiState.captureState.icon?.let { downloadIcon ->
        val enabled = uiState.captureState == FollowingAndFollowersState.Available
        LolaButton(
            ButtonUiState.Icon(
                icon = downloadIcon,
                layout = ButtonUiState.Layout.Large,
                style = ButtonUiState.Style.Text,
                enabled = enabled
            ),
            onClick = { onEvent(MediaViewerEvent.CloseEvent) }
        )
    }
    // The menu button is shown whatever the capture state is.
    IconButton(onClick = { onEvent(MediaViewerEvent.MenuEvent) }) {
        Icon(imageVector = IconSet.Menu, contentDescription = null)
    }
}

@Composable
private fun MediaPage(pagerState: PagerState, onEvent: (MediaViewerEvent) -> Unit, uiState: MediaViewerUiState, page: Int) {
    val pageUi = uiState.items[page]
    // Only the page the pager reports as current gets true, and the neighbours composed beyond the
    // viewport get false.
    val isCurrent = pagerState.currentPage == page
    // The select callback wraps whatever value the page reports in a SelectEvent.
    MediaViewerPage(
        pageUi,
        isCurrent,
        { onEvent(MediaViewerEvent.SelectEvent(it)) },
        // Revealing is only offered for a sensitive page with a content id
        pageUi.contentId?.takeIf { pageUi.sensitive }?.let { { onEvent(MediaViewerEvent.UnlockEvent(it)) } }
    )
}
