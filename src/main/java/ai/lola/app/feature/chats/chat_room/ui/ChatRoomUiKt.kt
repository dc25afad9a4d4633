/*
 * Builds the chat room screen in Compose. ChatRoomUI binds a permissions controller to the
 * component, collects the component's state and hands it to ChatRoomContent. ChatRoomContent lays
 * out the top bar, gift lines, input area, wait-reply UI, scroll button and message list, and
 * wraps every child event in its own ChatRoomAction before passing it to the component's dispatch.
 * A 3D gift overlay, driven by an injected PendingSignal, plays over the content. The component's
 * dialog stack decides whether a full-screen Dialog shows a preview or crop child. A preview
 * function renders the content with a fixed, static state that has no messages.
 */
package ai.lola.app.feature.chats.chat_room.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.cash.paging.compose.collectAsLazyPagingItems
import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.experimental.stack.ChildStack
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.core.clickableNoRipple
import dev.icerock.moko.permissions.compose.BindEffect
import dev.icerock.moko.permissions.compose.rememberPermissionsControllerFactory
import app.core.AccountRole
import app.core.ChatRoomEvent
import app.core.AvatarState
import app.core.ButtonUiState
import app.core.ChatRoomUiEvent
import app.core.ChatRoomTopAppBarUIState
import app.core.ChatScrollDownFab
import app.core.Gift3dLocalVideoOverlay
import app.core.GiftSendState
import app.core.LolaButton
import app.core.ReceivedGiftsEvent
import app.core.MediaPickerCropEvent
import app.core.NotInstantiated
import app.core.PendingSignal
import app.core.Permission
import app.core.Age
import app.core.BubbleStyle
import app.core.Gender
import app.core.HumanReadableId
import app.core.UserAvatarDomain
import app.core.UserEarnings
import app.core.UserId
import app.core.UserName
import app.core.UserSummary
import app.core.VisibilityState
import app.core.WaitReplyUiState
import app.core.ChatRoomState
import app.core.ComponentEffects
import app.core.toUiText
import app.core.AppTheme
import app.core.ChatActionEvent
import app.core.ChatActions
import app.core.ChatActionsUiState
import app.core.ChatEntities
import app.core.ChatEntitiesUiState
import app.core.ChatEntityItem
import app.core.ChatEvent
import app.core.ChatMessageInputArea
import app.core.ChatMessageInputAreaUiState
import app.core.ChatRoomFollowBanner
import app.core.ChatRoomGiftLine
import app.core.ChatRoomTopBar
import app.core.ChatRoomTopBarEvent
import app.core.GiftEvent
import app.core.LocalAccountRole
import app.core.ReceivedGiftsLine
import app.core.Res
import app.core.MessageInputEvent
import app.core.SuggestionState
import app.core.ViewModelEvent
import app.core.WaitReplyEvents
import app.core.WaitReplyUI
import app.core.chat_room_action_button
import app.core.localizedString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.withIndex
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.koinInject

/**
 * Root screen for one component. State comes in through component.state, actions go out through
 * component::dispatch, and dialogs follow component.stack.
 */
