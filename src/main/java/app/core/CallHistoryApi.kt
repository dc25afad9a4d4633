/*
 * One page of the call history, from the given page token on (CallHistoryApiImpl).
 */
package app.core

interface CallHistoryApi {
    suspend fun listCalls(limit: Int, token: String?): ApiResult<ChatMessagesPage<CallHistoryDataResponse>>
}
