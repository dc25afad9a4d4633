/*
 * Draws a chat conversation in a bottom-anchored LazyColumn and keeps it on the newest message
 * when chat events arrive. The data is either a paged source or a static list. ChatEntities reads
 * ChatEntitiesUiState and logs list diagnostics. For outgoing-message, incoming-message and
 * chat-loaded events it runs EventEffect handlers that scroll to index 0, passing a callback that
 * reports each event back through obtainEvent. It then calls buildLazyColumn, which emits rows in
 * this order: an optional typing row, an optional empty-state block, an optional gift suggestion
 * row, and the entities through pagingItems or addIndexedItems. The layout is reversed, so index 0
 * sits at the bottom and scrolling to the bottom always means scrollToItem(0).
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.cash.paging.compose.itemContentType
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Content type tags the empty state and its two spacers. buildLazyColumn sets these on the items
 * it emits, and computeEmptyStateHeight matches the same values to find and exclude those items,
 * so both uses must change together.
 */
private const val EMPTY_STATE_CONTENT_TYPE = "empty_state"
private const val EMPTY_STATE_SPACER_CONTENT_TYPE = "empty_state_space"

// Height of the spacers that center the empty state in the viewport; 0.dp while the empty state isn't laid out.
private fun computeEmptyStateHeight(
    state: LazyListState,
    density: Density,
    uiState: ChatEntitiesUiState
): Dp {
    val layoutInfo = state.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo
    // Sums the heights of every visible row that is not part of the empty-state block, such as the
    // typing row, the gift suggestion row and messages. This is the space those rows already take
    // in the viewport.
    val totalSize = visibleItems
        .filter { it.contentType != EMPTY_STATE_CONTENT_TYPE && it.contentType != EMPTY_STATE_SPACER_CONTENT_TYPE }
        .sumOf { it.size }
    // This is null when the empty-state item is not among the visible items. That happens before
    // its first layout, after it scrolls off, or when neither empty-state branch emitted it. In
    // each of those cases the function returns 0.dp.
    val emptyStateSize = visibleItems
        .firstOrNull { it.contentType == EMPTY_STATE_CONTENT_TYPE }
        ?.size
    return if (emptyStateSize != null) {
        // Viewport space left for the two spacers after removing the content and both paddings.
        // Example at density 2: viewport 2000 px, other rows 0, empty state 600 px, paddings 32 px
        // each, giving 2000 - 600 - 64 = 1336 px, which is 668 px per spacer, or 334.dp.
        val completeSpace =
            layoutInfo.viewportSize.height - totalSize - emptyStateSize - layoutInfo.beforeContentPadding - layoutInfo.afterContentPadding
        val spaceOver = completeSpace / 2
        // Integer division truncates an odd remainder. The result is coerced to at least 1.dp
        // before the optional 28.dp is taken off, so a measured empty state without the gift state
        // never yields 0.dp. buildLazyColumn reads 0.dp as meaning "not laid out yet" and keeps
        // the content transparent.
        with(density) { spaceOver.toDp() }.coerceAtLeast(1.dp) -
                if (uiState.giftSuggestionEmptyState is VisibilityState.Visible) 28.dp else 0.dp
    } else {
        0.dp
    }
}

