/*
 * Adapts a collector of Int so it accepts UserShopStatusDomain values, forwarding only each
 * value's level field downstream.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import kotlinx.coroutines.flow.FlowCollector

class BalanceMappingCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<UserShopStatusDomain> {
    override suspend fun emit(value: UserShopStatusDomain) {
        collector.emit(value.level)
    }
}
