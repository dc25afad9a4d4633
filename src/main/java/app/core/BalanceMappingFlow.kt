/*
 * Maps a flow of UserShopStatusDomain to its level values by wrapping each collector in
 * BalanceMappingCollector when collection starts.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceMappingFlow(
    private val upstream: Flow<UserShopStatusDomain>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(BalanceMappingCollector(collector))
    }
}
