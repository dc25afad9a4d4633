package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import app.cash.paging.compose.collectAsLazyPagingItems

@Composable
fun FollowingAndFollowersUI(
    component: BaseRateComponent,
    modifier: Modifier = Modifier,
) {
    val state by component.state.collectAsState()
    val currentTabContent = state.tabContents[state.selectedOption]
    // Null when the selected option has no entry in tabContents. The list, refresh and count
    // effects then all see null.
    val items = currentTabContent?.flow?.collectAsLazyPagingItems()
    val action = component::obtainEvent
    val listState = items?.loadState

    // Runs again on every paging load-state change. It reports the state and current item count,
    // both null when the selected tab has no content.
    LaunchedEffect(listState) {
        action(FollowingAndFollowersEvent.LoadStatesChanged(items?.loadState, items?.itemCount))
    }

    // Refreshes the paging list whenever the component asks for it.
    LaunchedEffect(items) {
        // Keyed on items, so the listener restarts on a tab switch and each refresh request
        // reaches the list now shown rather than a stale one.
        component.refreshRequests.listen {
            RefreshPagingItemsAction(items)
        }
    }

    // Recounts marked rows whenever the loaded snapshot changes. Unloaded placeholders are not
    // counted, and the count is null when there are no items.
    LaunchedEffect(items?.itemSnapshotList) {
        action(
            FollowingAndFollowersEvent.MarkedCountChanged(
                items?.itemSnapshotList?.items?.count { it.isMarked },
            ),
        )
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                // Both bar variants show the same title and restricted-account button. Only the
                // second has a navigation icon.
                if (state.showLoaderOnRefresh) {
                    AppTopAppBar(
                        title = state.selectedOption.getTitle(),
                        actions = {
                            val accountRole = LocalAccountRole.current
                            if (AccountRole.isRestricted(accountRole)) {
                                CreateAccountButton(
                                    modifier = Modifier.padding(end = 12.dp),
                                    onClick = {
                                        action.invoke(FollowingAndFollowersEvent.ClickCreateAccount)
                                    },
                                )
                            }
                        },
                    )
                } else {
                    LolaCenterAlignedTopAppBar(
                        title = state.selectedOption.getTitle(),
                        onNavigationClick = {
                            action.invoke(FollowingAndFollowersEvent.TriggerGuestModeModal)
                        },
                        actions = {
                            val accountRole = LocalAccountRole.current
                            if (AccountRole.isRestricted(accountRole)) {
                                CreateAccountButton(
                                    modifier = Modifier.padding(end = 12.dp),
                                    onClick = {
                                        action.invoke(FollowingAndFollowersEvent.ClickCreateAccount)
                                    },
                                )
                            }
                        },
                    )
                }

                SearchInput(
                    uiState = state,
                    action = action,
                    query = state.searchQuery,
                )
            }
        },
    ) { scaffoldPadding ->
        // Restricted accounts get a fixed empty state instead of the list.
        if (AccountRole.isRestricted(LocalAccountRole.current)) {
            EmptyStateWidget(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = scaffoldPadding.calculateTopPadding())
                    .conditional(state.showLoaderOnRefresh) {
                        padding(bottom = scaffoldPadding.calculateBottomPadding()).bottomBarPadding()
                    },
                uiState = EmptyStateUi(
                    state.selectedOption.emptyState.image,
                    state.selectedOption.emptyState.title,
                    state.selectedOption.emptyState.buttonText,
                    Res.string.empty_list_restricted.toUiText(),
                ),
            ) {
                action.invoke(FollowingAndFollowersEvent.ClickRestrictedStateButton)
            }
        } else {
            val tabContent = state.tabContents[state.selectedOption]
            // With no content for the selected tab, the area below the top bar stays blank.
            if (tabContent != null) {
                // The spinner shows only for a user pull, while the paging refresh is loading.
                // Refreshes started any other way run without it.
                AppPullToRefreshBox(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = scaffoldPadding.calculateTopPadding())
                        .conditional(state.showLoaderOnRefresh) {
                            padding(bottom = scaffoldPadding.calculateBottomPadding()).bottomBarPadding()
                        },
                    isRefreshing = {
                        items?.loadState?.refresh is LoadState.Loading && state.isManualRefresh
                    },
                    onRefresh = {
                        action.invoke(FollowingAndFollowersEvent.RefreshList(true))
                    },
                ) {
                    // Idle shows the shimmer, so a tab that has not loaded yet looks the same as
                    // one that is loading.
                    val contentState = when (tabContent.state) {
                        is TabLoadState.Idle -> ContentState.Loading
                        is TabLoadState.EmptyContentState -> ContentState.Empty
                        is TabLoadState.DataContentState -> ContentState.Data
                    }

                    AnimatedStateContent(targetState = contentState) { target ->
                        when (target) {
                            ContentState.Loading -> ShimmerPlaceholder()
                            ContentState.Empty -> {
                                EmptyStateWidget(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(rememberScrollState()),
                                    uiState = state.selectedOption.emptyState.copy(
                                        text = if (AccountRole.hasPermission(
                                                LocalAccountRole.current,
                                                AccessPermission.BaseTabIsMatching,
                                            )
                                        ) {
                                            Res.string.empty_list_matching.toUiText()
                                        } else {
                                            Res.string.empty_list_default.toUiText()
                                        },
                                    ),
                                ) {
                                    action.invoke(FollowingAndFollowersEvent.ClickStartMatching)
                                }
                            }

                            ContentState.Data -> {
                                // If the state is Data but there is no paging list, nothing is
                                // drawn.
                                if (items != null) {
                                    // Keying on the selected tab makes a tab switch build a fresh
                                    // LazyColumn instead of reusing the previous tab's item
                                    // compositions.
                                    key(state.selectedOption) {
                                        // Bottom inset is applied here only when
                                        // showLoaderOnRefresh is false. When it is true, the Box
                                        // modifier adds it, so it is applied exactly once.
                                        LazyColumn(
                                            modifier = Modifier.fillMaxSize(),
                                            state = tabContent.lazyListState,
                                            contentPadding = PaddingValues(
                                                bottom = if (state.showLoaderOnRefresh)
                                                    0.dp else scaffoldPadding.calculateBottomPadding() + 8.dp,
                                            ),
                                        ) {
                                            // Each key joins description, tab priority and index,
                                            // for example "abc_2_5". The index keeps keys unique
                                            // when two rows share a description or are unloaded
                                            // placeholders whose description is null.
                                            items(
                                                count = items.itemCount,
                                                key = { index ->
                                                    val desc = items[index]?.description
                                                    val selectedOption = state.selectedOption.priority
                                                    "${desc}_${selectedOption}_${index}"
                                                },
                                            ) { index ->
                                                val item = items[index]
                                                // Null placeholders draw nothing, including no
                                                // divider.
                                                item?.let {
                                                    FollowUserListItem(
                                                        modifier = Modifier
                                                            .fillMaxWidth()
                                                            .animateItem(),
                                                        item = it,
                                                        onClick = action,
                                                    )
                                                    // The start inset leaves the leading part of each
                                                    // row without a divider.
                                                    HorizontalDivider(
                                                        modifier = Modifier
                                                            .padding(start = 84.dp),
                                                        thickness = 1.dp,
                                                        color = AppTheme.colors.optional.card,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    ComponentOverlays(component)
}
