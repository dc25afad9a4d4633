/*
 * Wraps two chat endpoints behind ChatMessagesApi, and each call runs on Dispatchers.IO. Both
 * methods take the same path. They build an HttpRequestBuilder from a path object and execute it
 * through HttpStatement. The status then becomes ApiResult success or HttpFailure, and thrown
 * exceptions become ExceptionFailure. The result passes through ApiResult.normalize and then
 * resolve, and its outcome is logged before it is returned. The only state the methods share is
 * the injected client and the tagged logger.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class MessagesApiClient(
    private val httpClient: HttpClient
) : ChatMessagesApi {

    private val logger = TaggedLogger.withTag("MessagesApi")

    override suspend fun unlockPaidMedia(contentId: String): ApiResult<UnlockResponse> {
        return withContext(Dispatchers.IO) {
            val startTag = logger.tag
            // The severity check comes before the log call, so the message with its interpolated
            // id is only built when Debug output is enabled.
            if (logger.config.minSeverity <= LogSeverity.Debug) {
                logger.log(LogSeverity.Debug, startTag, null, "Unlocking paid media: contentId=$contentId")
            }
            // The body holds only the content id, and how it is serialized depends on how
            // httpClient is configured.
            val request = HttpRequestBuilder().apply {
                url(UnlockPaidMedia.path)
                setBody(UnlockPaidMediaRequest(contentId))
                method = HttpMethod.Post
            }
            // The range is read once per call, and the numeric status, such as 404, is tested
            // against it; a code outside the range yields HttpFailure without the body being read.
            val successRange = successStatusRange()
            val response: ApiResult<UnlockResponse> = try {
                val httpResponse = HttpStatement(request, httpClient).execute()
                // Status codes outside the success range are reported as HTTP failures.
                if (httpResponse.status.value !in successRange) {
                    ApiResult.Failure.HttpFailure(httpResponse)
                } else {
                    ApiResult.Success(httpResponse.body<UnlockResponse?>() ?: Unit as UnlockResponse, httpResponse)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionFailure(e)
            }
            // The logging branches below act on this post-processed result rather than on the raw
            // response, and it is what the caller receives.
            val result = ApiResult.resolve(ApiResult.normalize(response))

            when (result) {
                is ApiResult.Success -> {
                    val tag = logger.tag
                    if (logger.config.minSeverity <= LogSeverity.Debug) {
                        logger.log(LogSeverity.Debug, tag, null, "Unlock paid media successful: $contentId")
                    }
                }
                is ApiResult.Failure -> {
                    val tag = logger.tag
                    // Failures log at Error severity, so they still appear under settings that
                    // hide the Debug messages.
                    if (logger.config.minSeverity <= LogSeverity.Error) {
                        logger.log(LogSeverity.Error, tag, null, "Unlock paid media failed: ${result.debugMessage()}")
                    }
                }
            }

            result
        }
    }

    override suspend fun getChatMessages(
        chatId: String,
        pageRequest: PageRequest
    ): ApiResult<PagedResponse<MessageResponse>> {
        return withContext(Dispatchers.IO) {
            val startTag = logger.tag
            if (logger.config.minSeverity <= LogSeverity.Debug) {
                logger.log(LogSeverity.Debug, startTag, null, "Getting chat messages for chat: $chatId")
            }
            val messages = Messages(chatId = chatId)
            val request = HttpRequestBuilder().apply {
                url(messages.path)
                // This second url block appends query parameters to the path set just above. limit
                // is always sent, while next and type are added only when non-null; a limit of 20
                // with no cursor or type gives ?limit=20.
                url {
                    parameters.append("limit", pageRequest.limit.toString())
                    pageRequest.nextCursor?.let { parameters.append("next", it) }
                    pageRequest.type?.let { parameters.append("type", it) }
                }
                method = HttpMethod.Get
            }
            val successRange = successStatusRange()
            val response: ApiResult<PagedResponse<MessageResponse>> = try {
                val httpResponse = HttpStatement(request, httpClient).execute()
                if (httpResponse.status.value !in successRange) {
                    ApiResult.Failure.HttpFailure(httpResponse)
                } else {
                    ApiResult.Success(
                        httpResponse.body<PagedResponse<MessageResponse>?>() ?: Unit as PagedResponse<MessageResponse>,
                        httpResponse
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionFailure(e)
            }
            val result = ApiResult.resolve(ApiResult.normalize(response))

            when (result) {
                is ApiResult.Success -> {
                    val tag = logger.tag
                    if (logger.config.minSeverity <= LogSeverity.Debug) {
                        logger.log(LogSeverity.Debug, tag, null, "Getting chat messages for chat succeed: $chatId")
                    }
                    // A second Debug entry adds the requested type and the returned page data,
                    // which makes this entry grow with the page size.
                    val pageTag = logger.tag
                    if (logger.config.minSeverity <= LogSeverity.Debug) {
                        logger.log(
                            LogSeverity.Debug,
                            pageTag,
                            null,
                            "Getting chat messages for chat succeed: ${pageRequest.type} ${result.data.data}"
                        )
                    }
                }
                is ApiResult.Failure -> {
                    val tag = logger.tag
                    if (logger.config.minSeverity <= LogSeverity.Error) {
                        logger.log(
                            LogSeverity.Error,
                            tag,
                            null,
                            "Getting chat messages for chat failed: ${result.debugMessage()}"
                        )
                    }
                }
            }

            result
        }
    }

    /**
     * Embeds chatId into the path as given, so chatId abc gives /chat/messages/abc.
     */
    public data class Messages(public val chatId: String) {
        public val path: String = "/chat/messages/$chatId"
    }

    /**
     * The unlock endpoint has a fixed path; unlike Messages, it takes no parameters.
     */
    public data object UnlockPaidMedia {
        public val path: String = "/chat/paid/messages"
    }
}