private val chatItems = listOf(
    ChatItem.TypingIndicator,

    ChatItem.TextItem(
        id = 15L,
        type = ChatItem.MessageDirection.VideoMediaType,
        status = ChatItem.ChatMessageStatus.Read,
        text = "Дуже дякую за підтримку! 💕",
        translation =  "Thank you so much for your support! 💕",
        time = "18:45".ofText(),
        timestamp = Clock.System.now()
    ),

    ChatItem.CallChatUiState(
        id = 16L,
        type = ChatItem.MessageDirection.VideoMediaType,
        status = ChatItem.ChatMessageStatus.Sent,
        time = "18:42".ofText(),
        timestamp = Clock.System.now(),
        callType = ChatItem.CallChatUiState.CallType.Outgoing,
        duration = "00:24",
        callDurationSeconds = 24
    ),

    ChatItem.GiftItem(
        id = 14L,
        type = ChatItem.MessageDirection.PhotoMediaType,
        status = ChatItem.ChatMessageStatus.Received,
        time = "18:40".ofText(),
        timestamp = Clock.System.now(),
        giftId = "heart_gift",
        giftImageUrl = "https://www.svgrepo.com/show/13695/heart.svg",
        giftName = ChatItem.GiftItem.GiftName("Серце"),
        price = 100
    ),

    ChatItem.CallChatUiState(
        id = 17L,
        type = ChatItem.MessageDirection.PhotoMediaType,
        status = ChatItem.ChatMessageStatus.Received,
        time = "18:38".ofText(),
        timestamp = Clock.System.now(),
        callType = ChatItem.CallChatUiState.CallType.Incoming,
        duration = "00:24",
        callDurationSeconds = 24
    ),

    ChatItem.TextItem(
        id = 13L,
        type = ChatItem.MessageDirection.PhotoMediaType,
        status = ChatItem.ChatMessageStatus.Received,
        text = "You're amazing! Here's a little gift for you 🎁",
        translation = "Ти неймовірна! Ось маленький подарунок для тебе 🎁",
        time = "18:35".ofText(),
        timestamp = Clock.System.now()
    ),
    ChatItem.SingleMediaItem(
        id = 12L,
        type = ChatItem.MessageDirection.VideoMediaType,
        status = ChatItem.ChatMessageStatus.Sent,
        time = "18:30".ofText(),
        timestamp = Clock.System.now(),
        url = "https://images.unsplash.com/photo-1531384441138-2736e62e0919?w=300&h=300&fit=crop",
        thumbnailUrl = "https://images.unsplash.com/photo-1531384441138-2736e62e0919?w=300&h=300&fit=crop",
        kind = ChatItem.SingleMediaItem.Kind.Video
    ),
    ChatItem.TextItem(
        id = 11L,
        type = ChatItem.MessageDirection.VideoMediaType,
        status = ChatItem.ChatMessageStatus.Sent,
        text = "Погляньте на це відео з моєї подорожі!",
        translation = null,
        time = "18:28".ofText(),
        timestamp = Clock.System.now()
    ),
    ChatItem.TextItem(
        id = 10L,
        type = ChatItem.MessageDirection.PhotoMediaType,
        status = ChatItem.ChatMessageStatus.Received,
        text = "That sounds like an amazing adventure! 🌍",
        translation = "Це звучить як неймовірна пригода! 🌍",
        time = "18:25".ofText(),
        timestamp = Clock.System.now()
    ),
    ChatItem.TextItem(
        id = 9L,
        type = ChatItem.MessageDirection.VideoMediaType,
        status = ChatItem.ChatMessageStatus.Sent,
        text = "Я щойно повернулася з подорожі по Європі ✈️",
        translation = null,
        time = "18:20".ofText(),
        timestamp = Clock.System.now()
    ),
    // Date separator
    ChatItem.DateSeparator(
        label = "Сьогодні".ofText(),
        date = "today"
    ),

    ChatItem.TextItem(
        id = 8L,
        type = ChatItem.MessageDirection.PhotoMediaType,
        status = ChatItem.ChatMessageStatus.Received,
        text = "Would love to hear more about your interests! 🤔",
        translation = "Хотілося б дізнатися більше про твої інтереси! 🤔",
        time = "17:50".ofText(),
        timestamp = Clock.System.now()
    ),
    ChatItem.TextItem(
        id = 7L,
        type = ChatItem.MessageDirection.VideoMediaType,
        status = ChatItem.ChatMessageStatus.Sent,
        text = "Мені подобається читати книги та займатися йогою 🧘‍♀️",
        translation = null,
        time = "17:45".ofText(),
        timestamp = Clock.System.now()
    ),
    ChatItem.TextItem(
        id = 6L,
        type = ChatItem.MessageDirection.PhotoMediaType,
        status = ChatItem.ChatMessageStatus.Received,
        text = "What are your hobbies?",
        translation = "Які у тебе хобі?",
        time = "17:40".ofText(),
        timestamp = Clock.System.now()
    ),

    ChatItem.TextItem(
        id = 5L,
        type = ChatItem.MessageDirection.VideoMediaType,
        status = ChatItem.ChatMessageStatus.Sent,
        text = "Дякую! Мені теж дуже приємно з тобою познайомитися 😊",
        translation = null,
        time = "17:35".ofText(),
        timestamp = Clock.System.now()
    ),
    ChatItem.TextItem(
        id = 4L,
        type = ChatItem.MessageDirection.PhotoMediaType,
        status = ChatItem.ChatMessageStatus.Received,
        text = "Nice to meet you! You seem really interesting",
        translation = "Приємно познайомитися! Ти здаєшся дуже цікавою",
        time = "17:30".ofText(),
        timestamp = Clock.System.now()
    ),

    ChatItem.TextItem(
        id = 3L,
        type = ChatItem.MessageDirection.VideoMediaType,
        status = ChatItem.ChatMessageStatus.Sent,
        text = "Привіт! Як твої справи? 👋",
        translation = null,
        time = "17:25".ofText(),
        timestamp = Clock.System.now()
    ),
    ChatItem.TextItem(
        id = 2L,
        type = ChatItem.MessageDirection.PhotoMediaType,
        status = ChatItem.ChatMessageStatus.Received,
        text = "Hey there! I'm doing great, thanks for asking! 😄",
        translation = "Привіт! У мене все чудово, дякую що питаєш! 😄",
        time = "17:20".ofText(),
        timestamp = Clock.System.now()
    ),

    ChatItem.TextItem(
        id = 1L,
        type = ChatItem.MessageDirection.VideoMediaType,
        status = ChatItem.ChatMessageStatus.Read,
        text = "Доброго дня! Сподіваюся у тебе гарний день! ☀️",
        translation = "Good afternoon! Hope you're having a great day! ☀️",
        time = "17:15".ofText(),
        timestamp = Clock.System.now()
    ),
    ChatItem.DateSeparator(
        label = "Вчора".ofText(),
        date = "yesterday"
    ),

    ChatItem.GiftItem(
        id = 18L,
        type = ChatItem.MessageDirection.VideoMediaType,
        status = ChatItem.ChatMessageStatus.Sent,
        time = "18:33".ofText(),
        timestamp = Clock.System.now(),
        giftId = "chocolate_box",
        giftImageUrl = "https://www.svgrepo.com/show/283786/chocolate.svg",
        giftName = ChatItem.GiftItem.GiftName("Шоколад"),
        price = 30
    ),

    ChatItem.TextItem(
        id = 19L,
        type = ChatItem.MessageDirection.PhotoMediaType,
        status = ChatItem.ChatMessageStatus.Received,
        text = "Дякую за шоколад! Дуже смачно виглядає 🍫",
        translation = null,
        time = "18:32".ofText(),
        timestamp = Clock.System.now()
    ),

    ChatItem.GiftItem(
        id = 20L,
        type = ChatItem.MessageDirection.PhotoMediaType,
        status = ChatItem.ChatMessageStatus.Received,
        time = "18:31".ofText(),
        timestamp = Clock.System.now(),
        giftId = "crown_gold",
        giftImageUrl = "https://www.svgrepo.com/show/306326/crown.svg",
        giftName = ChatItem.GiftItem.GiftName("Корона"),
        price = 1000,
        isVipOnly = true
    )
)

