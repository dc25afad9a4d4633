/*
 * Maps profile settings responses to their shop level numbers by collecting the source through
 * ShopLevelValueMapper each time.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShopLevelValueFlow(private val source: Flow<ProfileSettingsResponse>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(ShopLevelValueMapper(collector = collector))
        }
    }
