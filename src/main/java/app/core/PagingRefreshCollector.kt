/*
 * Calls refresh on the paging items for each emitted event, whatever its kind, so filtering must
 * happen upstream.
 */
package app.core

import androidx.paging.compose.LazyPagingItems

import kotlinx.coroutines.flow.FlowCollector

class PagingRefreshCollector<T : Any>(
    private val items: LazyPagingItems<T>
) : FlowCollector<PagingEvent> {
    override suspend fun emit(value: PagingEvent) {
        items.refresh()
    }
}
