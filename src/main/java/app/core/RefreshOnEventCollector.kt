/*
 * Calls refresh on the given paging list for every event it receives, whatever its type or
 * content.
 */
package app.core

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.FlowCollector

class RefreshOnEventCollector(
    private val chatItems: LazyPagingItems<Any>
) : FlowCollector<PagingEvent> {

    override suspend fun emit(value: PagingEvent) {
        refreshOnEvent(value)
    }

    private suspend fun refreshOnEvent(event: PagingEvent) {
        chatItems.refresh()
    }
}
