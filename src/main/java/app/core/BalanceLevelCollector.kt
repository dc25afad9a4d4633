/*
 * Converts each incoming shop status into its level and forwards only that integer downstream, one
 * output per input, in arrival order.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for extracting level from shop status.
 */
class BalanceLevelCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<UserShopStatusDomain> {
    override suspend fun emit(value: UserShopStatusDomain) {
        collector.emit(value.level)
    }
}
