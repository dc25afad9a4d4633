/*
 * Wraps the shop backend behind the ShopApi interface, running every call on the IO dispatcher.
 * The two network calls, shop flags and purchase notification, follow one path: build a request,
 * execute it, map the status or a thrown exception to an ApiResult, pass it through preProcess and
 * then postProcess, log, and return. The registration offer and the shop configuration make no
 * HTTP request and are built from CoinShopCatalog. Every product id returned from those two is
 * lowercased. The only shared state is the tagged logger.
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

class ShopApiClient(
    private val httpClient: HttpClient,
) : ShopApi {
    /**
     * Every message from this client carries the "ShopApi" tag, so all four calls can be filtered
     * together.
     */
    private val logger = TaggedLogger
        .withTag("ShopApi")

    override suspend fun getShopFlags(): ApiResult<ShopFlagsResponse> =
        withContext(Dispatchers.IO) {
            // The debug message is emitted only when the configured level is Debug or lower in
            // LogLevel order.
            if (logger.config.level <= LogLevel.Debug) {
                logger.debug {
                    "Getting shop flags from: ${SuperDealAvailability.path}"
                }
            }
            val builder =
                HttpRequestBuilder().apply {
                    url(SuperDealAvailability.path)
                    method = HttpMethod.Get
                }
            // Any status outside this range becomes an HttpFailure and the body is never read, so
            // a 404 or 500 reaches the caller as a failure that still holds the response.
            val successRange = HttpStatusRange.successCodes
            val rawResult: ApiResult<ShopFlagsResponse> =
                try {
                    val response = HttpStatement(builder, httpClient).execute()
                    if (response.status.value !in successRange) {
                        ApiResult.Failure.HttpFailure(response)
                    } else {
                        // A missing body is cast from Unit, which fails and ends up as an error result
                        ApiResult.Success(
                            response.body<ShopFlagsResponse?>() ?: (Unit as ShopFlagsResponse),
                            response,
                        )
                    }
                } catch (e: CancellationException) {
                    // Cancellation must be rethrown before the generic catch, otherwise a
                    // cancelled coroutine would be reported as ExceptionFailure and keep running.
                    throw e
                } catch (e: Exception) {
                    ApiResult.Failure.ExceptionFailure(e)
                }
            // The caller and both log branches see the value after preProcess and then
            // postProcess, not the raw result built above.
            val result = ApiResult.postProcess(ApiResult.preProcess(rawResult))
            when (result) {
                is ApiResult.Success -> {
                    if (logger.config.level <= LogLevel.Debug) {
                        logger.debug {
                            "Shop flags received: ${result.data}"
                        }
                    }
                }
                is ApiResult.Failure -> {
                    // Failures are logged at Error level, so they still appear when debug output
                    // is switched off.
                    if (logger.config.level <= LogLevel.Error) {
                        logger.error {
                            "Failed to get shop flags: ${describeFailure(result)}"
                        }
                    }
                }
            }
            result
        }

    private data object SuperDealAvailability {
        val path = "shop/super-deal/availability"
    }

    override suspend fun getRegistrationOffer(): ApiResult<ShopPackage> =
        withContext(Dispatchers.IO) {
            // This is a hardcoded registration special offer
            if (logger.config.level <= LogLevel.Debug) {
                logger.debug { "Getting hardcoded registration special offer" }
            }

            // This path returns the catalog's mega pack and makes no HTTP request.
            val megaPack = CoinShopCatalog.createMegaPack()

            // Return the mega pack as the registration special offer
            ApiResult.Success(megaPack.copy(productId = megaPack.productId.lowercase()))
        }

    override suspend fun notifyPurchases(
        purchases: List<ShopPurchaseRequest>,
    ): ApiResult<Unit> =
        withContext(Dispatchers.IO) {
            if (logger.config.level <= LogLevel.Debug) {
                logger.debug {
                    "Notifying backend about ${purchases.size} purchases"
                }
            }
            // The ids are gathered once and used in both the request log and the success log. An
            // empty purchase list gives an empty list here and is still posted.
            val productIds =
                purchases.map {
                    it.productId
                }
            if (logger.config.level <= LogLevel.Debug) {
                logger.debug {
                    "Purchase products: $productIds"
                }
            }
            val builder =
                HttpRequestBuilder().apply {
                    url(Purchase.path)
                    // The whole purchase list is sent as the request body of the POST.
                    setBody(
                        purchases,
                    )
                    method = HttpMethod.Post
                }
            val successRange = HttpStatusRange.successCodes
            val rawResult: ApiResult<Unit> =
                try {
                    val response = HttpStatement(builder, httpClient).execute()
                    if (response.status.value !in successRange) {
                        ApiResult.Failure.HttpFailure(response)
                    } else {
                        // On a success status the body is read as Unit, and a null body also
                        // becomes Unit.
                        ApiResult.Success(response.body<Unit?>() ?: Unit, response)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ApiResult.Failure.ExceptionFailure(e)
                }
            val result = ApiResult.postProcess(ApiResult.preProcess(rawResult))

            if (result is ApiResult.Success) {
                if (logger.config.level <= LogLevel.Debug) {
                    logger.debug {
                        "Purchase notification successful for products: $productIds"
                    }
                }
            }
            // This check is separate from the success check above, so the error log depends only
            // on the processed result being a Failure.
            if (result is ApiResult.Failure) {
                if (logger.config.level <= LogLevel.Error) {
                    logger.error {
                        "Purchase notification failed: ${describeFailure(result)}"
                    }
                }
            }
            result
        }

    private data object Purchase {
        val path = "shop/purchase"
    }

    /**
     * This always returns Success because the config is built locally from the catalog.
     */
    override suspend fun getHardcodedShopConfig(): ApiResult<ShopConfigResponse> =
        withContext(Dispatchers.IO) {
            if (logger.config.level <= LogLevel.Debug) {
                logger.debug { "Getting hardcoded shop configuration" }
            }

            val response = loadShopConfig()
            if (logger.config.level <= LogLevel.Debug) {
                logger.debug {
                    "Shop config retrieved from hardcoded data with ${response.shop.size} shop configurations"
                }
            }
            ApiResult.Success(response)
        }

    /**
     * Wraps the platform-filtered groups in a response, reads the shop list back out, and rebuilds
     * each group with every product id lowercased. The group order and product order are kept.
     */
    private fun loadShopConfig(): ShopConfigResponse =
        // Return the catalog shops with lowercase product IDs
        ShopConfigResponse(
            ShopConfigResponse(filterGroupsForPlatform()).shop.map {
                it.copy(
                    products =
                        it.products.map {
                            it.copy(productId = it.productId.lowercase())
                        },
                )
            },
        )

    /**
     * Keeps only the catalog groups whose os matches the running platform, ignoring case. For
     * example, "iOS" is kept on iOS and dropped on Android. A group with any other os value is
     * always dropped, and if neither platform flag is set the list is empty.
     */
    private fun filterGroupsForPlatform(): List<ShopConfiguration> =
        CoinShopCatalog.getShops().filter { group ->
            when {
                group.os.lowercase() == "ios" && PlatformFlags.current.isIos -> true
                group.os.lowercase() == "android" && PlatformFlags.current.isAndroid -> true
                else -> false
            }
        }
}
