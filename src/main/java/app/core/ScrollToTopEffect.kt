/*
 * Supplies the gift row's scroll-to-top reaction: reading the head item's id from the paging
 * snapshot, and a collector that animates to index 0 on each emitted id.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.FlowCollector

class ScrollToTopEffect {
    companion object {
        fun firstGiftId(items: LazyPagingItems<ReceivedGiftItem>): String? =
            items.itemSnapshotList.getOrNull(0)?.id
    }

    class ScrollToTopCollector(
        private val listState: LazyListState,
        private val visible: State<Boolean>,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Only acts when the near-top flag holds and no scroll is running, so it never
            // interrupts a user's drag or fling.
            if (visible.IsVisible() && !listState.isScrollInProgress) {
                listState.animateScrollToItem(0)
            }
        }

        private fun State<Boolean>.IsVisible(): Boolean = value
    }
}
