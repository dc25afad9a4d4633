/*
 * Renders a browse screen of users as a paged grid of square cards. It shows a shimmer skeleton,
 * an empty state or the data grid, chosen from the paging load status. ExploreStreamerRole
 * collects the component's state and turns its paging flow into lazy items. It reports every
 * load-state change back as an event and sends each user action (card tap, call button, balance,
 * guest indicator, retry, pull) through component::handleEvent. A refresh can come from the
 * component's one-shot shadowRefresh signal or from the user, and both end in
 * pagingItems.refresh(). The helper composables build the card layers, the gradient overlay, the
 * skeleton cells and the shared adaptive grid used by both the skeleton and the data views.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cash.paging.compose.collectAsLazyPagingItems
import app.cash.paging.compose.itemKey
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Screen entry point: all state comes from component.state and all output goes to
 * component.handleEvent, so this composable keeps no state of its own apart from what
 * LazyPagingItems remembers.
 */
@Composable
fun ExploreStreamerRole(
    component: ScreenComponent,
    modifier: Modifier = Modifier,
) {
    // The bound method reference already has the (UserListEvent) -> Unit shape, so it is handed
    // straight to OnlineUserItem as its click callback.
    val onEvent = component::handleEvent
    // collectAsState recomposes this screen on every new state value, which re-evaluates the
    // content switch and the top-bar values below.
    val uiState by component.state.collectAsState()
    // The grid state holds its flow star-projected; the streamer screen pages ExploreStreamerRoleItem.
    @Suppress("UNCHECKED_CAST")
    val pagingItems = (uiState.userPaging.flow as Flow<PagingData<ExploreStreamerRoleItem>>).collectAsLazyPagingItems()

    // Keyed on the load-state object, so the effect restarts on each paging transition and sends
    // the component the current load state together with the number of loaded items.
    LaunchedEffect(pagingItems.loadState) {
        onEvent(UserListEvent.PagingStateChanged(pagingItems.loadState, pagingItems.itemCount))
    }
    // Refreshes the list once per refresh event and reports the event as consumed
    EventEffect(
        uiState.shadowRefresh,
        { onEvent(UserListEvent.RefreshEventConsumed) },
    ) {
        // Runs inside the effect's block, so the paging reload happens once for each refresh
        // signal, not on every recomposition.
        pagingItems.refresh()
    }

    // The top bar shows the guest indicator only for guest accounts and always shows the coin
    // balance, and each one sends its own event when tapped.
    Scaffold(
        modifier = modifier,
        topBar = {
            LolaTopAppBar(
                ofResource(Res.string.browse_title),
                actions = {
                    if (AccountRole.isGuest(LocalAccountRole.current)) {
                        // Shown only when the role from LocalAccountRole is a guest, so it appears
                        // or disappears when that composition local changes.
                        GuestModeIndicatorButton(
                            modifier = Modifier
                                .padding(end = 12.dp),
                            onClick = {
                                onEvent(UserListEvent.GuestModeModalTriggered)
                            },
                        )
                    }
                    AnimatedCoinsBalance(
                        modifier = Modifier.padding(end = 4.dp),
                        number = uiState.balance,
                        onClick = {
                            onEvent(UserListEvent.BalanceClicked)
                        },
                    )
                },
            )
        },
    ) { innerPadding ->
        val userPaging = uiState.userPaging
        // Only the top and bottom insets from innerPadding are applied, and bottomBarPadding adds
        // further space below; isRefreshing is a lambda read at the time it is used, so it follows
        // userPaging.state without restarting anything. Pulling both tells the component and
        // reloads the pager; skipping either call would leave the event or the data out of step.
        AppPullToRefreshBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = innerPadding.calculateTopPadding(),
                    bottom = innerPadding.calculateBottomPadding(),
                )
                .bottomBarPadding(),
            isRefreshing = { userPaging.state.needShowLoader },
            onRefresh = {
                onEvent(UserListEvent.RefreshRequested)
                pagingItems.refresh()
            },
        ) {
            // The when has no else branch, so it compiles only while these three ChatsLoadStatus
            // cases are exhaustive; IndicatorHidden maps to the empty view, Content to the grid
            // and Idle to the skeleton.
            val contentState = when (userPaging.state) {
                is ChatsLoadStatus.IndicatorHidden -> ContentState.Empty
                is ChatsLoadStatus.Content -> ContentState.Data
                is ChatsLoadStatus.Idle -> ContentState.Loading
            }
            // FadeSwitcher receives the chosen ContentState and builds the matching branch for the
            // target it is given.
            FadeSwitcher(contentState) { target ->
                when (target) {
                    ContentState.Loading -> OnlineUsersPlaceholder()

                    // The retry button repeats the pull-to-refresh path: it sends RefreshRequested
                    // and reloads the pager.
                    ContentState.Empty -> EmptyState(
                        modifier = Modifier.fillMaxSize(),
                        onClick = {
                            onEvent(UserListEvent.RefreshRequested)
                            pagingItems.refresh()
                        }
                    )

                    // The grid state comes from the component's state object instead of being
                    // remembered here, so it is not lost when the Data branch leaves composition
                    // during a switch.
                    ContentState.Data -> OnlineUsersLazyVerticalGrid(
                        modifier = Modifier.fillMaxSize(),
                        state = userPaging.lazyGridState,
                    ) {
                        // Keys are "explore_str_" plus the user id, so a user with id 42 becomes
                        // "explore_str_42"; two loaded items with the same id would give duplicate
                        // keys, which lazy grids reject. Reading pagingItems[index] also tells the
                        // pager which index was accessed, and a null placeholder slot draws
                        // nothing.
                        items(
                            count = pagingItems.itemCount,
                            key = pagingItems.itemKey { "explore_str_${it.user.id.value}" },
                        ) { index ->
                            pagingItems[index]?.let {
                                // One screen-wide flag is used for every card, not the user's
                                // callStatus; it only picks the button icon.
                                val isOnline = uiState.showChatButton
                                OnlineUserItem(
                                    modifier = Modifier,
                                    onClick = onEvent,
                                    user = it,
                                    isOnline = isOnline,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // Called after the Scaffold, outside its content, and given the same component.
    bottomSheetSlot(component)
}

/**
 * Square card in layers: the avatar with gradient overlays fills it, the name, id and status icon
 * sit top-left, the age sits bottom-left and the call button sits bottom-right. Tapping the card
 * sends UserClicked and the button sends StartCallClicked.
 */
@Composable
fun OnlineUserItem(
    modifier: Modifier = Modifier,
    onClick: (UserListEvent) -> Unit,
    user: ExploreStreamerRoleItem,
    isOnline: Boolean,
) {
    Card(
        onClick = {
            onClick(UserListEvent.UserClicked(user))
        },
        modifier = modifier
            .aspectRatio(1f)
            .fillMaxWidth(),
        shape = AppTheme.shapes.medium,
    ) {
        Box(modifier = Modifier) {
            OnlineUsersAura {
                OnlineUserAuraContent(user = user)
            }
            Box(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier
                        .padding(8.dp)
                        .wrapContentSize()
                        .align(Alignment.TopStart),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // weight(1f, fill = false) lets a long name shrink and end in an
                            // ellipsis so the id and status icon stay visible, while a short name
                            // takes only its own width.
                            Text(
                                text = user.user.name.value,
                                modifier = Modifier.weight(1f, fill = false),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.body1.regular,
                            )
                            Spacer(modifier = Modifier.width(0.dp))
                            Row(
                                modifier = Modifier.wrapContentWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = ", " + user.user.humanReadableId.value,
                                    color = AppTheme.colors.font.default,
                                    maxLines = 1,
                                    style = AppTheme.typography.body1.regular,
                                )
                                // Exhaustive over the two PresenceState values with no else; the
                                // in-call icon is built by a call, while the online icon is a
                                // ready property.
                                val statusIcon = when (user.callStatus) {
                                    PresenceState.InCall -> IconSet.IconGroup.buildInCallStatusIcon()
                                    PresenceState.Online -> IconSet.IconGroup.OnlineStatus
                                }
                                Image(
                                    imageVector = statusIcon,
                                    contentDescription = null,
                                    modifier = Modifier.padding(start = 4.dp).size(16.dp)
                                )
                            }
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .wrapContentSize()
                        .align(Alignment.BottomStart),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(Res.drawable.age),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        // The age number is converted to text with toString, and
                        // wrapContentWidth(Alignment.End) aligns the text to the end of any extra
                        // width it is given.
                        Text(
                            text = user.user.age.value.toString(),
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .wrapContentWidth(Alignment.End),
                            color = AppTheme.colors.font.default,
                            maxLines = 1,
                            style = AppTheme.typography.body2.regular,
                        )
                    }
                    // The weighted spacer takes the row's leftover width; the button is the last
                    // child, so it is drawn after the age group.
                    Spacer(modifier = Modifier.weight(1f))
                    // isOnline picks the chat icon when true and the other vector icon when false;
                    // the modifier order applies 4dp padding and then a 32dp size to the button.
                    LolaButton(
                        ButtonUiState.Icon(
                            icon = IconUiState(
                                IconUiState.IconToken.VectorToken(if (isOnline) IconSet.chatIcon else IconSet.vectorIcon),
                                IconUiState.IconSize.MediumSize,
                                IconUiState.IconPadding.NoPadding,
                                AppTheme.colors.icon.invert,
                            ),
                            layout = ButtonUiState.Layout.Small,
                            style = ButtonUiState.Style.Primary,
                        ),
                        onClick = {
                            onClick(UserListEvent.StartCallClicked(user))
                        },
                        modifier = Modifier
                            .composed {
                                // composed gives this clickable a composition scope, so remember
                                // keeps one MutableInteractionSource per button across
                                // recompositions, and indication = null draws no ripple.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    onClick(UserListEvent.StartCallClicked(user))
                                }
                            }
                            .padding(4.dp)
                            .size(32.dp)
                            .clip(CircleShape),
                    )
                }
            }
        }
    }
}

/**
 * The avatar fills its parent and is clipped with the same medium shape the Card uses; the model
 * is passed as a lambda that returns the display URL.
 */
@Composable
fun OnlineUserAuraContent(
    user: ExploreStreamerRoleItem,
) {
    val shape = AppTheme.shapes.medium
    AsyncImage(
        model = { user.user.avatar.displayUrl.value },
        modifier = Modifier
            .fillMaxSize()
            .clip(shape),
    )
}

@Composable
fun OnlineUsersPlaceholder(modifier: Modifier = Modifier) {
    // Uses the same grid as the data view, so skeleton cells take the same column widths;
    // scrolling is turned off because nothing real is there.
    OnlineUsersLazyVerticalGrid(
        modifier = modifier.fillMaxSize(),
        userScrollEnabled = false,
    ) {
        // A fixed 21 cells whatever the screen size; with adaptive columns, 2 columns give 11 rows
        // and 3 columns give 7.
        repeat(21) {
            item {
                OnlineUserPlaceholder()
            }
        }
    }
}

/**
 * Skeleton bars sit where OnlineUserItem draws its content: the name line top-left, the age
 * bottom-left and a 32dp square where the call button is.
 */
@Composable
fun OnlineUserPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .fillMaxWidth()
            .background(AppTheme.colors.optional.cardLight, AppTheme.shapes.small)
    ) {
        Box(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .size(78.dp, 17.dp)
                .shimmerPlaceholder()
                .align(Alignment.TopStart)
        )
        Box(
            modifier = Modifier
                .padding(start = 8.dp, bottom = 12.dp)
                .size(56.dp, 16.dp)
                .shimmerPlaceholder()
                .align(Alignment.BottomStart)
        )
        Box(
            modifier = Modifier
                .padding(end = 4.dp, bottom = 4.dp)
                .size(32.dp)
                .shimmerPlaceholder()
                .align(Alignment.BottomEnd)
        )
    }
}