// Repeated keys get a "#n" suffix so that every list key stays unique.
private fun List<ChatItem?>.uniqueKeys(keySelector: (ChatItem) -> Any): List<Any> {
    // Counts how often each base key has been seen so far. The first occurrence keeps the bare
    // key, and later ones get a suffix starting at 1. Example: base keys [a, b, a, a] become [a,
    // b, "a#1", "a#2"].
    val seen = mutableMapOf<Any, Int>()
    return mapIndexed { index, item ->
        when (item) {
           // Null entries are paging placeholders. They are keyed by position and never enter the
           // seen map, so they do not affect the suffixes of loaded items.
           null ->  "chat_placeholder_$index"
            else -> {
                val baseKey = keySelector(item)
                val duplicateIndex = seen.getOrDefault(baseKey, 0)
                seen[baseKey] = duplicateIndex + 1
                if (duplicateIndex == 0) baseKey else "$baseKey#${duplicateIndex}"
            }
        }
    }
}

// The snapshot list may change underneath while it is read.
private fun <T : Any> ItemSnapshotList<T>.itemOrNull(index: Int): T? {
    return try {
        // Callers pass index - 1 and index + 1 to look up neighbours. getOrNull turns -1 and any
        // index past the end into null, and the catch returns null as well, so a missing neighbour
        // reads as null.
        getOrNull(index)
    } catch (e: IndexOutOfBoundsException) {
        null
    }
}

/**
 * Builds a comparable identity from the content type key and the id, and uses "null" for an absent
 * item. snapChatToBottomAfterIncomingMessage can then compare the top item before and after, even
 * when the list is empty. Two items with the same type and id produce the same identity.
 */
private fun identityOf(item: ChatItem?): String {
    if (item == null) {
        return "null"
    }
    return "${item.contentType.key}:${item.id}"
}

/**
 * Public entry point. The renderer lambdas let a caller replace how each row kind is drawn. keyOf
 * should return one key per item; uniqueKeys adds a suffix to repeats rather than failing.
 * contentTypeOf only feeds Compose slot reuse, while the spacing rules below read item.contentType
 * directly.
 */