@OptIn(ExperimentalDecomposeApi::class)
@Composable
fun ChatRoomUI(component: ChatRoomComponent, modifier: Modifier = Modifier) {
    // The controller is remembered per factory, so recomposition reuses the same controller
    // instead of creating a new one each time.
    val factory = rememberPermissionsControllerFactory()
    val controller = remember(factory) { factory.createPermissionsController() }

    // Binds the controller to the hosting screen before the request below uses it.
    BindEffect(controller)

    // Keyed on Unit, so the request runs once each time ChatRoomUI enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        component.requestPermissions(controller)
    }

    // Every new state value recomposes ChatRoomContent with the full snapshot.
    val state by component.state.collectAsState()

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier applies only to the outer Box. The content gets a fresh Modifier,
        // so the overlay and content share the same full-size bounds.
        ChatRoomContent(
            state = state,
            modifier = Modifier,
            onEvent = component::dispatch
        )
        // The chat's 3D gift plays over the room; its end releases the signal, so the gift queue's
        // chat job finishes and takes the next gift. Keyed on each value the signal gives, so the
        // same gift sent again while one plays still starts a new overlay. Collected at once on the main
        // thread, where the signal is set, so the null between two plays of one gift is never skipped.
        val gift3dSignal: PendingSignal = koinInject()
        val gift3dVideo by remember { gift3dSignal.values.withIndex() }.collectAsState(null, Dispatchers.Main.immediate)
        // Before the first emission, and whenever the path is null, nothing is drawn. The overlay
        // therefore leaves composition as soon as the signal clears.
        gift3dVideo?.let { (index, path) -> if (path != null) key(index) { Gift3dLocalVideoOverlay(path, gift3dSignal::release, {}) } }
    }

    ComponentEffects(component)

    // subscribeAsState turns the Decompose stack into Compose state, so pushing or popping a
    // dialog child recomposes the check below.
    val dialogStack by component.stack.subscribeAsState()
    // The dialog is only shown while a dialog child is active.
    val activeChild = dialogStack.active.instance
    if (activeChild !is ChatRoomChild.Empty) {
        // ChildStack fades between dialog children. The whole Dialog leaves composition when the
        // active child becomes Empty. Back goes to the active child, as its own back button does.
        Dialog(
            onDismissRequest = {
                when (activeChild) {
                    is ChatRoomChild.Preview -> activeChild.component.navigateBack()
                    is ChatRoomChild.Crop -> activeChild.component.render(MediaPickerCropEvent.Back)
                    // Empty cannot reach this branch because of the check above; the branch only
                    // keeps the when covering every child kind.
                    ChatRoomChild.Empty -> Unit
                }
            },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // ChildStack renders component.stack itself rather than the captured activeChild.
            // Switching between Preview and Crop therefore fades inside the same Dialog window.
            ChildStack(
                stack = component.stack,
                modifier = Modifier.fillMaxSize(),
                animation = stackAnimation(fade())
            ) { child ->
                ChatRoomDialogChildContent(child.instance)
            }
        }
    }
}

