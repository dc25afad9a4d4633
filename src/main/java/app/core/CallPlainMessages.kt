/*
 * Renders a call's paged chat messages in a Compose lazy column. MessageList collects the paging
 * data from MessagesState and lays rows out reversed, so index 0 sits at the bottom. It animates
 * back to that row whenever the loaded count changes. populateItems registers one keyed row per
 * paged item, and renderMessageItem picks the composable for each message subtype, drawing nothing
 * for an empty slot.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import app.cash.paging.compose.collectAsLazyPagingItems
import app.cash.paging.compose.itemKey

/**
 * Shows the call's plain messages in a reversed column that scrolls to the newest one;
 * tapping the list sends the default click event.
 */
@Composable
fun MessageList(uiState: MessagesState, obtainEvent: (DeviceEvent) -> Unit, modifier: Modifier = Modifier) {

    val listState = rememberLazyListState()
    val items = uiState.messages.collectAsLazyPagingItems()

    // Keyed on the item count, so each change in loaded items reruns the scroll. The guard skips
    // scrolling an empty list.
    LaunchedEffect(items.itemCount) {
        if (items.itemCount > 0) listState.animateScrollToItem(0)
    }

    // Converts the 32 dp fade height to pixels at the current density, e.g. 64 px at density 2.
    val fadePx = with(LocalDensity.current) { 32.dp.toPx() }

    LazyColumn(
        modifier = modifier
            .chatContentBottomFade(fadePx)
            .sizeIn(minHeight = 96.dp, maxHeight = 260.dp)
            .clickableSingleNoRipple { dispatchDefaultEvent(obtainEvent) },
        state = listState,
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Bottom),
    ) {
        populateItems(items, this)
    }

}

private fun dispatchDefaultEvent(obtainEvent: (DeviceEvent) -> Unit) =
    obtainEvent(DeviceEvent.DefaultClick)

private fun populateItems(items: LazyPagingItems<ChatMessageItem>, lazyColumn: LazyListScope) {

    lazyColumn.items(
        count = items.itemCount,
        key = items.itemKey { msg -> messageKey(msg) },
    ) { index ->
        renderMessageItem(items, index)
    }

}

/**
 * Lazy list keys must be unique; id 7 with dbId 3 gives "plain_7_3", so rows sharing an id
 * stay distinct.
 */
private fun messageKey(msg: ChatMessageItem): String =
    "plain_${msg.id}_${msg.dbId}"

@Composable
private fun LazyItemScope.renderMessageItem(items: LazyPagingItems<ChatMessageItem>, index: Int) {

    // Reading the item also lets paging load nearby pages. An index outside the current snapshot
    // throws here and is treated like an unloaded slot.
    val message = try {
        items[index]
    } catch (e: IndexOutOfBoundsException) {
        null
    }

    when (message) {
        is ChatMessageItem.CallMessageItem -> CallMessageTextItem(uiState = message)
        is ChatMessageItem.CallMessageAlertItem -> CallMessageAlertItem(uiState = message)
        is ChatMessageItem.CallMessageSystemItem -> CallMessageSystemItem(uiState = message)
        // A placeholder or an out-of-range index composes an empty row.
        null -> {}
    }

}
