package app.core

/**
 * The shop's backend calls and its bundled catalogue (ShopApiClient).
 */
interface ShopApi {
    suspend fun getShopFlags(): ApiResult<ShopFlagsResponse>
    suspend fun getRegistrationOffer(): ApiResult<ShopPackage>
    suspend fun notifyPurchases(purchases: List<ShopPurchaseRequest>): ApiResult<Unit>
    suspend fun getHardcodedShopConfig(): ApiResult<ShopConfigResponse>
}