/**
 * Stateless layout. Everything it shows comes from state, and each section's events are wrapped in
 * a section-specific ChatRoomAction before reaching onEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChatRoomContent(
    state: ChatRoomUiState,
    modifier: Modifier = Modifier,
    onEvent: (ChatRoomAction) -> Unit
) {
    // One list state is shared by the message list, the scroll-button visibility check and the
    // button's scroll call, so all three see the same position.
    val listState = rememberLazyListState()
    // Used by the list's tap handler to clear focus from the text input when the message area is
    // tapped.
    val focusManager = LocalFocusManager.current
    // Pinned behavior keeps the top bar in place instead of collapsing it on scroll.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    // A paging flow is collected here so the list gets ready paged items.
    val entities = when (val data = state.chatEntities.data) {
        is ChatEntitiesUiState.ChatEntities.PagingChatEntities -> {
            // Already-paged data is passed through unchanged.
            state.chatEntities
        }
        is NotInstantiated -> {
            // collectAsLazyPagingItems is called in composition, so the paging state only lives
            // while the data stays a NotInstantiated flow. The copy swaps only data and leaves the
            // other list flags as they were.
            val paged = data.flow.collectAsLazyPagingItems()
            state.chatEntities.copy(
                data = ChatEntitiesUiState.ChatEntities.PagingChatEntities(paged)
            )
        }
        is ChatEntitiesUiState.ChatEntities.StaticChatEntities -> {
            // Static data, such as the preview's empty list, needs no paging collection and is
            // passed through as is.
            state.chatEntities
        }
    }

    // derivedStateOf reads the list layout on every scroll frame. It only recomposes the button
    // when the Boolean actually flips, and needs no remember key because listState is stable for
    // this composable.
    val showScrollToTop by remember {
        derivedStateOf { shouldShowScrollToTop(listState) }
    }

    Scaffold(
        modifier = modifier.fillMaxSize().imePadding(),
        topBar = {
            Column {
                // Each obtainEvent lambda is remembered on onEvent, so children get the same
                // instance across recompositions while onEvent stays the same.
                ChatRoomTopBar(
                    uiState = state.topAppBar,
                    obtainEvent = remember(onEvent) {
                        { event: ChatRoomEvent -> onEvent(ChatRoomAction.TopAppBarAction(event)) }
                    },
                    scrollBehavior = scrollBehavior
                )

                // The received-gifts line is shown only to accounts that may view gifts.
                if (AccountRole.hasPermission(LocalAccountRole.current, Permission.ViewGift)) {
                    // The permission check reads the role from LocalAccountRole, so the line's
                    // visibility follows whatever role the surrounding tree provides.
                    ReceivedGiftsLine(
                        uiState = state.receivedGifts,
                        obtainEvent = remember(onEvent) {
                            { event: ReceivedGiftsEvent -> onEvent(ChatRoomAction.ReceivedGiftsAction(event)) }
                        }
                    )
                }

                // The banner is always composed; what it shows depends entirely on
                // state.followBanner.
                ChatRoomFollowBanner(
                    uiState = state.followBanner,
                    obtainEvent = remember(onEvent) {
                        { event: ChatRoomUiEvent -> onEvent(ChatRoomAction.FollowBannerAction(event)) }
                    }
                )
            }
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // With the chat closed (read-only), the input is hidden and support chats show the
                // action button instead. Otherwise the bar keeps only its navigation-bar padding
                // and 8dp top padding.
                if (!state.inputArea.readOnly) {
                    // The divider separates the list from the input controls and is drawn only
                    // while the chat is writable.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = AppTheme.colors.optional.stroke
                    )

                    // The action row is composed only when chatActions.visible is true, so its
                    // events can only arrive while it is shown.
                    if (state.chatActions.visible) {
                        ChatActions(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            uiState = state.chatActions,
                            obtainEvent = remember(onEvent) {
                                { event: ChatActionEvent -> onEvent(ChatRoomAction.ChatActionsAction(event)) }
                            }
                        )
                    }

                    // "chat_room" is passed as the source screen so gift events can be told apart
                    // from the same line used on other screens.
                    ChatRoomGiftLine(
                        uiState = state.giftLine,
                        onEvent = remember(onEvent) {
                            { event: GiftEvent -> onEvent(ChatRoomAction.GiftLineAction(event)) }
                        },
                        sourceScreen = "chat_room",
                        modifier = Modifier.fillMaxWidth()
                    )

                    // Text, media and send events from the input all reach the component as
                    // InputAreaAction.
                    ChatMessageInputArea(
                        modifier = Modifier.fillMaxWidth(),
                        uiState = state.inputArea,
                        obtainEvent = remember(onEvent) {
                            { event: MessageInputEvent -> onEvent(ChatRoomAction.InputAreaAction(event)) }
                        }
                    )
                } else if (state.inputArea.isSupport) {
                    // The support button sends MessageInputEvent.ContactUs through the same
                    // InputAreaAction path, so the component handles it like any other input
                    // event.
                    LolaButton(
                        ButtonUiState.Text(
                            title = Res.string.chat_room_action_button.toUiText(),
                            style = ButtonUiState.Style.Primary,
                            layout = ButtonUiState.Layout.Large
                        ),
                        remember(onEvent) {
                            { onEvent(ChatRoomAction.InputAreaAction(MessageInputEvent.ContactUs)) }
                        },
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 8.dp),
                        true
                    )
                }
            }
        },
        snackbarHost = {
            if (state.waitReply.showChat) {
                // The wait-reply UI uses the snackbar slot and is composed only while showChat is
                // true.
                WaitReplyUI(
                    uiState = state.waitReply,
                    obtainEvent = remember(onEvent) {
                        { event: WaitReplyEvents -> onEvent(ChatRoomAction.WaitReplyAction(event)) }
                    }
                )
            }
        },
        floatingActionButton = {
            AnimatedVisibility(
                visible = showScrollToTop,
                enter = fadeIn() + scaleIn(),
                exit = fadeOut() + scaleOut()
            ) {
                // The button's look comes from state.scrollDownFab. Its scroll call jumps straight
                // to item 0 without animation, using the shared listState.
                ChatScrollDownFab(
                    uiState = state.scrollDownFab,
                    obtainEvent = remember(onEvent) {
                        { event: ViewModelEvent -> onEvent(ChatRoomAction.ScrollDownFabAction(event)) }
                    },
                    scrollToTopItem = { listState.scrollToItem(index = 0) },
                    modifier = Modifier.size(48.dp)
                )
            }
        }
    ) { paddingValues ->
        ChatEntities(
            uiState = entities,
            obtainEvent = remember(onEvent) {
                { event: SuggestionState -> onEvent(ChatRoomAction.ChatEntitiesAction(event)) }
            },
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding())
                .fillMaxWidth()
                .clickableNoRipple { focusManager.clearFocus() },
            state = listState,
            giftSuggestionRenderer = { itemModifier ->
                ChatEntityItem(
                    uiState = state.chatRecommendation,
                    obtainEvent = remember(onEvent) {
                        { e: ChatEvent -> onEvent(ChatRoomAction.ChatRecommendationAction(e)) }
                    },
                    modifier = itemModifier
                )
            }
        )
    }
}

// The scroll button appears once the first visible item is at least ten items away from the start.
private fun shouldShowScrollToTop(listState: LazyListState): Boolean {
    // Reading layoutInfo is a snapshot read, which is what lets the derivedStateOf above track
    // scrolling.
    val layoutInfo = listState.layoutInfo
    val totalItemCount = layoutInfo.totalItemsCount
    // The smallest visible index is the first item on screen. With nothing visible, minOfOrNull
    // returns null, which falls back to 0 and keeps the button hidden.
    val firstVisibleItemIndex = layoutInfo.visibleItemsInfo.minOfOrNull { it.index } ?: 0
    // For example, a first visible index of 12 in a 40-item list gives true, while an index of 9
    // gives false whatever the item count.
    val isFarEnoughScrolled = firstVisibleItemIndex >= 10
    // Both conditions must hold. An index of 10 or more can only occur once the list has at least
    // 11 items.
    val hasEnoughItems = totalItemCount > 5
    return hasEnoughItems && isFarEnoughScrolled
}

/**
 * Renders the content with a fixed state. Events are dropped through an empty onEvent.
 */
