/*
 * Shows a paged, filterable grid of online users in a Scaffold, together with the empty state,
 * shimmer placeholders and the user card. ExploreUserRoleUI collects the component's state and
 * takes the paging entry for the selected filter. It turns that entry's flow into lazy paging
 * items, reports load-state changes back as events and reloads the items when asked to. It maps
 * the entry's load status to a phase and fades between a shimmer grid, an empty state with a retry
 * button and the real grid. Each card, OnlineUserItem, turns taps, long presses and horizontal
 * drags into call, chat or profile events, which it sends as CallScreenEvent values through the
 * component's onEvent.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cash.paging.compose.collectAsLazyPagingItems
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.jetbrains.compose.resources.stringResource

/**
 * Tagged logger for the debug traces in the screen and in the card buttons; each message is passed
 * as a lambda rather than as a built string.
 */
private val logger = Logger.withTag("ExploreUserRoleUI")

/**
 * Screen for an empty user list: a centred illustration, a title, a description and a large
 * primary button. The caller's onClick is its only behaviour. ExploreUserRoleUI passes a callback
 * that sends RefreshList and reloads the paging items. The 16dp horizontal padding is added after
 * the caller's modifier.
 */
@Composable
internal fun UserRoleEmptyState(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Arrangement.Center only centres vertically when the column is taller than its content, which
    // is why the caller passes fillMaxSize.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(painter = IconSet.laptop, contentDescription = null, modifier = Modifier.size(250.dp))

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            stringResource(Res.string.one_click_gifting_slot),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.h4
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The description is centred and in the secondary colour, so long text wraps as a centred
        // block under the title.
        Text(
            stringResource(Res.string.empty_state_description),
            style = AppTheme.typography.body1.regular,
            color = AppTheme.colors.font.secondary,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(32.dp))

        LolaButton(
            uiState = ButtonUiState.Text(
                title = ofResource(Res.string.primary_action_label),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.Large,
            ),
            onClick = onClick,
        )
    }
}

/**
 * Main explore screen. It reads the component's state, takes the paging entry for the selected
 * filter and wires that entry's paging items to load-state reporting, one-shot refreshes,
 * pull-to-refresh and the grid. Every user action is sent through the component's onEvent. The
 * only state this screen remembers itself is the paging collection.
 */
