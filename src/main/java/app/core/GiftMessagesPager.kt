/*
 * Loads one chat's gift messages for Paging, keyed by a string cursor. load calls getChatMessages
 * on the IO dispatcher with a page size of 20 and a gift type filter. It takes the next or
 * previous cursor from a successful response according to the load kind, and clears that cursor
 * when it cannot move paging forward. Each item is mapped separately, the page always has a null
 * prevKey, and any failure other than cancellation ends as LoadResult.Error.
 */
package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.ktor.client.plugins.ResponseException

class GiftMessagesPager(
    private val chatId: String,
    private val chatMessagesApi: ChatMessagesApi,
    private val chatMessageResponseMapper: ChatMessageResponseMapper,
) : PagingSource<String, ChatMessage>() {
    /**
     * Every log call below checks the configured level first, so message strings are only built
     * when that level is enabled.
     */
    private val logger = TaggedLogger.withTag("ChatRoomMessagesRemotePager")

    /**
     * Pages from load never carry a prevKey, so a refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, ChatMessage>): String? {
        return null
    }

    /**
     * Any throwable from the block other than cancellation is logged and turned into
     * LoadResult.Error; cancellation is rethrown.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ChatMessage> = runCatching {
        if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Loading gift messages - params: $params")

        val cursor = params.key
        // Set inside the IO block and read after it; it becomes the page's nextKey, so null here
        // tells Paging there are no more pages.
        var nextCursor: String? = null

        val response =
            withContext(Dispatchers.IO) {
                val response =
                    chatMessagesApi.getChatMessages(
                        chatId = chatId,
                        pageRequest = PageRequest(
                            limit = 20,
                            nextCursor = cursor,
                            type = "gifts",
                        ),
                    )

                val success = (response as? ApiResult.Success)?.data
                // On a first load the key is null, and the Refresh branch takes nextCursor just as
                // Append does.
                nextCursor =
                    when (params) {
                        is LoadParams.Append -> success?.nextCursor
                        is LoadParams.Prepend -> success?.prevCursor
                        is LoadParams.Refresh -> success?.nextCursor
                    }

                // A failed request or an empty page also clears the cursor, which ends paging
                // instead of asking again for the same empty result.
                if (success?.data.isNullOrEmpty()) {
                    if (logger.config.level <= LogLevel.Debug) {
                        logger.log(LogLevel.Debug, logger.tag, null, "No data received, setting nextCursor to null")
                    }
                    nextCursor = null
                } else {
                    // Keeps a server that echoes the same cursor from causing endless reloads: a
                    // request with key "c5" answered with nextCursor "c5" yields nextKey null.
                    if (nextCursor == cursor) {
                        if (logger.config.level <= LogLevel.Debug) {
                            logger.log(LogLevel.Debug, logger.tag, null, "Same cursor received, setting nextCursor to null")
                        }
                        nextCursor = null
                    } else if (nextCursor.isNullOrBlank()) {
                        if (logger.config.level <= LogLevel.Debug) {
                            logger.log(LogLevel.Debug, logger.tag, null, "Empty cursor received, setting nextCursor to null")
                        }
                        nextCursor = null
                    } else if (logger.config.level <= LogLevel.Debug) {
                        logger.log(LogLevel.Debug, logger.tag, null, "Next cursor: $nextCursor")
                    }
                }
                response
            }

        // For a non-success ApiResult this is null, so the page comes back empty rather than as an
        // error.
        val success = (response as? ApiResult.Success)?.data
        // Items whose mapping fails are dropped: 20 DTOs with 2 failures give an 18-item page, and
        // nextKey still comes from the response.
        val mapped = success?.data?.mapNotNull { dto ->
            chatMessageResponseMapper.map(dto).getOrNull()
        } ?: emptyList()

        if (logger.config.level <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug,
                logger.tag,
                null,
                "Loaded ${mapped.size} items, nextKey: $nextCursor, prevKey: $cursor",
            )
        }
        LoadResult.Page(
            data = mapped,
            prevKey = null,
            nextKey = nextCursor,
        )
    }.onFailure { error ->
        if (error is CancellationException) throw error
        // Logs the full throwable before the fold below logs its message again by type.
        if (logger.config.level <= LogLevel.Error) {
            logger.log(LogLevel.Error, logger.tag, error, "Error loading gift messages")
        }
    }.fold(
        onSuccess = { it },
        onFailure = { error ->
            when (error) {
                is IOException -> {
                    // The three branches differ only in log text; each wraps the same throwable in
                    // LoadResult.Error.
                    if (logger.config.level <= LogLevel.Error) {
                        logger.log(LogLevel.Error, logger.tag, null, "Network error: ${error.message}")
                    }
                    LoadResult.Error(error)
                }
                is ResponseException -> {
                    if (logger.config.level <= LogLevel.Error) {
                        logger.log(LogLevel.Error, logger.tag, null, "HTTP error: ${error.message}")
                    }
                    LoadResult.Error(error)
                }
                else -> {
                    if (logger.config.level <= LogLevel.Error) {
                        logger.log(LogLevel.Error, logger.tag, null, "Unknown error: ${error.message}")
                    }
                    LoadResult.Error(error)
                }
            }
        },
    )
}