@Composable
fun ChatEntities(
    uiState: ChatEntitiesUiState,
    obtainEvent: (SuggestionState) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    messageItemRenderer: @Composable LazyItemScope.(Int, ChatItem.Message, Shape, Modifier) -> Unit =
        { _, messageUiState, messageShape, messageModifier ->
            ChatMessage(
                modifier = messageModifier,
                uiState = messageUiState,
                obtainEvent = { event ->
                    obtainEvent(SuggestionState.MessageEvent(event))
                },
                shape = messageShape,
            )
        },
    dateSeparatorRenderer: @Composable LazyItemScope.(Int, ChatItem.DateSeparator, Modifier) -> Unit = ChatRoomEntities.timeItemLambda,
    typingIndicatorRenderer: @Composable LazyItemScope.(Shape, Modifier) -> Unit =
        ChatRoomEntities.typingIndicatorLambda,
    giftSuggestionRenderer: @Composable (LazyItemScope.(Modifier) -> Unit)? = null,
    keyOf: (ChatItem) -> Any = { item -> "chat_${item.contentType.key}_${item.id}" },
    contentTypeOf: (ChatItem) -> Any? = { item -> item.contentType },
) {
    // Non-null only for paged data. It is used for empty detection and for the incoming-message
    // wait; static and NotInstantiated data leave it null.
    val pagingItems = (uiState.data as? ChatEntitiesUiState.ChatEntities.PagingChatEntities)?.pagingItems
    // Wrapping the index in derivedStateOf means readers of the value are invalidated only when
    // the index changes, not on every scroll frame. This makes it usable as a LaunchedEffect key.
    val firstVisibleIndexState = remember {
        derivedStateOf { state.firstVisibleItemIndex }
    }
    // Read only for the flickerDiag log line below.
    val firstEntityState = remember {
        derivedStateOf { (uiState.data.entities).firstOrNull() }
    }
    // True while the first visible index is 0 to 3, meaning the newest rows at the bottom of the
    // reversed list are on screen. It gates the scroll after chatLoadedEvent.
    val isNearTopState = remember {
        derivedStateOf {
            val firstIndex = state.firstVisibleItemIndex
            firstIndex >= 0 && firstIndex < 4
        }
    }
    // Keyed on state so a new LazyListState gets a new derived value. The resulting string changes
    // whenever the set of visible rows changes, which reruns the listDiag effect.
    val visibleKeyState = remember(state) {
        derivedStateOf {
            state.layoutInfo.visibleItemsInfo.joinToString(separator = ", ") { info ->
                "${info.index}:${info.key}:${info.contentType}"
            }
        }
    }
    // Identities of the first 8 entities, rebuilt when uiState.data changes. It is used only as a
    // key and for the text of the listDiag log.
    val snapshotFirstKeyState = remember(uiState.data) {
        derivedStateOf {
            val items = (uiState.data.entities)
                .take(8)
                .joinToString(separator = ", ") { entity -> identityOf(entity) }
            items
        }
    }

    // Logs each new value of the incoming-message event as the key changes.
    LaunchedEffect(uiState.newIncomingMessageEvent) {
        val diagLog = TaggedLogger.DEFAULT.withTag("ChatIncomingScroll")
        diagLog.d {
            "UI state newIncomingMessageEvent=${uiState.newIncomingMessageEvent} (Triggered=will run EventEffect body when key updates)"
        }
    }

    when (uiState.data) {
        is ChatEntitiesUiState.ChatEntities.PagingChatEntities -> {
            // Only paged data has load states to report. The log reruns when the anchor index or
            // any load state changes.
            LaunchedEffect(firstVisibleIndexState.value, uiState.data.pagingItems.loadState) {
                val loadStates = uiState.data.pagingItems.loadState
                val firstVisibleItem = state.layoutInfo.visibleItemsInfo.firstOrNull()
                val diagLog = TaggedLogger.DEFAULT.withTag("ChatEntities")
                diagLog.d {
                    "flickerDiag: anchor=${firstVisibleIndexState.value} visibleKey=${firstVisibleItem?.key} firstEntity=${firstEntityState.value?.id} loadState=[r=${loadStates.refresh}, a=${loadStates.append}, p=${loadStates.prepend}] canScrollB=${state.canScrollBackward} canScrollF=${state.canScrollForward}"
                }
            }
        }

        is ChatEntitiesUiState.ChatEntities.StaticChatEntities,
        is NotInstantiated -> Unit
    }

    // Reruns the log whenever the item count, anchor, visible rows, top snapshot or typing flag
    // changes.
    LaunchedEffect(
        uiState.data.itemCount,
        firstVisibleIndexState.value,
        visibleKeyState.value,
        snapshotFirstKeyState.value,
        uiState.typing
    ) {
        val diagLog = TaggedLogger.DEFAULT.withTag("ChatBlinkDebug")
        diagLog.d {
            "listDiag: itemCount=${uiState.data.itemCount} typing=${uiState.typing} firstVisible=${firstVisibleIndexState.value} visible=[${visibleKeyState.value}] snapshotTop=[${snapshotFirstKeyState.value}]"
        }
    }
    // The snap is skipped while the user is dragging or flinging, so a manual scroll is not
    // overridden. The consumed callback is still passed to EventEffect in that case.
    EventEffect(
        uiState.newOutgoingMessageEvent,
        { obtainEvent(SuggestionState.NewOutgoingMessageEventConsumed) }
    ) {
        if (!state.isScrollInProgress) {
            TaggedLogger.DEFAULT.d { "ChatEntities: snap to bottom after outgoing message" }
            snapChatToBottomAfterOutgoingMessage(state)
        }
    }
    EventEffect(
        uiState.newIncomingMessageEvent,
        {
            val diagLog = TaggedLogger.DEFAULT.withTag("ChatIncomingScroll")
            diagLog.d {
                "UI onConsumed -> marking incoming event consumed"
            }
            obtainEvent(SuggestionState.NewIncomingMessageEventConsumed)
        }
    ) {
        // If nothing is visible, minVisibleIndex falls back to 0, which counts as being at the
        // bottom and lets the snap happen.
        val layoutInfo = state.layoutInfo
        val minVisibleIndex = layoutInfo.visibleItemsInfo.minOfOrNull { it.index } ?: 0
        val visibleIndices = layoutInfo.visibleItemsInfo.map { it.index }.sorted()
        TaggedLogger.DEFAULT.withTag("ChatIncomingScroll").d {
            "UI EventEffect action | minVisibleIndex=$minVisibleIndex threshold=<10 totalItems=${layoutInfo.totalItemsCount} visibleCount=${visibleIndices.size} visibleIndices=${visibleIndices.take(20)} firstVisibleItemIndex=${state.firstVisibleItemIndex} isScrollInProgress=${state.isScrollInProgress} canScrollB=${state.canScrollBackward} canScrollF=${state.canScrollForward}"
        }
        // Only follow an incoming message while the list is near its bottom (index 0 in the reversed layout).
        if (minVisibleIndex < 10) {
            TaggedLogger.DEFAULT.withTag("ChatIncomingScroll").d { "UI -> snapChatToBottomAfterIncomingMessage()" }
            // pagingItems is passed so the snap can wait for the new message to become the top
            // snapshot item before jumping a second time.
            snapChatToBottomAfterIncomingMessage(state, pagingItems)
        } else {
            TaggedLogger.DEFAULT.withTag("ChatIncomingScroll").d { "UI -> SKIP scroll (minVisibleIndex >= threshold)" }
        }
    }

    EventEffect(
        uiState.chatLoadedEvent,
        { obtainEvent(SuggestionState.ChatLoadedEventConsumed) }
    ) {
        TaggedLogger.DEFAULT.d { "ChatEntities: chatLoadedEvent" }
        // brief settle
        delay(250.milliseconds)
        // After the 250 ms pause, the handler scrolls only if the list is still within the first
        // four indices and no scroll is running. A user who scrolled up during the pause is left
        // where they are.
        if (isNearTopState.value && !state.isScrollInProgress) {
            scrollChatToBottom(state)
        }
    }
    // While the typing indicator is on and the anchor is between 0 and 3, the list jumps to index
    // 0 so the typing row, which is emitted first, is visible. Example: typing turns true with the
    // anchor at 2, so it scrolls; with the anchor at 6, nothing happens.
    LaunchedEffect(firstVisibleIndexState.value, uiState.typing) {
        val anchor = firstVisibleIndexState.value
        if (anchor >= 0 && anchor < 4 && uiState.typing && !state.isScrollInProgress) {
            scrollChatToBottom(state)
        }
    }
    // Read outside BoxWithConstraints so it can key the remember below.
    val density = LocalDensity.current
    BoxWithConstraints(modifier) {
        // derivedStateOf reads state.layoutInfo, so the height is recomputed after each layout
        // from the previous pass. On the first frame the value is 0.dp, the empty state is drawn
        // transparent, and it becomes visible once it has been measured.
        val emptyStateHeight = remember(state, density, uiState) {
            derivedStateOf {
                computeEmptyStateHeight(state, density, uiState)
            }
        }
        // Only paged data can be empty here. The source refresh must be NotLoading, append must
        // have reached the end, and the count must be zero. Example: while refresh is Loading this
        // is false, so the empty state does not show during the first load.
        val isEmpty =
            (pagingItems?.loadState?.source?.refresh is LoadState.NotLoading && pagingItems.loadState.source.append.endOfPaginationReached && (pagingItems.itemCount == 0))
        // reverseLayout puts index 0 at the bottom, so the rows emitted first in buildLazyColumn
        // sit lowest. The 16.dp top and bottom padding is what computeEmptyStateHeight subtracts
        // through beforeContentPadding and afterContentPadding.
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight(),
            state = state,
            contentPadding = PaddingValues(
                top = 16.dp,
                bottom = 16.dp
            ),
            reverseLayout = true,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            buildLazyColumn(
                uiState = uiState,
                isEmpty = isEmpty,
                messageItemRenderer = messageItemRenderer,
                dateSeparatorRenderer = dateSeparatorRenderer,
                typingIndicatorRenderer = typingIndicatorRenderer,
                giftSuggestionRenderer = giftSuggestionRenderer,
                obtainEvent = obtainEvent,
                keyOf = keyOf,
                contentTypeOf = contentTypeOf,
                emptyStateHeight = emptyStateHeight
            )
        }
        // The popup is drawn over the list, aligned to the bottom, and only when the data has
        // entities.
        if (uiState.limitMessagePopUpShown && !(uiState.data).isEmpty()) {
            LimitMessagePopUp(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 12.dp)
            )
        }
        // The gift chips are drawn outside the list at the bottom of the box, only in the empty
        // paged state with the gift empty state visible.
        if (isEmpty && uiState.giftSuggestionEmptyState is VisibilityState.Visible) {
            GiftSuggestionChips(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                suggestions = uiState.giftSuggestionEmptyState.prompts,
                onSuggestionTapped = { text ->
                    obtainEvent(
                        SuggestionState.GiftSuggestionEmptyState(GiftSuggestionEvent.Submit(text))
                    )
                }
            )
        }
    }
}

