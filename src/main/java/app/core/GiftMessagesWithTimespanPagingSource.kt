/*
 * Pages the gift messages of one chat within a timestamp range, mapping each DAO entity to a
 * domain message through the supplied suspend function. The first load starts a database-scope
 * coroutine that invalidates the source when four tables change, and an invalidation callback
 * stops that coroutine. Each load returns a single page with no next or previous key.
 */
package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import arrow.atomic.AtomicBoolean
import co.touchlab.kermit.Logger
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.MessageEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * PagingSource implementation for gift messages with a specific timespan.
 */
class GiftMessagesWithTimespanPagingSource(
    private val database: LolaRoomDatabase,
    private val chatId: String,
    private val fromTimestamp: Long,
    private val toTimestamp: Long,
    private val mapMessageWithContentToDomain: suspend (MessageEntity) -> ChatMessage
) : PagingSource<Int, ChatMessage>() {

    private val logger = Logger.withTag("GiftMessagesWithTimespanPagingSource")
    private val tables = arrayOf("messages", "message_content", "non_sensitive_messages", "non_sensitive_chat")
    /**
     * Flipped on the first load so the observer is registered once per source instance, even if
     * loads overlap.
     */
    private val invalidated = AtomicBoolean(false)
    
    /**
     * When the source is invalidated, cancels the table-watching job and then unregisters itself
     * from the source's callback list.
     */
    private inner class InvalidationCallback(
        private val job: Job
    ) : () -> Unit {
        override fun invoke() {
            cancelAndUnregister()
        }
        
        fun cancelAndUnregister() {
            job.cancel()
            unregisterInvalidatedCallback(this)
        }
    }
    
    private fun registerInvalidationObserver() {
        try {
            val job = database.getCoroutineScope().launch {
                // emitInitialState = false avoids invalidating right after registration, and the
                // debounce merges a burst of writes into one invalidate() call.
                database.invalidationTracker
                    .createFlow(*tables, emitInitialState = false)
                    .debounce(AppDispatchers.defaultTimeout)
                    .collect {
                        invalidate()
                    }
            }
            
            registerInvalidatedCallback(InvalidationCallback(job))
        } catch (e: Exception) {
            // A failure here only loses automatic refresh; the load still proceeds.
            Logger.w(e) { "Failed to register invalidation observer for GiftMessagesWithTimespanPagingSource" }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ChatMessage>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        val prevKey = anchorPage?.prevKey
        val nextKey = anchorPage?.nextKey
        // For example, an anchor page with prevKey 20 and page size 10 yields 30, and one with
        // only nextKey 20 yields 10; pages from load() carry neither key, so this returns null.
        return when {
            prevKey != null -> {
                prevKey + state.config.pageSize
            }
            nextKey != null -> {
                nextKey - state.config.pageSize
            }
            else -> null
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatMessage> {
        return try {
            // Register invalidation observer on first load
            if (invalidated.compareAndSet(false, true)) {
                registerInvalidationObserver()
            }
            
            val offset = 0
            val limit = 2
            // The DAO has no gift filter, so the whole span is read (SQLite LIMIT -1 means no
            // limit) and the newest [limit] gift messages are kept.
            val messages = database.messageDao().getMessagesBefore(
                chatId,
                fromTimestamp,
                -1,
                offset,
                toTimestamp
            )

            // Every entity in the span is mapped before filtering, so the work grows with the
            // number of messages in the range rather than with the two kept.
            val domainMessages = messages.map { mapMessageWithContentToDomain(it) }
                .filter { message -> message.content.any { it is AttachmentModel.GiftContent } }
                .take(limit)

            LoadResult.Page(
                data = domainMessages,
                prevKey = if (offset == 0) null else (offset - limit).coerceAtLeast(0),
                nextKey = null
            )
        } catch (e: Exception) {
            // Exceptions become an error result for the pager instead of escaping load().
            LoadResult.Error(e)
        }
    }
}
