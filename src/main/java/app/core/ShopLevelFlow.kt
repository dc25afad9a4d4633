/*
 * Maps a stream of shop statuses to their level numbers by collecting the source through
 * ShopLevelMapper on every collect call.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShopLevelFlow(private val source: Flow<UserShopStatusDomain>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ShopLevelMapper(collector))
    }
}