/**
 * Emission order sets on-screen order in the reversed list, from bottom to top: typing row,
 * empty-state block, gift suggestion row, then the entities. The entities therefore take the
 * highest indices.
 */
private fun LazyListScope.buildLazyColumn(
    uiState: ChatEntitiesUiState,
    isEmpty: Boolean,
    messageItemRenderer: @Composable (LazyItemScope.(Int, ChatItem.Message, Shape, Modifier) -> Unit),
    dateSeparatorRenderer: @Composable (LazyItemScope.(Int, ChatItem.DateSeparator, Modifier) -> Unit),
    typingIndicatorRenderer: @Composable (LazyItemScope.(Shape, Modifier) -> Unit),
    giftSuggestionRenderer: @Composable (LazyItemScope.(Modifier) -> Unit)?,
    obtainEvent: (SuggestionState) -> Unit,
    keyOf: (ChatItem) -> Any,
    contentTypeOf: (ChatItem) -> Any?,
    emptyStateHeight: State<Dp>,
) {
    // Only paged data gets a separate typing row; a static list carries TypingIndicator as one of
    // its items. NotInstantiated data throws through error(), so ChatEntities must be given one of
    // the two loaded data types.
    when (uiState.data) {
        is ChatEntitiesUiState.ChatEntities.PagingChatEntities -> {
            if (uiState.typing) {
                item {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Index 0 of the snapshot is the newest entity, drawn just above the
                        // typing row. itemOrNull returns null for an empty or shrinking list, and
                        // that null is passed to shapeFor.
                        val list = uiState.data.pagingItems.itemSnapshotList
                        val lastItem = list.itemOrNull(0)
                        typingIndicatorRenderer(shapeFor(lastItem), Modifier)
                    }
                }
            }
        }

        is ChatEntitiesUiState.ChatEntities.StaticChatEntities -> Unit
        is NotInstantiated -> error("Will not be implemented")


    }
    // The block is a spacer, the content, then a spacer. Both spacers use emptyStateHeight, which
    // centres the content. The last spacer, drawn on top, is coerced to at least 32.dp. Both
    // content branches fade to alpha 0 while the height is 0.dp, so unmeasured content is not
    // shown in the wrong place.
    if (isEmpty) {
        item(contentType = EMPTY_STATE_SPACER_CONTENT_TYPE) {
            Spacer(Modifier.height(emptyStateHeight.value))
        }
        // The white empty state takes precedence. Otherwise the gift empty state is used, and if
        // neither is visible only the spacers are emitted. With no empty-state item to measure,
        // the height stays 0.dp, so the lower spacer is 0.dp and the upper one 32.dp.
        when (uiState.whiteEmptyState) {
            is AvatarState.Visible -> item(contentType = EMPTY_STATE_CONTENT_TYPE) {
                ChatWhiteEmptyStateUI(
                    obtainEvent = { obtainEvent(SuggestionState.WhiteEmptyState(this)) },
                    modifier = Modifier.alpha(
                        if (emptyStateHeight.value == 0.dp) 0f else 1f
                    ),
                    uiState = uiState.whiteEmptyState
                )
            }

            else -> {
                if (uiState.giftSuggestionEmptyState is VisibilityState.Visible) {
                    item(contentType = EMPTY_STATE_CONTENT_TYPE) {
                        showEmptyState(
                            obtainEvent = { event ->
                                obtainEvent(SuggestionState.GiftSuggestionEmptyState(event))
                            },
                            modifier = Modifier.alpha(
                                if (emptyStateHeight.value == 0.dp) 0f else 1f
                            ),
                            uiState = uiState.giftSuggestionEmptyState
                        )
                    }
                }
            }

        }

        item(contentType = EMPTY_STATE_SPACER_CONTENT_TYPE) {
            Spacer(Modifier.height(emptyStateHeight.value.coerceAtLeast(32.dp)))
        }
    }
    // Gift suggestion is shown as its own list entry


    if (uiState.giftSuggestion) {
        // This row is emitted whenever giftSuggestion is true, even with a null renderer. In that
        // case it holds only the 8.dp spacer.
        item(contentType = ChatItem.ContentType.GiftSuggestion) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(8.dp))
                when {
                    giftSuggestionRenderer == null -> Unit
                    else -> giftSuggestionRenderer.invoke(this@item, Modifier)
                }
            }

        }
    }
    // Entities come last, so they sit above the empty-state and gift rows in the reversed list.
    when (uiState.data) {
        is ChatEntitiesUiState.ChatEntities.PagingChatEntities -> {
            pagingItems(
                uiState.data,
                messageItemRenderer,
                dateSeparatorRenderer,
                typingIndicatorRenderer,
                giftSuggestionRenderer,
                keyOf,
                contentTypeOf
            )
        }

        is NotInstantiated -> error("Will not be implemented")
        is ChatEntitiesUiState.ChatEntities.StaticChatEntities -> addIndexedItems(
            uiState.data,
            messageItemRenderer,
            dateSeparatorRenderer,
            typingIndicatorRenderer,
            giftSuggestionRenderer,
            keyOf,
            contentTypeOf
        )
    }

}