@Composable
internal fun ExploreUserRoleUI(
    component: CallScreenComponent,
    modifier: Modifier = Modifier,
) {
    // A bound reference to the component's handler, passed unchanged to the filter bar and to
    // every card.
    val onEvent = component::onEvent
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates made in the background show up when the screen returns.
    val myUiState by component.state.collectAsStateWithLifecycle()

    // userPaging is keyed by filter. When it has no entry for selectedFilter, users is null. In
    // that case no paging items are collected, no paging effects run and the content area shows
    // the shimmer grid. Changing the filter switches to that filter's own flow.
    val users = myUiState.userPaging[myUiState.selectedFilter]
    // The grid state holds its flow star-projected; this screen pages ExploreUserRoleItem.
    @Suppress("UNCHECKED_CAST")
    val pagingFlowList = (users?.flow as Flow<PagingData<ExploreUserRoleItem>>?)?.collectAsLazyPagingItems()

    // DIAG_LOG: Check users.itemCount on every recomposition
    logger.d { "UI DEBUG: BrowseUserRoleUI recomposed, users.itemCount = ${pagingFlowList?.itemCount}" }
    // Both debug lines run on every recomposition of this screen, not only when the list changes.
    logger.d { "UI DEBUG: users.loadState = ${pagingFlowList?.loadState}" }

    // The paging effects exist only while an entry is present. When users turns null they leave
    // composition and their coroutines are cancelled.
    if (pagingFlowList != null) {
        // Keyed on loadState, so the effect relaunches each time the combined load state changes.
        // Each relaunch sends the new state together with the item count at that moment, and the
        // view model derives the entry's status from these. A change in count that comes with no
        // change in loadState is not reported.
        LaunchedEffect(pagingFlowList.loadState) {
            onEvent(CallScreenEvent.PagingStateChanged(pagingFlowList.loadState, pagingFlowList.itemCount))
        }

        // shadowRefresh is a one-shot event carried in the state. The action reloads the paging
        // items, and onConsumed reports RefreshEventConsumed back to the component.
        EventEffect(
            myUiState.shadowRefresh,
            onConsumed = {
                onEvent(CallScreenEvent.RefreshEventConsumed)
            }, action = {
                pagingFlowList.refresh()
            }
        )
    }

    // The top bar stacks the app bar over an optional filter bar. The content is the shimmer grid
    // when there is no entry. Otherwise it is a pull-to-refresh box, padded by the scaffold's top
    // and bottom insets. Its spinner follows the entry status's needShowLoader, and a pull both
    // sends RefreshList and reloads the paging items.
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                // The actions show the guest indicator only for guest accounts, followed by the
                // animated coin balance, which sends OnClickBalance when tapped.
                LolaTopAppBar(
                    title = ofResource(Res.string.browse_title),
                    actions = {
                        if (AccountRole.isGuest(LocalAccountRole.current)) {
                            // The indicator only requests the guest-mode modal; the component
                            // decides what it shows.
                            GuestModeIndicatorButton(
                                modifier = Modifier.padding(end = 12.dp),
                                onClick = { onEvent(CallScreenEvent.TriggerGuestModeModal) }
                            )
                        }

                        AnimatedCoinsBalance(
                            modifier = Modifier.padding(end = 4.dp),
                            number = myUiState.balance,
                            onClick = { onEvent(CallScreenEvent.OnClickBalance) }
                        )
                    }
                )

                // Only accounts with ViewRealOnlineUsers get the filter bar. Other accounts cannot
                // change selectedFilter from this screen and keep whatever filter the state holds.
                if (AccountRole.hasPermission(LocalAccountRole.current, Permission.ViewRealOnlineUsers)) {
                    ExploreUserRoleFiltersBar(
                        selectedFilteringOption = myUiState.selectedFilter,
                        obtainEvent = onEvent
                    )
                }
            }
        },
    ) { contentPadding ->
        users?.let { gridContent ->

            AppPullToRefreshBox(
                modifier = Modifier.fillMaxSize()
                    .padding(
                        top = contentPadding.calculateTopPadding(),
                        bottom = contentPadding.calculateBottomPadding()
                    ).bottomBarPadding(),
                isRefreshing = { gridContent.state.needShowLoader },
                onRefresh = {
                    onEvent(CallScreenEvent.RefreshList)
                    pagingFlowList?.refresh()
                }
            ) {
                // The when has no else, so it lists every ContentState case. A new state will not
                // compile until it gets a phase here. The view model sets IndicatorHidden for an
                // empty list, Idle while the first page loads and Content once users came.
                val contentPhase = when (gridContent.state) {
                    is ChatsLoadStatus.IndicatorHidden -> ContentState.Empty
                    is ChatsLoadStatus.Content -> ContentState.Data
                    is ChatsLoadStatus.Idle -> ContentState.Loading
                }

                // The switcher fades when contentPhase changes. Its lambda branches on the target
                // phase it is handed, not on contentPhase directly.
                FadeSwitcher(contentPhase) { target ->
                    when (target) {
                        // The grid uses the entry's own lazyGridState, so the scroll position
                        // belongs to that filter's entry rather than to this composable.
                        ContentState.Data -> {
                            UserRoleOnlineUsersLazyVerticalGrid(
                                modifier = Modifier.Companion.fillMaxSize(),
                                state = gridContent.lazyGridState,
                            ) {
                                // The cell count comes from the paging items and falls back to 0
                                // when there are none.
                                items(
                                    count = pagingFlowList?.itemCount ?: 0,
                                ) { index ->
                                    val user = pagingFlowList?.get(index)

                                    // get(index) also tells Paging which index is being read, so
                                    // scrolling near the end triggers the next page. A null result
                                    // is a slot that has not loaded yet, and it leaves the cell
                                    // empty rather than showing a placeholder card.
                                    if (user != null) {
                                        // itemSnapshotList.items holds only the loaded users, with
                                        // no null slots. Each card receives it so that a long
                                        // press can pass on a run of users that starts at itself.
                                        val usersBatch = pagingFlowList.itemSnapshotList.items

                                        OnlineUserItem(
                                            modifier = Modifier,
                                            onEvent = onEvent,
                                            user = user,
                                            users = usersBatch,
                                            isCallMode = myUiState.showVideoCallButton
                                        )
                                    }
                                }
                            }
                        }
                        // The same shimmer grid is shown while the first page loads and when the
                        // filter has no entry at all.
                        ContentState.Loading -> {
                            UserRoleOnlineUsersPlaceholder()
                        }
                        ContentState.Empty -> {
                            // The retry button does the same two steps as pull-to-refresh: it
                            // sends RefreshList and reloads the paging items.
                            UserRoleEmptyState(
                                modifier = Modifier.fillMaxSize(),
                                onClick = {
                                    onEvent(CallScreenEvent.RefreshList)
                                    pagingFlowList?.refresh()
                                }
                            )
                        }
                    }
                }
            }
        } ?: UserRoleOnlineUsersPlaceholder()
    }

    // Called after the Scaffold, so whatever it emits is composed after the screen content.
    bottomSheetSlot(component)
}

