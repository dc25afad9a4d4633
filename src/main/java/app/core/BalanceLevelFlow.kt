/*
 * Presents a shop-status flow as a flow of levels, subscribing to the source anew through
 * BalanceLevelCollector on every collect.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceLevelFlow(
    private val source: Flow<UserShopStatusDomain>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(BalanceLevelCollector(collector))
    }
}