private fun LazyListScope.addIndexedItems(
    staticEntities: ChatEntitiesUiState.ChatEntities.StaticChatEntities,
    messageItemRenderer: @Composable (LazyItemScope.(Int, ChatItem.Message, Shape, Modifier) -> Unit),
    dateSeparatorRenderer: @Composable (LazyItemScope.(Int, ChatItem.DateSeparator, Modifier) -> Unit),
    typingIndicatorRenderer: @Composable (LazyItemScope.(Shape, Modifier) -> Unit),
    giftSuggestionRenderer: @Composable (LazyItemScope.(Modifier) -> Unit)?,
    keyOf: (ChatItem) -> Any,
    contentTypeOf: (ChatItem) -> Any?
) {
    // Keys are computed once per build over the whole list. uniqueKeys keeps them unique even when
    // keyOf repeats a value.
    val renderedEntities = staticEntities.items
    val keys = renderedEntities.uniqueKeys(keyOf)
    itemsIndexed(
        renderedEntities,
        key = { index, _ -> keys.getOrNull(index) ?: "chat_static_$index" },
        contentType = { _, item -> contentTypeOf(item) }
    ) { index, item ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (item) {
                is ChatItem.Message -> {
                    // Neighbours are taken in list order. In the reversed layout, index - 1 is
                    // drawn below this item and index + 1 above it. Either may be null at the
                    // ends.
                    val previousEntity = renderedEntities.getOrNull(index - 1)
                    val nextEntity = renderedEntities.getOrNull(index + 1)
                    messageItemRenderer(
                        index,
                        item,
                        messageShape(previousEntity, item, nextEntity),
                        Modifier
                    )
                }

                is ChatItem.DateSeparator -> dateSeparatorRenderer(index, item, Modifier)
                is ChatItem.TypingIndicator -> typingIndicatorRenderer(
                    shapeFor(
                        renderedEntities.getOrNull(
                            index + 1
                        )
                    ), Modifier
                )
                // The GiftSuggestion object draws nothing when no renderer is supplied.
                ChatItem.GiftSuggestion -> giftSuggestionRenderer?.invoke(this@itemsIndexed, Modifier)
            }
            // The spacer is placed inside the item's Column after its content, so it opens a gap
            // between this item and the index - 1 item drawn below. Message kinds get 8.dp when
            // the previous item has the same contentType and 16.dp otherwise. Media, separators
            // and typing rows always get 16.dp. A message at index 0 gets no gap.
            when (val current = renderedEntities.getOrNull(index)) {
                is ChatItem.TextItem, is ChatItem.GiftItem, is ChatItem.CallChatUiState -> {
                    when (val previous = renderedEntities.getOrNull(index - 1)) {
                        is ChatItem.GiftItem, is ChatItem.TextItem, is ChatItem.CallChatUiState ->
                            Spacer(
                                if (current.contentType == previous.contentType) Modifier.height(8.dp)
                                else Modifier.height(16.dp)
                            )

                        is ChatItem.SingleMediaItem, is ChatItem.MediaGroupItem, is ChatItem.DateSeparator,
                        ChatItem.TypingIndicator -> Spacer(Modifier.height(16.dp))

                        is ChatItem.GiftSuggestion -> {
                            if (giftSuggestionRenderer != null) Spacer(Modifier.height(8.dp))
                        }

                        null -> Unit
                    }
                }

                is ChatItem.SingleMediaItem, is ChatItem.MediaGroupItem, is ChatItem.DateSeparator,
                ChatItem.TypingIndicator -> Spacer(Modifier.height(16.dp))

                is ChatItem.GiftSuggestion -> {
                    if (giftSuggestionRenderer != null) Spacer(Modifier.height(8.dp))
                }

                null -> Unit
            }
        }
    }
}

