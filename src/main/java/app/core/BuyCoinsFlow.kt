/*
 * Each collect call collects the source through BuyCoinsFilter, so only states with the BuyCoins
 * permission reach the collector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BuyCoinsFlow(private val source: Flow<UserAccessState>) : Flow<UserAccessState> {
    override suspend fun collect(collector: FlowCollector<UserAccessState>) {
        source.collect(BuyCoinsFilter(collector))
    }
}
