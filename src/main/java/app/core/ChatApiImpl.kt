/*
 * Wraps a Ktor HttpClient to call the chat endpoints: opening a chat, finding one by user ids,
 * creating a private chat, ignoring a request folder, fetching one chat and listing chats. Every
 * public method switches to Dispatchers.IO, builds an HttpRequestBuilder with a path from one of
 * the nested route types, and runs it through safeApiCall, which turns the response or exception
 * into an ApiResult. The raw result then goes to ApiResult.notifyListeners, and the value that
 * returns goes to ApiResult.applyInterceptors, in that order. Success is logged at debug and
 * failure at error through the lazy helpers, and two methods map server DTOs into app models
 * before returning.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import co.touchlab.kermit.Severity

/**
 * Each method builds one request, logs the outcome and returns the ApiResult without throwing,
 * except for cancellation.
 */
class ChatApiImpl(
    private val httpClient: HttpClient,
) : ChatApi {
    /**
     * Every log line from this class carries the "ChatsApi" tag.
     */
    private val logger = TaggedLogger.withTag("ChatsApi")
    override suspend fun loadProfile(chatId: String): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {
            // chatId goes into the path unchanged, so "42" gives "/chat/open/42"; the call is a
            // POST with no body and expects no payload, hence the Unit type.
            val path = OpenChat(chatId).path

            logger.debug { "Opening chat: $chatId" }

            val originResult =
                httpClient.safeApiCall<Unit>(
                    HttpRequestBuilder().apply {
                        url(path)
                        method = HttpMethod.Post
                    },
                )
            // Listeners receive the raw result before interceptors run, and whatever
            // applyInterceptors returns is what gets logged and returned below.
            val result = ApiResult.applyInterceptors(ApiResult.notifyListeners(originResult))

            // The when is an expression whose branch value becomes the result of withContext, so
            // both branches hand back the intercepted result unchanged.
            when (result) {
                is ApiResult.Success -> {
                    logger.debug { "Open chat successful" }
                    result
                }

                is ApiResult.Failure -> {
                    logger.error { "Open chat failed: ${ErrorFormatter.format(result)}" }
                    result
                }
            }
        }
    }

    override suspend fun syncItems(userIds: List<String>): ApiResult<CreateChatResponse> =
        withContext(Dispatchers.IO) {
            val chatsPath = GetChatByUsers.path
            logger.debug { "Fetching chat by users: ${userIds.joinToString()}" }
            val originResult =
                httpClient.safeApiCall<CreateChatResponse>(
                    HttpRequestBuilder().apply {
                        url(chatsPath)
                        // Each id becomes its own repeated query parameter: ["a","b"] gives
                        // ?userIds=a&userIds=b, and an empty list sends no userIds parameter at
                        // all.
                        userIds.forEach { userId ->
                            parameter("userIds", userId)
                        }
                        method = HttpMethod.Get
                    },
                )
            val result = ApiResult.applyInterceptors(ApiResult.notifyListeners(originResult))

            // Exception failures are split out here so an empty-body response can be logged at
            // debug instead of error; in both branches the failure itself is still returned to the
            // caller.
            when (result) {
                is ApiResult.Success -> {
                    logger.debug { "Get chat by users successful" }
                    result
                }

                is ApiResult.Failure.ExceptionFailure -> {
                    // This exception comes from response.body inside safeApiCall and arrives as an
                    // ExceptionFailure because safeApiCall catches it.
                    if (result.throwable is NoTransformationFoundException) {
                        // Server returns 200 with empty body when no chat exists
                        // This is not an error - just means no existing chat
                        logger.debug { "Get chat by users: no existing chat (empty 200 response)" }
                        result
                    } else {
                        logger.error { "Get chat by users failed: ${ErrorFormatter.formatExceptionFailure(result)}" }
                        result
                    }
                }

                is ApiResult.Failure.HttpFailure -> {
                    // Non-success status codes land here; this variant is built from the response
                    // rather than a throwable, hence its own formatter.
                    logger.error { "Get chat by users failed: ${ErrorFormatter.formatHttpFailure(result)}" }
                    result
                }
            }
        }

    override suspend fun deleteItem(userId: String): ApiResult<CreateChatResponse> =
        withContext(Dispatchers.IO) {
            logger.debug { "Creating chat with user: $userId" }
            val createChatPath = CreateChat.path
            val originResult =
                httpClient.safeApiCall<CreateChatResponse>(
                    HttpRequestBuilder().apply {
                        url(createChatPath)
                        // The body always names exactly one user, the userId argument, with type
                        // "private"; the response is decoded as CreateChatResponse.
                        setBody(CreateChatRequest(usersIds = listOf(userId), type = "private"))
                        method = HttpMethod.Post
                    },
                )
            val result = ApiResult.applyInterceptors(ApiResult.notifyListeners(originResult))

            when (result) {
                is ApiResult.Success -> {
                    logger.debug { "Create chat successful" }
                    result
                }

                is ApiResult.Failure -> {
                    logger.error { "Create chat failed: ${ErrorFormatter.format(result)}" }
                    result
                }
            }
        }

    override suspend fun getStatus(chatId: String): ApiResult<Unit> =
        withContext(Dispatchers.IO) {
            // Like loadProfile, a body-less POST to a path built from chatId, so "7" gives
            // "/chat/7/ignore-request-folder", with a Unit result.
            val path = IgnoreRequestFolder(chatId).path
            logger.debug { "Ignoring request folder chat: $chatId" }
            val originResult =
                httpClient.safeApiCall<Unit>(
                    HttpRequestBuilder().apply {
                        url(path)
                        method = HttpMethod.Post
                    },
                )
            val result = ApiResult.applyInterceptors(ApiResult.notifyListeners(originResult))

            when (result) {
                is ApiResult.Success -> {
                    logger.debug { "Ignore request folder chat successful" }
                    result
                }

                is ApiResult.Failure -> {
                    logger.error { "Ignore request folder chat failed: ${ErrorFormatter.format(result)}" }
                    result
                }
            }
        }

    override suspend fun updateItem(
        chatId: String,
        currentUserId: String?,
    ): ApiResult<ChatsDataResponse> =
        withContext(Dispatchers.IO) {
            val route = GetChatById(chatId)
            logger.debug { "Starting get chat by id request to: ${route.path}" }
            // The response is decoded as the server DTO ConversationSource, not the
            // ChatsDataResponse this method returns; mapping happens only after listeners and
            // interceptors have run.
            val originResult =
                httpClient.safeApiCall<ConversationSource>(
                    HttpRequestBuilder().apply {
                        url(route.path)
                        method = HttpMethod.Get
                    },
                )
            val result = ApiResult.applyInterceptors(ApiResult.notifyListeners(originResult))

            when (result) {
                is ApiResult.Success<*> -> {
                    // Success is matched with a star projection, so the payload is cast back to
                    // ConversationSource before mapping; currentUserId is passed through to the
                    // mapping and may be null.
                    val dto = result.data as ConversationSource
                    dto.toConversationEntry(currentUserId)?.let { entry ->
                        logger.debug { "Get chat by id successful: $chatId" }
                        ApiResult.Success(entry)
                    }
                        ?: run {
                            // A null mapping becomes an ExceptionFailure wrapping
                            // IllegalStateException, so callers see a Failure rather than a
                            // Success carrying nothing.
                            logger.error { "Get chat by id returned unmappable payload for chatId=$chatId" }
                            ApiResult.Failure.ExceptionFailure(IllegalStateException("Unmappable chat payload for chatId=$chatId"))
                        }
                }

                is ApiResult.Failure -> {
                    logger.error { "Get chat by id failed: ${ErrorFormatter.format(result)}" }
                    result
                }
            }
        }

    override suspend fun sendEvent(
        type: String,
        limit: Int,
        nextCursor: String?,
        userId: String?,
        isRequestFolder: Boolean,
        applyRequestFolder: Boolean,
    ): ApiResult<PagedResponse<ChatsDataResponse>> =
        withContext(Dispatchers.IO) {
            logger.debug { "Starting chats request to: ${Chats.path}" }
            val chatsPath = Chats.path
            val result =
                httpClient.safeApiCall<PagedResponse<ConversationSource>>(
                    HttpRequestBuilder().apply {
                        url(chatsPath)
                        parameter("limit", limit)
                        if (applyRequestFolder) {
                            parameter("isRequestFolder", isRequestFolder)
                        }
                        nextCursor?.let { parameter("next", it) }
                        if (type.isNotBlank()) {
                            parameter("type", type)
                        }
                        method = HttpMethod.Get
                    },
                )

            val filteredAndApplyInterceptors = ApiResult.applyInterceptors(ApiResult.notifyListeners(result))

            when (filteredAndApplyInterceptors) {
                is ApiResult.Success<*> -> {
                    logger.debug { "Chats request successful" }
                    @Suppress("UNCHECKED_CAST")
                    val responseData =
                        filteredAndApplyInterceptors.data as PagedResponse<ConversationSource>

                    // userId is never sent to the server; it is used only here, on the decoded
                    // page, to produce the page of ChatsDataResponse returned below.
                    val convertedPaged = responseData.filterConversationPage(userId)
                    // The last value compares the returned nextCursor with the one requested,
                    // which shows in the log when the server hands back the same cursor.
                    logger.debug {
                        "Converted response data: ${convertedPaged.data.size} chats, ${convertedPaged.nextCursor}, ${convertedPaged.hasNext}, ${convertedPaged.prevCursor}, ${convertedPaged.nextCursor == nextCursor}"
                    }
                    // At most the first five chats are logged; each string is built inside the
                    // lambda, so nothing is joined when debug logging is off.
                    convertedPaged.data.take(5).forEach { chat ->
                        val last = chat.lastMessage
                        logger.debug {
                            // Null content entries are shown as "?", and a chat without
                            // lastMessage logs nulls for every field.
                            val content = last?.content?.joinToString { it?.type ?: "?" }
                            "Chat ${chat.chatId}: lastMessageId=${last?.messageId} sender=${last?.senderId} contents=${content} ts=${last?.timestamp}"
                        }
                    }
                    ApiResult.Success(convertedPaged)
                }

                is ApiResult.Failure -> {
                    logger.error { "Chats request failed: ${ErrorFormatter.format(filteredAndApplyInterceptors)}" }
                    filteredAndApplyInterceptors
                }
            }
        }

    // Executes the built request; a status outside the success range becomes an Error,
    // any non-cancellation exception becomes an Exception failure.
    private suspend inline fun <reified T> HttpClient.safeApiCall(builder: HttpRequestBuilder): ApiResult<T> {
        val successCodeRange = HttpStatusRange.successCodes
        return try {
            val response = HttpStatement(builder, this).execute()
            // Only the numeric status code is tested against successCodeRange; any code outside it
            // becomes HttpFailure without the body being read.
            if (response.status.value in successCodeRange) {
                @Suppress("UNCHECKED_CAST")
                ApiResult.Success(response.body<T?>() ?: Unit as T, response)
            } else {
                ApiResult.Failure.HttpFailure(response)
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this clause must come before the
            // general one; otherwise coroutine cancellation would be swallowed into an
            // ExceptionFailure instead of propagating.
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionFailure(e)
        }
    }

    private inline fun TaggedLogger.debug(message: () -> String) {
        val tag = tag
        // Kermit's Severity is an enum ordered from Verbose up to Assert, so this logs only when
        // the configured minimum is Debug or lower, and message() is not evaluated otherwise.
        if (config.minSeverity <= Severity.Debug) {
            processLog(Severity.Debug, tag, null, message())
        }
    }

    private inline fun TaggedLogger.error(message: () -> String) {
        val tag = tag
        // Same check at Error level; the throwable argument is always null, so exception details
        // appear only through the formatted message text.
        if (config.minSeverity <= Severity.Error) {
            processLog(Severity.Error, tag, null, message())
        }
    }

    /**
     * The route paths are fixed strings; the data classes below interpolate chatId as given, with
     * no escaping.
     */
    data object Chats {
        val path = "/chat/list"
    }

    data object CreateChat {
        val path = "/chat"
    }

    data class GetChatById(
        val chatId: String,
    ) {
        /**
         * chatId "42" gives "/chat/42"; an empty chatId gives "/chat/", the same path CreateChat
         * uses plus a trailing slash.
         */
        val path = "/chat/$chatId"
    }

    data object GetChatByUsers {
        val path = "/chat/by-users"
    }

    data class IgnoreRequestFolder(
        val chatId: String,
    ) {
        val path = "/chat/$chatId/ignore-request-folder"
    }

    data class OpenChat(
        val chatId: String,
    ) {
        val path = "/chat/open/$chatId"
    }
}