private fun LazyListScope.pagingItems(
    pagingEntities: ChatEntitiesUiState.ChatEntities.PagingChatEntities,
    messageItemRenderer: @Composable (LazyItemScope.(Int, ChatItem.Message, Shape, Modifier) -> Unit),
    dateSeparatorRenderer: @Composable (LazyItemScope.(Int, ChatItem.DateSeparator, Modifier) -> Unit),
    typingIndicatorRenderer: @Composable (LazyItemScope.(Shape, Modifier) -> Unit),
    giftSuggestionRenderer: @Composable (LazyItemScope.(Modifier) -> Unit)?,
    keyOf: (ChatItem) -> Any,
    contentTypeOf: (ChatItem) -> Any?
) {
    // Keys come from the snapshot at build time. items.itemCount can differ from the snapshot size
    // during an update, and the placeholder key covers indices with no computed key.
    val items = pagingEntities.pagingItems
    val keys = items.itemSnapshotList.uniqueKeys(keyOf)
    items(
        items.itemCount,
        key = { index ->
            keys.getOrNull(index) ?: "chat_placeholder_$index"
        },
        contentType = items.itemContentType(contentTypeOf

        )
    ) { index ->


        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Indexing LazyPagingItems directly tells Paging which item is being accessed, which
            // lets it load nearby pages, while itemSnapshotList reads do not. A null result is an
            // unloaded placeholder and draws nothing.
            val item = items[index]
            when (item) {
                is ChatItem.Message -> {
                    // Neighbours are read from the snapshot through itemOrNull, so looking them up
                    // triggers no loads, and out-of-range indices give null.
                    messageItemRenderer(
                        index,
                        item,
                        messageShape(
                            items.itemSnapshotList.itemOrNull(index - 1),
                            item,
                            items.itemSnapshotList.itemOrNull(index + 1)
                        ),
                        Modifier
                    )
                }

                is ChatItem.DateSeparator -> dateSeparatorRenderer(index, item, Modifier)
                is ChatItem.TypingIndicator -> typingIndicatorRenderer(
                    shapeFor(items.itemSnapshotList.itemOrNull(index + 1)),
                    Modifier
                )
                ChatItem.GiftSuggestion -> giftSuggestionRenderer?.invoke(this@items, Modifier)
                null -> Unit
            }
            // The variable named next holds this index's item. The paged spacing rules differ from
            // the static ones. Text and gift items get 8.dp below them after text, gift, media or
            // typing rows, 24.dp after a separator, nothing at index 0, and 16.dp otherwise, such
            // as after a call item. Example: a TextItem at index 5 with a DateSeparator at index 4
            // gets 24.dp.
            when (val next = items.itemSnapshotList.itemOrNull(index)) {
                is ChatItem.TextItem, is ChatItem.GiftItem -> {
                    val previous = items.itemSnapshotList.itemOrNull(index - 1)

                    when (previous) {
                        is ChatItem.GiftItem, is ChatItem.TextItem -> Spacer(
                            Modifier.height(
                                8.dp
                            )
                        )

                        is ChatItem.DateSeparator -> Spacer(Modifier.height(24.dp))
                        is ChatItem.SingleMediaItem, is ChatItem.MediaGroupItem, ChatItem.TypingIndicator -> Spacer(
                            Modifier.height(8.dp)
                        )

                        is ChatItem.GiftSuggestion -> {
                            if (giftSuggestionRenderer != null) Spacer(Modifier.height(8.dp))
                        }

                        null -> Unit

                        else -> Spacer(Modifier.height(16.dp))
                    }
                }

                is ChatItem.DateSeparator -> Spacer(Modifier.height(24.dp))
                is ChatItem.CallChatUiState, is ChatItem.SingleMediaItem, is ChatItem.MediaGroupItem,
                ChatItem.TypingIndicator -> Spacer(
                    Modifier.height(8.dp)
                )

                is ChatItem.GiftSuggestion -> {
                    if (giftSuggestionRenderer != null) Spacer(Modifier.height(8.dp))
                }

                null -> Unit
            }
        }
    }
}