@Preview
@Composable
private fun ChatRoomContentPreview() {
    ChatRoomContent(
        state = createPreviewChatRoomState(),
        onEvent = {}
    )
}

/**
 * The data is an empty StaticChatEntities, so ChatRoomContent takes the static branch and needs no
 * paging flow.
 */
private fun createPreviewChatRoomState(): ChatRoomUiState {
    // The same user appears in the top bar state as minUserDomain, with the name and age repeated
    // in the bar's own fields.
    val user = createPreviewUser()
    val topAppBar = ChatRoomTopAppBarUIState(
        name = "Nora",
        age = 24,
        isOnline = true,
        earnings = 12,
        minUserDomain = user
    )

    // With showChat false the snackbar slot stays empty. chatActions.visible is true, so the
    // action row appears whenever the input area is not read-only.
    return ChatRoomUiState(
        topAppBar = topAppBar,
        followBanner = ChatListItem.FollowBackState("Nora"),
        chatEntities = ChatEntitiesUiState(
            data = ChatEntitiesUiState.ChatEntities.StaticChatEntities(
                items = emptyList()
            ),
            limitMessagePopUpShown = false,
            giftSuggestionEmptyState = VisibilityState.Gone,
            whiteEmptyState = AvatarState.Gone,
            giftSuggestion = false,
            typing = false,
            empty = true
        ),
        inputArea = ChatMessageInputAreaUiState(
            input = TextFieldValue(text = ""),
            enabled = true,
            mediaButtonEnabled = true,
            false,
            false,
            false,
            false
        ),
        chatActions = ChatActionsUiState(
            visible = true,
            userName = "Mira Stone"
        ),
        waitReply = WaitReplyUiState(showChat = false),
        letsTalk = ChatRoomState(),
        chatRecommendation = GiftSendState(isVisible = false)
    )
}

/**
 * Fixed user values with an empty avatar and an empty trailing list, used only by the preview
 * state above.
 */
private fun createPreviewUser(): UserSummary = UserSummary(
    UserId("preview-user"),
    HumanReadableId(123456),
    UserName("Nora"),
    Age(24),
    Gender.FEMALE,
    true,
    false,
    false,
    BubbleStyle.White,
    UserEarnings(12),
    UserAvatarDomain.createEmpty(),
    emptyList()
)
