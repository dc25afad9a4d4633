/*
 * Adapts the DataStore Preferences stream into a stream of decoded states. Each collection
 * collects the upstream once and routes every snapshot through a new StateDecodingCollector.
 */
package app.core

import ai.lola.app.feature.coinshop.data.impl.daily_push.SpecialOfferDailyPushState
import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StateDecodingFlow(
    private val upstream: Flow<Preferences>,
    private val storage: SpecialOfferDailyPushStorage,
) : Flow<Option<SpecialOfferDailyPushState>> {
    override suspend fun collect(collector: FlowCollector<Option<SpecialOfferDailyPushState>>) {
        // Upstream exceptions are not caught here, so they reach whoever collects this flow.
        upstream.collect(
            StateDecodingCollector(
                collector,
                storage
            )
        )
    }
}
