/*
 * Renders a paged user list for the selected tab inside a scaffold. The top bar changes with
 * whether the screen sits in a tab, and a tab bar sits below it. The selected option's title picks
 * a paging flow from state.userPaging, and that flow is collected into lazy paging items. Effects
 * report load state, item count and the number of enabled rows back through dispatch, and they
 * refresh the items whenever component.model emits. Guests see a fixed empty state, others a
 * pull-to-refresh list area, and bottomSheetSlot is drawn after the scaffold.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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
    // When userPaging has no entry for the selected title, this is null, and so are items and
    // listState below.
    val currentTabContent = state.userPaging[state.selectedOption.title]
    val items = currentTabContent?.collectAsLazyPagingItems()
    // A single method reference handed to every child as its event sink, so every click and effect
    // goes through component.dispatch.
    val action = component::dispatch
    val listState = items?.loadState

    // Keyed on the load state object, so it reruns each time that object changes. It sends both
    // the load state and the item count, either of which is null when there are no items.
    LaunchedEffect(listState) {
        action(UserAction.PagingStateChanged(items?.loadState, items?.itemCount))
    }

    // Refreshes the paging list whenever the component asks for it.
    LaunchedEffect(items) {
        // The collect suspends for as long as this effect lives. Changing items cancels it and
        // starts a new one, so the refresh always targets the current tab's items. The emitted
        // value itself is ignored.
        component.model.collect {
            RefreshPagingItemsAction(items)
        }
    }

    // Reruns when the loaded snapshot changes and counts the rows whose isEnabled is true. For
    // example, three loaded rows with two enabled send 2, and null items send null.
    LaunchedEffect(items?.itemSnapshotList) {
        action(
            UserAction.OnlineCountUpdated(
                items?.itemSnapshotList?.items?.count { it.isEnabled },
            ),
        )
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                // A screen in a tab gets a plain bar with no back navigation. Otherwise the
                // centered bar sends ClickReturn from its navigation icon.
                if (state.inTab) {
                    LolaTopAppBar(
                        title = state.selectedOption.label,
                        actions = {
                            val accountRole = LocalAccountRole.current
                            if (AccountRole.isGuest(accountRole)) {
                                // Both bars show this button only for guest roles, and it sends
                                // ClickCreateAccount.
                                CreateAccountButton(
                                    modifier = Modifier.padding(end = 12.dp),
                                    onClick = {
                                        action.invoke(UserAction.ClickCreateAccount)
                                    },
                                )
                            }
                        },
                    )
                } else {
                    LolaCenterAlignedTopAppBar(
                        title = state.selectedOption.label,
                        onNavigationClick = {
                            action.invoke(UserAction.ClickReturn)
                        },
                        actions = {
                            val accountRole = LocalAccountRole.current
                            if (AccountRole.isGuest(accountRole)) {
                                CreateAccountButton(
                                    modifier = Modifier.padding(end = 12.dp),
                                    onClick = {
                                        action.invoke(UserAction.ClickCreateAccount)
                                    },
                                )
                            }
                        },
                    )
                }

                // The onlineCount read here comes back through state after the effect above
                // dispatches OnlineCountUpdated.
                FollowingAndFollowersBar(
                    uiState = state,
                    obtainEvent = action,
                    onlineCount = state.onlineCount,
                )
            }
        },
    ) { scaffoldPadding ->
        // Restricted accounts get a fixed empty state instead of the list.
        if (AccountRole.isGuest(LocalAccountRole.current)) {
            // The icon, title and button text come from the selected option's request, while the
            // text is always the restricted message.
            EmptyStateWidget(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = scaffoldPadding.calculateTopPadding())
                    .conditional(state.inTab) {
                        // Bottom inset and bottom bar padding are added here only inside a tab,
                        // matching the list area below.
                        padding(bottom = scaffoldPadding.calculateBottomPadding()).bottomBarPadding()
                    },
                uiState = EmptyStateWidgetUiState(
                    icon = state.selectedOption.request.icon,
                    title = state.selectedOption.request.title,
                    text = Res.string.empty_list_restricted.toUiText(),
                    buttonText = state.selectedOption.request.buttonText,
                ),
            ) {
                // The widget's button sends TriggerGuestModeModal.
                action.invoke(UserAction.TriggerGuestModeModal)
            }
        } else {
            // This is the same lookup as above. When it is null, the list area draws nothing at
            // all, not even a placeholder.
            val tabContent = state.userPaging[state.selectedOption.title]
            if (tabContent != null) {
                // The spinner shows only while a refresh is loading and state.showLoaderOnRefresh
                // is also true. A pull sends RefreshList(true).
                AppPullToRefreshBox(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = scaffoldPadding.calculateTopPadding())
                        .conditional(state.inTab) {
                            padding(bottom = scaffoldPadding.calculateBottomPadding()).bottomBarPadding()
                        },
                    isRefreshing = {
                        items?.loadState?.refresh is LoadState.Loading && state.showLoaderOnRefresh
                    },
                    onRefresh = {
                        action.invoke(UserAction.RefreshList(true))
                    },
                ) {
                    // A tab with no rows yet shows the placeholder while its first load runs, so a
                    // tab that has not loaded yet looks the same as one that is loading.
                    val contentState = when {
                        // Because && binds tighter than ||, a refresh shows the placeholder only
                        // when no rows exist. A refresh with ten rows stays Data and keeps them on
                        // screen, and an idle refresh with zero rows becomes Empty.
                        items == null || items.loadState.refresh is LoadState.Loading && items.itemCount == 0 ->
                            ContentState.Loading
                        items.itemCount == 0 -> ContentState.Empty
                        else -> ContentState.Data
                    }

                    // The area animates only when the content state changes between placeholder,
                    // empty and data.
                    AnimatedContent(targetState = contentState) { target ->
                        when (target) {
                            ContentState.Loading -> ListPlaceholder()
                            ContentState.Empty -> {
                                // This scrolls vertically so the pull-to-refresh gesture still
                                // works on an empty list.
                                EmptyStateWidget(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(rememberScrollState()),
                                    uiState = state.selectedOption.request.copy(
                                        text = if (AccountRole.hasPermission(
                                                LocalAccountRole.current,
                                                Permission.BaseTabIsMatching,
                                            )
                                        ) {
                                            // Roles with the BaseTabIsMatching permission get the
                                            // matching text. Either way, the button sends
                                            // ClickStartMatching.
                                            Res.string.empty_list_matching.toUiText()
                                        } else {
                                            Res.string.empty_list_default.toUiText()
                                        },
                                    ),
                                ) {
                                    action.invoke(UserAction.ClickStartMatching)
                                }
                            }

                            ContentState.Data -> {
                                if (items != null) {
                                    // Changing the selected option rebuilds the list with a fresh
                                    // rememberLazyListState, so each switch of tab starts at the
                                    // top.
                                    key(state.selectedOption) {
                                        // Bottom inset is applied here only when
                                        // inTab is false. When it is true, the Box
                                        // modifier adds it, so it is applied exactly once.
                                        LazyColumn(
                                            modifier = Modifier.fillMaxSize(),
                                            state = rememberLazyListState(),
                                            contentPadding = PaddingValues(
                                                bottom = if (state.inTab)
                                                    0.dp else scaffoldPadding.calculateBottomPadding() + 8.dp,
                                            ),
                                        ) {
                                            // Each key joins tab priority and index, for example
                                            // "2_5". The index keeps keys unique, and the key stays
                                            // the same when an unloaded placeholder row loads.
                                            items(
                                                count = items.itemCount,
                                                key = { index ->
                                                    val selectedOption = state.selectedOption.title
                                                    "${selectedOption}_${index}"
                                                },
                                            ) { index ->
                                                val item = items[index]
                                                // A null item is a row not yet loaded; it draws
                                                // nothing, divider included, until the row arrives.
                                                item?.let {
                                                    FollowUserListItem(
                                                        modifier = Modifier
                                                            .fillMaxWidth()
                                                            .animateItem(),
                                                        uiState = it,
                                                        obtainEvent = action,
                                                    )
                                                    // The divider starts 84dp in, so it does not run
                                                    // under the row's leading part.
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

    // Drawn after the scaffold, so its content is composed after the whole screen.
    bottomSheetSlot(component)
}

/** What the selected tab's list area shows. */
enum class ContentState { Loading, Empty, Data }
