/*
 * Shows received gifts from a paged flow as a horizontal strip between two 1dp dividers. When a
 * new gift appears at the head of the list while the user is near the start, the row scrolls back
 * to it. Data goes from uiState.flow through collectAsLazyPagingItems into LazyRow items keyed by
 * gift id, and each item is drawn as a clipped image thumbnail. The row and ScrollToTopCollector
 * share one LazyListState: the row scrolls it, and the collector reads it and animates it.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.cash.paging.compose.collectAsLazyPagingItems
import app.cash.paging.compose.itemKey
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

@Composable
fun ReceivedGiftsLine(
    uiState: GiftsUiState,
    obtainEvent: (ReceivedGiftsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val giftItems = uiState.flow.collectAsLazyPagingItems()
    // With no loaded items the function returns before emitting anything, dividers included; the
    // paging items are observable state, so the strip appears on the recomposition after the first
    // page lands.
    if (giftItems.itemCount == 0) return
    val listState = rememberLazyListState()

    // Wrapping isNearTop in derivedStateOf means readers are notified only when the true/false
    // result flips, not on every scroll pixel; remember keeps one instance, which the collector
    // holds for the effect's lifetime.
    val mutableStateOf = remember { derivedStateOf { listState.isNearTop() } }
    // When a new first gift arrives while the row is near its start, scroll back to show it.
    LaunchedEffect(Unit) {
        // Re-evaluates whenever the head item changes; filterNotNull drops the empty or
        // placeholder case and distinctUntilChanged passes only a new head id, so ids [a,b]
        // becoming [c,a,b] emits c once.
        snapshotFlow { ScrollToTopEffect.firstGiftId(giftItems) }
            .filterNotNull()
            .distinctUntilChanged()
            .collect (ScrollToTopEffect.ScrollToTopCollector(listState, mutableStateOf))
    }
    HorizontalDivider(
                                thickness = 1.dp,
                                color = AppTheme.colors.optional.stroke
                            )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp, horizontal = 0.dp)
                .height(40.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = { this.addGiftItems(giftItems) },
        )
        HorizontalDivider(
                            thickness = 1.dp,
                            color = AppTheme.colors.optional.stroke
                        )
    }
}

/**
 * Near top means the first or second item is the first visible one, scrolled by less than 32
 * pixels. For example, index 1 with offset 10 is true, index 0 with offset 40 is false, and index
 * 2 is false.
 */
private fun LazyListState.isNearTop(): Boolean {
    return firstVisibleItemIndex >= 0 &&
            firstVisibleItemIndex < 2 &&
            firstVisibleItemScrollOffset < 32
}

private fun LazyListScope.addGiftItems(items: LazyPagingItems<ReceivedGiftItem>): Unit =
    items(count = items.itemCount, key = items.itemKey(key = { giftKey(it) })) {
        addGiftItem(items, it)
    }

private fun giftKey(item: ReceivedGiftItem): Any = "received_${item.id}"

@Composable
private fun LazyItemScope.addGiftItem(items: LazyPagingItems<ReceivedGiftItem>, index: Int) {
    // Reading by index also tells paging which position is being shown so it can load further
    // pages; a not-yet-loaded slot is null and renders nothing.
    items[index]?.let { item ->
        GiftItem(item = item)
    }
}

@Composable
private fun GiftItem(
    item: ReceivedGiftItem,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .padding(4.dp),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = { item.imageUrl },
            contentDescription = "Gift",
            modifier = Modifier.size(32.dp),
            size = ImageSizePreset.ThumbnailSize
        )
    }
}