/**
 * Vertically centred column of illustration, title, description and a full-width action button;
 * the button only forwards onClick, so the caller decides what a retry does.
 */
@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = IconSet.laptop,
            contentDescription = null,
            modifier = Modifier.size(250.dp),
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            stringResource(Res.string.one_click_gifting_slot),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.subtitle1.emphasized,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            stringResource(Res.string.empty_state_description),
            color = AppTheme.colors.font.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body1.regular,
        )
        Spacer(modifier = Modifier.height(32.dp))
        LolaButton(
            ButtonUiState.Text(
                title = ofResource(Res.string.primary_action_label),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.Large,
            ),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun OnlineUsersAura(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Box children draw in order, so the content is drawn first and both gradient boxes are
    // painted over it.
    Box(modifier = modifier) {
        content()
        val auraGradientStops = arrayOf(
            0.0f to Color.Black.copy(alpha = 0.5f),
            1.0f to Color.Black.copy(alpha = 0.0f)
        )
        // Top band covering 28% of the height, going from 50% black at its top edge to clear; on a
        // 120dp card it is 33.6dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.28f)
                .background(Brush.verticalGradient(*auraGradientStops)),
        )
        // Full-height layer that stays clear down to 70.83% of the height and then darkens to 50%
        // black at the bottom; on a 120dp card the darkening starts about 85dp down, under the age
        // and button row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(
                    Brush.verticalGradient(
                        0.7083f to Color.Black.copy(alpha = 0.0f),
                        1.0f to Color.Black.copy(alpha = 0.5f),
                    )
                )
                .align(Alignment.BottomCenter),
        )
    }
}

/**
 * Shared grid with columns at least 119dp wide and 2dp gaps; Adaptive fits as many columns as
 * possible. At 360dp, (360 + 2) / (119 + 2) rounds down to 2 columns of 179dp each, and at 400dp
 * it gives 3 columns of 132dp.
 */
@Composable
fun OnlineUsersLazyVerticalGrid(
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(119.dp),
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content,
    )
}
