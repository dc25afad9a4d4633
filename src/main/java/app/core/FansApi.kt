package app.core

/**
 * One page of the user's fans (MyFansApi).
 */
interface FansApi {
    suspend fun fetchFans(
        period: String,
        limit: Int,
        cursor: String?,
        filter: String?,
    ): ApiResult<PagedResponse<MyFansDataResponse>>
}
