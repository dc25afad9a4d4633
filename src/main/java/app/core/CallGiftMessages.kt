/*
 * Renders gift messages from a paged source as a list anchored to the bottom. The paging flow from
 * uiState is collected into LazyPagingItems, buildGiftItems adds one keyed slot per item count,
 * and GiftItemContent draws each loaded gift through CallGiftItem with a horizontal offset held in
 * a remembered Animatable.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import app.cash.paging.compose.collectAsLazyPagingItems
import app.cash.paging.compose.itemKey

@Composable
fun CallGiftMessages(
    uiState: GiftMessageSource,
    obtainEvent: (ComponentEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    val messages = uiState.pagingData.collectAsLazyPagingItems()

    // reverseLayout puts index 0 at the bottom, and Alignment.Bottom keeps a short list packed
    // against the bottom edge with 4 dp gaps.
    LazyColumn(
        modifier = modifier,
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Bottom),
        state = listState,
    ) {
        buildGiftItems(items = messages)
    }
}

private fun LazyListScope.buildGiftItems(
    items: LazyPagingItems<CallGiftItemUiState>,
) {
    // itemCount includes placeholders that are not loaded yet; itemKey calls giftKey only for
    // loaded items, so null slots still get a distinct key.
    items(
        count = items.itemCount,
        key = items.itemKey { gift -> giftKey(gift) },
    ) { index ->
        GiftItemContent(items = items, index = index)
    }
}

/**
 * messageId must be unique within the list because LazyColumn throws on duplicate keys.
 */
private fun giftKey(gift: CallGiftItemUiState): Any = "gift_${gift.messageId}"

@Composable
private fun LazyItemScope.GiftItemContent(
    items: LazyPagingItems<CallGiftItemUiState>,
    index: Int,
) {
    // Reading an item by index also makes paging load nearby pages; a null placeholder draws
    // nothing.
    items[index]?.let { gift ->
        val offset = remember { Animatable(0f) }

        LaunchedEffect(gift) {
            offset.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing,
                ),
            )
        }

        CallGiftItem(
            modifier = Modifier.offset(x = offset.value.dp),
            uiState = gift,
        )
    }
}
