package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import arrow.atomic.AtomicBoolean
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A generic [PagingSource] backed by raw lambdas. The caller supplies:
 *  - [count]: returns the total number of rows; it is queried once and then cached.
 *  - [pagedLoad]: returns one page of raw entity rows given `limit` and `offset`.
 *  - [mapper]: converts a raw entity row to a domain model [T].
 * With [observeInvalidation] set, the source invalidates itself when one of the tables changes.
 */
class DaoPagingSource<T : Any>(
    private val database: LolaRoomDatabase,
    private val count: suspend () -> Long,
    private val pagedLoad: suspend (limit: Int, offset: Int) -> List<Any>,
    private val mapper: (Any) -> T,
    tables: List<String>,
    private val observeInvalidation: Boolean = true,
) : PagingSource<Int, T>() {

    private val tables = tables.toTypedArray()

    // Using AtomicBoolean from Arrow
    private val registered = AtomicBoolean(false)

    override val jumpingSupported: Boolean
        get() = false

    private val pagingLog = TaggedLogger.DEFAULT.withTag("DaoPagingSource")
    private val scrollRestoreLog = TaggedLogger.DEFAULT.withTag("ScrollRestore")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            // compareAndSet lets only the first load register the observer, even when loads run
            // concurrently.
            if (observeInvalidation && registered.compareAndSet(false, true)) {
                registerInvalidation().await()
            }

            // The row count is queried only once per source and cached afterwards.
            if (cachedCount.get() == -1L) {
                // -1 marks "not yet counted"; after the first load, later loads reuse this value
                // even if rows change.
                cachedCount.set(count())
            }
            loadPage(params)
        } catch (e: Exception) {
            // Any failure, including one from the count or the mapper, becomes an error result
            // instead of propagating.
            LoadResult.Error(e)
        }
    }

    private val cachedCount = AtomicLong(-1L)

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        val recordSize = state.config.pageSize
        val anchorPos = state.anchorPosition ?: return null
        val closest = state.closestPageToPosition(anchorPos)

        val prevKey = closest?.prevKey
        if (prevKey != null) {
            // Keys are row offsets. For example, prevKey 40 is the offset of the page nearest the
            // anchor.
            return prevKey
        }

        val nextKey = closest?.nextKey
        return if (nextKey != null) {
            // A prepended first page can be shorter than a page, so the key is kept at 0 or more.
            (nextKey - recordSize).coerceAtLeast(0)
        } else {
            null
        }
    }

    private suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, T> {
        val key = params.key ?: 0
        // A prepend key is the offset where the loaded rows must end.
        val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
        val offset = if (params is LoadParams.Prepend) key - limit else key

        val entities = pagedLoad(limit, offset)

        val pagingTag = pagingLog.tag
        // The severity check runs before the log call so the message string is built only when
        // debug logging is enabled.
        if (pagingLog.config.minSeverity <= LogSeverity.Debug) {
            pagingLog.log(LogSeverity.Debug, pagingTag, null, "loadData offset=$offset limit=$limit fetched=${entities.size}")
        }
        val scrollRestoreTag = scrollRestoreLog.tag
        if (scrollRestoreLog.config.minSeverity <= LogSeverity.Debug) {
            scrollRestoreLog.log(LogSeverity.Debug, scrollRestoreTag, null, "loadData offset=$offset limit=$limit fetched=${entities.size}")
        }

        val mapped = entities.map { mapper(it) }

        // A short page ends paging. For example, offset 40, limit 20 and 12 fetched rows gives no
        // next key.
        val nextKey = if (entities.size >= limit) offset + limit else null
        // The previous key is this page's offset; a prepend loads the rows just before it.
        val prevKey = if (offset == 0) null else offset

        return LoadResult.Page(
            data = mapped,
            prevKey = prevKey,
            nextKey = nextKey,
        )
    }

    private fun registerInvalidation(): Deferred<Unit> {
        val observing = CompletableDeferred<Unit>()
        try {
            val job = database.getCoroutineScope().launch {
                // The initial state comes once the tables are watched: the first load waits for
                // it (so rows stored after that load, e.g. a remote page, are seen) and it is
                // dropped, so registration does not invalidate the source straight away.
                database.invalidationTracker
                    .createFlow(*tables, emitInitialState = true)
                    .onEach { observing.complete(Unit) }.drop(1)
                    .debounce(50.milliseconds) // Collapse bursts of table changes into one invalidation
                    .collect { dueTo ->
                        val pagingTag = pagingLog.tag
                        if (pagingLog.config.minSeverity <= LogSeverity.Debug) {
                            pagingLog.log(LogSeverity.Debug, pagingTag, null, "invalidate() dueTo=$dueTo watched=${tables.joinToString()} sourceId=${this@DaoPagingSource.hashCode()}")
                        }
                        val scrollRestoreTag = scrollRestoreLog.tag
                        if (scrollRestoreLog.config.minSeverity <= LogSeverity.Debug) {
                            scrollRestoreLog.log(LogSeverity.Debug, scrollRestoreTag, null, "invalidate() dueTo=$dueTo watched=${tables.joinToString()} sourceId=${this@DaoPagingSource.hashCode()}")
                        }
                        invalidate()
                    }
            }
            job.invokeOnCompletion { observing.complete(Unit) }
            // Once invalidated, the source cancels its table observer and removes this callback,
            // so neither outlives it.
            registerInvalidatedCallback(object : () -> Unit {
                override fun invoke() {
                    job.cancel()
                    unregisterInvalidatedCallback(this)
                }
            })
        } catch (e: Exception) {
            val logger = TaggedLogger.DEFAULT
            val tag = logger.tag
            if (logger.config.minSeverity <= LogSeverity.Warn) {
                logger.log(LogSeverity.Warn, tag, e, "Failed to register invalidation observer for DaoPagingSource")
            }
            observing.complete(Unit)
        }
        return observing
    }


}