/**
 * One user card. The whole card takes a tap, which starts a call, a long press, which opens the
 * card with nearby users, and a horizontal drag: right starts a chat, left starts a call. The
 * header row and each action button repeat the same drag mapping, so a swipe that starts on them
 * acts the same way. The story photo is the blur source for the chat icon button. Which buttons
 * appear depends on the UseProFeatures permission and on isCallMode.
 */
@Composable
internal fun OnlineUserItem(
    modifier: Modifier = Modifier,
    onEvent: (CallScreenEvent) -> Unit,
    user: ExploreUserRoleItem,
    users: List<ExploreUserRoleItem>,
    isCallMode: Boolean,
) {
    // One blur state per card. The photo registers as its source, and the chat icon button blurs
    // what lies behind it from that source.
    val hazeState = rememberHazeState()

    // The 9:12 ratio matches UserRoleOnlineUserPlaceholder, so cards keep their size when the
    // placeholder grid gives way to real content.
    Card(
        modifier = modifier
            .aspectRatio(9f / 12f)
            .fillMaxWidth(),
        shape = AppTheme.shapes.medium,
    ) {
        Box(
            modifier = Modifier.composed {
                Modifier
                    .semantics(true) {
                        // mergeDescendants is true, so accessibility reads the card as one node.
                        // The long-click action is labelled with the user id, and its lambda
                        // returns false, so it reports the action as not handled and sends no
                        // event.
                        onLongClick("user_profile_longClick_${user.userId}") { false }
                    }
                    .slideableWithClickingEffect {
                        // A plain tap on the card starts a call, not a chat.
                        onEvent(CallScreenEvent.OnClickStartCall(user))
                    }
                    .slideableWithDragGesture(
                        keyWords = arrayOf(user.userId, ExploreUserRoleItem::class),
                        onLongClick = {
                            val index = users.indexOfFirst {
                                // The user is matched by id in the loaded snapshot, and the first
                                // match wins. drop(index).take(101) then keeps this user and at
                                // most the next 100 loaded users. With 250 loaded users, a long
                                // press at index 200 sends users 200 to 249, which is 50 users. At
                                // index 10 it sends users 10 to 110, which is 101 users.
                                it.userId == user.userId
                            }
                            val limitedUsers = users.asSequence().drop(index).take(101)
                            onEvent(
                                CallScreenEvent.OnClickCard(userItem = user, allLoadedUsers = limitedUsers.toList())
                            )
                        },
                        swipeDistance = 60f,
                        onDragEnd = { isRightDirection ->
                            if (isRightDirection) {
                                // Every slideableWithDragGesture in this card maps a right drag to
                                // a chat and a left drag to a call, with the same keys and
                                // swipeDistance. Change them all together, or a swipe will act
                                // differently depending on where it starts.
                                onEvent(CallScreenEvent.OnClickStartChat(user))
                            } else {
                                onEvent(CallScreenEvent.OnClickStartCall(user))
                            }
                        },
                    )
            }
        ) {
            // The aura draws the photo first and then dark gradients over its top and bottom,
            // which keeps the white text and buttons readable on light photos.
            UserRoleOnlineUsersAura {
                // The card shows the preview of the user's first story, not the avatar. The model
                // is null when the user has no stories.
                AsyncImage(
                    model = { user.minUserDomain.stories.firstOrNull()?.previewUrl },
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(AppTheme.shapes.large)
                        .hazeSource(state = hazeState),
                    contentScale = ContentScale.Crop,
                )
            }

            // A full-size overlay: the name and status header sits at the top start and the action
            // buttons at the bottom.
            Box(modifier = Modifier.fillMaxSize()) {
                // The header row carries the same drag gesture as the card, so a swipe that starts
                // on the name still starts a chat or a call.
                Row(
                    modifier = Modifier
                        .padding(8.dp)
                        .wrapContentSize()
                        .align(Alignment.TopStart)
                        .composed {
                            Modifier.slideableWithDragGesture(
                                keyWords = arrayOf(user.userId, ExploreUserRoleItem::class),
                                swipeDistance = 60f,
                                onDragEnd = { isRightDirection ->
                                    if (isRightDirection) {
                                        onEvent(CallScreenEvent.OnClickStartChat(user))
                                    } else {
                                        onEvent(CallScreenEvent.OnClickStartCall(user))
                                    }
                                },
                            )
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The avatar is requested at the thumbnail preset, which matches its
                            // small 40dp size.
                            Avatar(
                                modifier = Modifier.size(40.dp),
                                imageModel = { user.avatar },
                                cdnResizeOptions = ImageSizePreset.ThumbnailSize,
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Column {
                                Row {
                                    // weight(1f, fill = false) measures the name after the age
                                    // text. A long name is cut with an ellipsis while the age
                                    // stays whole, and a short name does not stretch, so the age
                                    // follows it directly.
                                    Text(
                                        text = user.name,
                                        modifier = Modifier.weight(1f, fill = false),
                                        maxLines = 1,
                                        style = AppTheme.typography.body1.regular,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                    Spacer(modifier = Modifier.width(0.dp))
                                    Row(
                                        modifier = Modifier.wrapContentWidth(),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // Builds the age suffix; an age of 27 gives ", 27".
                                        Text(
                                            text = buildString {
                                                append(", ")
                                                append(user.age)
                                            },
                                            color = AppTheme.colors.font.default,
                                            maxLines = 1,
                                            style = AppTheme.typography.body1.regular
                                        )
                                    }
                                }

                                // The presence line appears only for accounts with
                                // ViewOnlineStatus.
                                if (AccountRole.hasPermission(LocalAccountRole.current, Permission.ViewOnlineStatus)) {
                                    Spacer(modifier = Modifier.height(2.dp))

                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // The when is used as a value and has no else, so it must
                                        // cover every PresenceState. A new presence value has to
                                        // be added here and in the icon choice below.
                                        Text(
                                            text = when (user.callStatus) {
                                                PresenceState.InCall -> stringResource(Res.string.secondary_label_incomming_call)
                                                PresenceState.Online -> stringResource(Res.string.first_m)
                                            },
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = AppTheme.typography.body2.regular,
                                            modifier = Modifier.weight(1f, fill = false)
                                        )
                                        Spacer(modifier = Modifier.width(2.dp))
                                        // The icon uses the same two branches as the label. The
                                        // in-call icon is built by a call on each composition, and
                                        // the online icon is a stored vector.
                                        Image(
                                            imageVector = when (user.callStatus) {
                                                PresenceState.InCall -> IconSet.IconGroup.buildInCallStatusIcon()
                                                PresenceState.Online -> IconSet.IconGroup.OnlineStatus
                                            },
                                            contentDescription = null,
                                            modifier = Modifier.padding(start = 4.dp).size(16.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Accounts with UseProFeatures get round icon buttons: a blurred chat button and,
                // in call mode, a call button. Other accounts get one text button whose label,
                // icon and event all depend on isCallMode.
                if (AccountRole.hasPermission(LocalAccountRole.current, Permission.UseProFeatures)) {
                    Row(
                        modifier = Modifier.wrapContentSize().align(Alignment.BottomStart),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Modifier order matters here. The padding comes before the clip and the
                        // blur, so the blurred circle is inset 8dp from the button bounds. The
                        // blur is clipped to the circle both before and after hazeEffect.
                        LolaButton(
                            uiState = ButtonUiState.Icon(
                                icon = IconUiState(
                                    IconUiState.IconToken.VectorToken(IconSet.chatIcon),
                                    IconUiState.IconSize.LargeSize,
                                    IconUiState.IconPadding.NoPadding,
                                    AppTheme.colors.icon.default,
                                ),
                                layout = ButtonUiState.Layout.Medium,
                                style = ButtonUiState.Style.Tint,
                            ),
                            onClick = {
                                logger.d { "UI DEBUG: Chat button onClick for user ${user.userId}, ${user.name}" }
                                onEvent(CallScreenEvent.OnClickStartChat(user))
                            },
                            modifier = Modifier
                                .composed {
                                    Modifier.slideableWithDragGesture(
                                        keyWords = arrayOf(user.userId, ExploreUserRoleItem::class),
                                        swipeDistance = 60f,
                                        onDragEnd = { isRightDirection ->
                                            if (isRightDirection) {
                                                onEvent(CallScreenEvent.OnClickStartChat(user))
                                            } else {
                                                onEvent(CallScreenEvent.OnClickStartCall(user))
                                            }
                                        },
                                    )
                                }
                                .padding(8.dp)
                                .clip(CircleShape)
                                .hazeEffect(
                                    state = hazeState,
                                    style = HazeStyle(
                                        backgroundColor = Color.White.copy(alpha = 0.08f),
                                        tint = HazeTint(Color.Black.copy(alpha = 0.5f)),
                                        blurRadius = 40.dp,
                                    ),
                                )
                                .clip(CircleShape),
                        )

                        // isCallMode comes from showVideoCallButton in the screen state.
                        if (isCallMode) {
                            // In a Row with bounded width, a weighted spacer takes all the
                            // leftover width, which pushes the call button to the card's far edge.
                            Spacer(modifier = Modifier.weight(1f))
                            LolaButton(
                                uiState = ButtonUiState.Icon(
                                    icon = IconUiState(
                                        IconUiState.IconToken.VectorToken(IconSet.vectorIcon),
                                        IconUiState.IconSize.LargeSize,
                                        IconUiState.IconPadding.NoPadding,
                                        AppTheme.colors.brand.primary,
                                    ),
                                    layout = ButtonUiState.Layout.Medium,
                                    style = ButtonUiState.Style.Primary,
                                ),
                                onClick = {
                                    logger.d { "UI DEBUG: Call button onClick for user ${user.userId}, ${user.name}" }
                                    onEvent(CallScreenEvent.OnClickStartCall(user))
                                },
                                modifier = Modifier
                                    .composed {
                                        Modifier.slideableWithDragGesture(
                                            keyWords = arrayOf(user.userId, ExploreUserRoleItem::class),
                                            swipeDistance = 60f,
                                            onDragEnd = { isRightDirection ->
                                                if (isRightDirection) {
                                                    onEvent(CallScreenEvent.OnClickStartChat(user))
                                                } else {
                                                    onEvent(CallScreenEvent.OnClickStartCall(user))
                                                }
                                            },
                                        )
                                    }
                                    .padding(8.dp),
                            )
                        }
                    }
                } else {
                    // Accounts without UseProFeatures get a single small primary button, centred
                    // at the bottom of the card.
                    Box(
                        modifier = Modifier.wrapContentSize().align(Alignment.BottomCenter),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        LolaButton(
                            uiState = ButtonUiState.Text(
                                title = ofResource(if (isCallMode) Res.string.call_action else Res.string.chat_action),
                                style = ButtonUiState.Style.Primary,
                                layout = ButtonUiState.Layout.Small,
                                leftIcon = IconUiState(
                                    IconUiState.IconToken.VectorToken(if (isCallMode) IconSet.vectorIcon else IconSet.chatIcon),
                                    IconUiState.IconSize.LargeSize,
                                    IconUiState.IconPadding.NoPadding,
                                    AppTheme.colors.brand.primary,
                                ),
                            ),
                            onClick = {
                                logger.d { "UI DEBUG: Primary button onClick for user ${user.userId}, ${user.name}" }
                                onEvent(
                                    if (isCallMode) CallScreenEvent.OnClickStartCall(user)
                                    else CallScreenEvent.OnClickStartChat(user)
                                )
                            },
                            modifier = Modifier
                                .composed {
                                    Modifier.slideableWithDragGesture(
                                        keyWords = arrayOf(user.userId, ExploreUserRoleItem::class),
                                        swipeDistance = 60f,
                                        onDragEnd = { isRightDirection ->
                                            if (isRightDirection) {
                                                onEvent(CallScreenEvent.OnClickStartChat(user))
                                            } else {
                                                onEvent(CallScreenEvent.OnClickStartCall(user))
                                            }
                                        },
                                    )
                                }
                                .padding(8.dp),
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun UserRoleOnlineUserPlaceholder(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .aspectRatio(9f / 12f)
            .fillMaxWidth()
            .background(AppTheme.colors.optional.card, AppTheme.shapes.medium)
    ) {
        Box(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp).size(130.dp, 40.dp)
                .shimmerPlaceholder().align(Alignment.TopStart)
        )
        Box(
            modifier = Modifier.padding(start = 8.dp, bottom = 8.dp).size(52.dp)
                .shimmerPlaceholder().align(Alignment.BottomStart)
        )
        Box(
            modifier = Modifier.padding(end = 8.dp, bottom = 8.dp).size(52.dp)
                .shimmerPlaceholder().align(Alignment.BottomEnd)
        )
    }
}

/**
 * Draws the content, then two scrims over it. The top scrim covers 38% of the height and fades
 * from half-opaque black to clear. The bottom scrim covers the whole box but stays clear until
 * 70.83% of the height, then darkens to half-opaque black at the bottom edge. On a 300dp tall
 * card, the top scrim is 114dp and the bottom one starts to darken at about 212.5dp.
 */
@Composable
internal fun UserRoleOnlineUsersAura(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier,
        content = {
            content()

            Box(modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.38f)
                .background(
                    brush = Brush.verticalGradient(
                        0.0f to Color.Black.copy(alpha = 0.5f),
                        1.0f to Color.Black.copy(alpha = 0.0f)
                    ),
                )
            )

            Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(
                    brush = Brush.verticalGradient(
                        0.7083f to Color.Black.copy(alpha = 0f),
                        1.0f to Color.Black.copy(alpha = 0.5f)
                    ),
                )
                .align(Alignment.BottomCenter)
            )
        }
    )
}

/**
 * Shared grid for the real cards and the placeholders. It uses adaptive columns of at least 179dp
 * with 2dp gaps, and passes the other parameters through to LazyVerticalGrid. The column count is
 * (width + 2) / (179 + 2), rounded down and at least 1. A 360dp width gives 362 / 181 = 2 columns,
 * each (360 - 2) / 2 = 179dp wide, while a 359dp width gives a single column.
 */
@Composable
internal fun UserRoleOnlineUsersLazyVerticalGrid(
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(179.dp),
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content,
    )
}

/**
 * Fills the area with placeholder cards in the same grid layout as the real cards. Scrolling is
 * turned off, because nothing real is there to scroll to.
 */
@Composable
internal fun UserRoleOnlineUsersPlaceholder(
    modifier: Modifier = Modifier
) {
    UserRoleOnlineUsersLazyVerticalGrid(
        modifier = modifier.fillMaxSize(),
        userScrollEnabled = false,
    ) {
        // A fixed count of 21 cards. In two columns this makes 11 rows, with one card in the last
        // row, which is enough to fill the screen's height.
        repeat(21) {
            item { UserRoleOnlineUserPlaceholder() }
        }
    }
}
