/*
 * Renders a swipeable photo viewer from a component that exposes Decompose child pages and a UI
 * state flow. Both are observed as Compose state. The screen has a top bar with a position title
 * and optional follow and add buttons, a horizontal pager of photos, and an optional row of bottom
 * buttons. Every user action is sent to component.handleEvent as a PhotosEvent. The pager position
 * is kept in step both ways: swipes are reported as PageSelected, and changes to
 * uiState.currentIndex scroll the pager.
 */
package ai.lola.app.feature.photos.ui.root

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.pages.ChildPages
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.core.LolaButton
import app.core.ButtonUiState
import app.core.IconScope
import app.core.IconSet
import app.core.IconUiState
import app.core.LoadingIndicator
import app.core.MemberMenuAction
import app.core.PhotoUI
import app.core.AppTheme as LoTheme
import app.core.LolaCenterAlignedTopAppBar
import app.core.Res
import app.core.bottomSheetSlot
import app.core.getPlusIcon
import app.core.photos_root_pager_title
import app.core.removeIcon
import app.core.toUiText

@Composable
internal fun PhotosRootUI(
    component: PhotosRootBase,
    modifier: Modifier = Modifier,
) {
    // The title's total comes from the number of child pages, not from uiState.photos, so the two
    // counts can differ while they update.
    val childPages by component.childPages.subscribeAsState()
    val uiState by component.uiState.collectAsState()

    // Remembering the method reference per component keeps onEvent stable across recompositions.
    // The click lambdas below are remembered on onEvent, so they are rebuilt only when the
    // component changes.
    val onEvent = remember(component) { component::handleEvent }
    // True when the photo at the current index is flagged; hides the add action.
    val isVisible by remember(uiState.currentIndex, uiState.photos) {
        // Comparing with true treats a null photo or a null avatar as false.
        derivedStateOf { uiState.photos.getOrNull(uiState.currentIndex)?.avatar == true }
    }

    // The title gets the zero-based currentIndex plus one. For example, index 0 with 5 pages
    // passes 1 and 5 to the string resource. The follow button appears only while followState has
    // an icon.
    Scaffold(
        modifier = modifier,
        topBar = {
            LolaCenterAlignedTopAppBar(
                title =
                    Res.string.photos_root_pager_title.toUiText(
                        uiState.currentIndex + 1,
                        childPages.items.size,
                    ),
                onNavigationClick = remember(onEvent) { { onEvent(PhotosEvent.NavigateUp) } },
                actions = {
                    uiState.followState.icon?.let { icon ->
                        LolaButton(
                            uiState =
                                ButtonUiState.Icon(
                                    icon = icon,
                                    layout = ButtonUiState.Layout.Medium,
                                    style = ButtonUiState.Style.Text,
                                ),
                            onClick = remember(onEvent) { { onEvent(PhotosEvent.FollowClick) } },
                            enabled = true,
                        )
                    }
                    if (!isVisible) {
                        // The add button uses the theme's default font colour as its tint and
                        // sends BannerClick.
                        LolaButton(
                            uiState =
                                ButtonUiState.Icon(
                                    icon = IconUiState(
                                        token = IconUiState.IconToken.VectorToken(IconScope.getPlusIcon),
                                        size = IconUiState.IconSize.MediumSize,
                                        tint = LoTheme.colors.font.default,
                                    ),
                                    layout = ButtonUiState.Layout.Medium,
                                    style = ButtonUiState.Style.Text,
                                ),
                            onClick = remember(onEvent) { { onEvent(PhotosEvent.BannerClick) } },
                            enabled = true,
                        )
                    }
                },
            )
        },
    ) { contentPadding ->
        Box(
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Page keys come from photoId, so a page keeps its identity when the list is reordered
            // or changes. beyondViewportPageCount = 1 also composes one page on each side of the
            // visible one.
            ChildPages(
                pages = childPages,
                onPageSelected = {
                    onEvent(PhotosEvent.PageSelected(it))
                },
                pager = { modifier, pagerState, key, pageContent ->
                    val currentIndex = uiState.currentIndex
                    LaunchedEffect(currentIndex) {
                        // The effect restarts whenever currentIndex changes. The check skips the
                        // animation when the pager is already on that page, as happens after a
                        // swipe has been reported through PageSelected and echoed back in uiState.
                        if (pagerState.currentPage != uiState.currentIndex) {
                            // This suspends until the scroll finishes. If the index changes again
                            // before then, the relaunched effect cancels this scroll.
                            pagerState.animateScrollToPage(uiState.currentIndex)
                        }
                    }

                    HorizontalPager(
                        state = pagerState,
                        modifier = modifier,
                        beyondViewportPageCount = 1,
                        key = key,
                        pageContent = pageContent,
                    )
                },
                key = { it.configuration.photoId },
                pageContent = { _, page -> PhotoUI(page) },
            )

            // The row is shown only when the bottom button state holds a button. Its bottom
            // padding adds the Scaffold's bottom content padding to 16dp, so the buttons sit above
            // any bottom inset.
            uiState.bottomButtonUiState.uiState?.let { it ->
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = contentPadding.calculateBottomPadding() + 16.dp,
                            ).align(alignment = Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives this button all the width left after the 52dp remove button
                    // and the 12dp spacing. The fourth positional argument passes enabled as true.
                    LolaButton(
                        uiState = it,
                        onClick = remember(onEvent) { { onEvent(PhotosEvent.BottomButtonClick) } },
                        modifier = Modifier.weight(1f),
                        true,
                    )
                    // The remove button appears only for a non-blank userId and sends MoreAction
                    // carrying the Remove action.
                    if (uiState.userId.isNotBlank()) {
                        // Removal goes through the remove sheet, which asks before deleting.
                        LolaButton(
                            uiState = ButtonUiState.Icon(
                                icon = IconUiState(
                                    token = IconUiState.IconToken.VectorToken(IconSet.removeIcon),
                                    size = IconUiState.IconSize.MediumSize,
                                ),
                                layout = ButtonUiState.Layout.Large,
                                style = ButtonUiState.Style.Text,
                            ),
                            onClick = remember(onEvent) { { onEvent(PhotosEvent.MoreAction(MemberMenuAction.Remove.INSTANCE)) } },
                            modifier = Modifier
                                .size(52.dp)
                                .background(
                                    color = LoTheme.colors.optional.card,
                                    shape = CircleShape,
                                ).border(1.dp, LoTheme.colors.optional.stroke, CircleShape),
                            enabled = true,
                        )
                    }
                }
            }
        }
    }

    // The indicator is passed photos.isEmpty() as its flag and is emitted after the Scaffold,
    // filling the same space.
    LoadingIndicator(uiState.photos.isEmpty(), Modifier.fillMaxSize())
    // The component's bottom sheet slot is emitted last, after the indicator.
    bottomSheetSlot(component)
}
