/*
 * Fetches shop flags from the API and writes them into the flags source, whose flow it exposes
 * directly as state. A successful response is copied field by field into a ShopFlagsState and
 * stored; a failure is only logged and nothing is written to storage.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.ShopFlagsState
import arrow.core.Option
import kotlinx.coroutines.flow.StateFlow

class ShopConfigManager(
    private val api: ShopApi,
    private val storage: ShopFlagsSource,
) : ShopFlagsRepository, CoroutineLauncher {

    private val logger: TaggedLogger = TaggedLogger.withTag("ShopConfigManager")

    /**
     * The storage's own flow, so this state changes only through the storage, as fetchFlags does
     * via setFlags.
     */
    override val state: StateFlow<Option<ShopFlagsState>> = storage.flags

    override suspend fun fetchFlags() {
        val response: ApiResult<ShopFlagsResponse> = api.getShopFlags()
        when (response) {
            is ApiResult.Success -> {
                logger.d { "server flags: ${response.data}" }

                val flags = ShopFlagsState(
                    superDealAvailable300 = response.data.superDealAvailable300,
                    superDealAvailable1300 = response.data.superDealAvailable1300,
                    superDealAvailable2550 = response.data.superDealAvailable2550,
                    superDealAvailable7750 = response.data.superDealAvailable7750,
                    superDealAvailable12100 = response.data.superDealAvailable12100,
                )
                storage.setFlags(flags)
                logger.d { "in-memory flags set: $flags" }
            }
            is ApiResult.Failure -> {
                // No retry or rethrow, so callers see no failure signal beyond the state staying
                // as it was.
                logger.e { "getShopFlags failed: $response" }
            }
        }
    }

}