// Scrolls to the newest item, waits (at most 2 s) until the paged list shows a new top item, then scrolls again.
private suspend fun snapChatToBottomAfterIncomingMessage(
    state: LazyListState,
    pagingItems: LazyPagingItems<ChatItem>?
) {
    val startCount = pagingItems?.itemCount
    // Records the newest item's identity before the first jump so the wait below can tell when a
    // different item has taken index 0.
    val startTop = identityOf(pagingItems?.itemSnapshotList?.itemOrNull(0))
    TaggedLogger.DEFAULT.withTag("ChatIncomingScroll").d {
        "snap incoming: #1 scrollToItem(0) pagingItemCount=$startCount topIdentity=$startTop lazyTotal=${state.layoutInfo.totalItemsCount}"
    }
    state.scrollToItem(0)
    if (pagingItems != null) {
        // snapshotFlow re-evaluates whenever the snapshot list changes, and first completes on the
        // first identity different from startTop. After 2000 ms, withTimeoutOrNull gives up and
        // returns null. Either way the code continues, and the result is used only in the log.
        val changedTop = withTimeoutOrNull(2000L) {
            snapshotFlow { identityOf(pagingItems.itemSnapshotList.itemOrNull(0)) }
                .first { it != startTop }
        }
        TaggedLogger.DEFAULT.withTag("ChatIncomingScroll").d {
            "snap incoming: after top wait pagingItemCount=${pagingItems.itemCount} was=$startCount startTop=$startTop currentTop=${identityOf(pagingItems.itemSnapshotList.itemOrNull(0))} sawTopChange=${changedTop != null}"
        }
    }
    // After a short pause the list jumps again, so the final scroll targets whatever item is at
    // index 0 after the insert has been laid out. Without pagingItems there is no wait, only two
    // jumps 48 ms apart.
    delay(48.milliseconds)
    state.scrollToItem(0)
    TaggedLogger.DEFAULT.withTag("ChatIncomingScroll").d {
        "snap incoming: final scrollToItem(0) lazyTotal=${state.layoutInfo.totalItemsCount} pagingItemCount=${pagingItems?.itemCount}"
    }
}

/**
 * A single unanimated jump to the newest item.
 */
private suspend fun scrollChatToBottom(state: LazyListState) {
    state.scrollToItem(0)
}

/**
 * Two unanimated jumps 48 ms apart, with no wait for data. The second one catches an item inserted
 * at index 0 just after the first jump.
 */
private suspend fun snapChatToBottomAfterOutgoingMessage(state: LazyListState) {
    state.scrollToItem(0)
    delay(48.milliseconds)
    state.scrollToItem(0)
}

@Composable
fun LimitMessagePopUp(
    modifier: Modifier = Modifier
) {
    RoundedCornerShape(10.dp)
}
