/*
 * Pages one chat's non-gift messages between two timestamps from the Room database, using row
 * offsets as keys. The first load starts a coroutine that watches four tables through the
 * invalidation tracker and invalidates this source after changes, so Paging builds a fresh one.
 * Invalidation then cancels that watcher. Each load reads rows by offset and limit, maps them to
 * domain messages and drops gift messages.
 */
package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import arrow.atomic.AtomicBoolean
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.MessageEntity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class NonGiftMessagesWithTimespanPagingSource(
    private val database: LolaRoomDatabase,
    private val chatId: String,
    private val fromTime: Long,
    private val toTime: Long,
    private val mapMessageWithContentToDomain: suspend (MessageEntity) -> ChatMessage
) : PagingSource<Int, ChatMessage>() {

    private val observedTables = arrayOf(
        "messages",
        "message_content",
        "non_sensitive_messages",
        "non_sensitive_chat"
    )
    /**
     * compareAndSet lets only the first load register the watcher, even when loads run
     * concurrently.
     */
    private var observerRegistered = AtomicBoolean(false)

    private fun registerInvalidationObserver() {
        try {
            val job = database.getCoroutineScope().launch {
                database
                    .invalidationTracker
                    .createFlow(*observedTables, emitInitialState = false)
                    .debounce(AppDispatchers.defaultTimeout)
                    .collect {
                        invalidate()
                    }
            }
            // Stops observing once this source is invalidated; the callback removes itself.
            registerInvalidatedCallback(object : () -> Unit {
                override fun invoke() {
                    job.cancel()
                    unregisterInvalidatedCallback(this)
                }
            })
        } catch (exception: Exception) {
            // A registration failure is only logged; the flag stays set, so it is not retried, and
            // loading goes on without automatic refresh.
            val logger = TaggedLogger.DEFAULT
            val tag = logger.tag
            if (logger.config.minSeverity <= LogSeverity.Warn) {
                logger.log(
                    LogSeverity.Warn,
                    tag,
                    exception,
                    "Failed to register invalidation observer for NonGiftMessagesWithTimespanPagingSource"
                )
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ChatMessage>): Int? {
        // With no anchor, the refresh loads from offset zero.
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        // A page's prevKey is its own offset.
        return page?.prevKey
            ?: page?.nextKey?.minus(state.config.pageSize)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatMessage> {
        return try {
            if (observerRegistered.compareAndSet(false, true)) {
                registerInvalidationObserver()
            }
            val key = params.key ?: 0
            // A prepend key is the offset where the previous page ends.
            val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
            val currentPage = if (params is LoadParams.Prepend) key - limit else key

            val messages = database.messageDao().getMessagesBefore(
                chatId = chatId,
                minTimestamp = fromTime,
                limit = limit,
                offset = currentPage,
                startTimestamp = toTime
            )

            // Gift messages are left out of the page; paging still moves by stored rows.
            val data = messages.map { mapMessageWithContentToDomain(it) }
                .filter { message -> message.content.none { it is AttachmentModel.GiftContent } }

            // Offset 40 with limit 20 gives prevKey 40 and nextKey 60; fewer rows than limit ends
            // paging.
            LoadResult.Page(
                data = data,
                prevKey = if (currentPage == 0) null else currentPage,
                nextKey = if (messages.size < limit) null else currentPage + limit
            )
        } catch (exception: Exception) {
            // Any exception, including one from the mapper, becomes an error result for Paging to
            // show.
            LoadResult.Error(throwable = exception)
        }
    }
}
