/*
 * Suspending calls for the gift config, the gift list and sending a gift, each answered as an
 * ApiResult.
 */
package app.core

/** The backend's gift endpoints (GiftApi). */
interface GiftSource {
    suspend fun fetchGiftConfig(): ApiResult<GiftConfigResponse>
    suspend fun fetchGiftList(os: String): ApiResult<GiftListResponse>
    suspend fun sendGift(request: GiftSendRequest, os: String): ApiResult<GiftSendResponse>
}
