/*
 * Forwards only the level field of each shop status to the wrapped integer collector, one value
 * per emission.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import kotlinx.coroutines.flow.FlowCollector

internal class ShopLevelMapper(private val collector: FlowCollector<Int>) : FlowCollector<UserShopStatusDomain> {
    override suspend fun emit(value: UserShopStatusDomain) {
        collector.emit(value.level)
    }
}
