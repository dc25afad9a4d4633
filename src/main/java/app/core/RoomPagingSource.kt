/*
 * Pages a Room-backed query by integer row offset and maps each loaded entity to a value for the
 * paging library. The first load starts a coroutine on the database's scope that watches the given
 * tables and invalidates this source once changes settle for 50 ms. A callback cancels that
 * watcher when the source is invalidated. A page's prevKey is its start offset, and its nextKey is
 * its end offset.
 */
package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import arrow.atomic.AtomicBoolean
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class RoomPagingSource<Entity : Any, Value : Any>(
    private val database: LolaRoomDatabase,
    private val count: suspend () -> Int,
    private val pagedLoad: suspend (Int, Int) -> List<Entity>,
    private val mapper: (Entity) -> Value,
    tables: List<String>
) : PagingSource<Int, Value>() {

    private val tables = tables.toTypedArray()
    /**
     * Set by the first load, so only one table watcher is started per source.
     */
    private val invalidated = AtomicBoolean(false)

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        // Offset of the page closest to the anchor position.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey ?: page.nextKey?.minus(page.data.size)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        // Any exception from the watcher setup or the query is returned as LoadResult.Error
        // instead of being thrown.
        return try {
            if (invalidated.compareAndSet(false, true)) {
                observeInvalidation()
            }
            loadPage(params)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, Value> {
        val key = params.key ?: 0
        // A prepend key is the offset where the previous page ends.
        val pageSize = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
        // Prepend pages are clamped so they never read before offset 0. With key 10 and loadSize
        // 30, pageSize is 10 and the query starts at 0.
        val queryIndex = if (params is LoadParams.Prepend) key - pageSize else key

        val data = pagedLoad(pageSize, queryIndex)

        // The previous page ends where this one starts; its size is worked out when it loads.
        val prevKey = if (queryIndex == 0) null else queryIndex
        // A short page means the end was reached. For example, 30 rows requested at offset 60 with
        // 12 returned gives a null nextKey.
        val nextKey = if (data.size < pageSize) null else queryIndex + pageSize

        return LoadResult.Page(
            data = data.map(mapper),
            prevKey = prevKey,
            nextKey = nextKey
        )
    }

    private fun observeInvalidation() {
        try {
            val job = database.getCoroutineScope().launch {
                database.invalidationTracker
                    .createFlow(*tables, emitInitialState = false)
                    .debounce(50.milliseconds)
                    .collect {
                        invalidate()
                    }
            }

            registerInvalidatedCallback(object : () -> Unit {
                override fun invoke() {
                    job.cancel()
                    unregisterInvalidatedCallback(this)
                }
            })
        } catch (_: Exception) {
        }
    }

}
