/*
 * Forwards the shopLevel of each profile settings response to the wrapped integer collector, one
 * value per emission.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class ShopLevelValueMapper(val collector: FlowCollector<Int>) : FlowCollector<ProfileSettingsResponse> {
        override suspend fun emit(value: ProfileSettingsResponse) {
            collector.emit(value.shopLevel)
        }
    }
