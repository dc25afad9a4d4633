/*
 * Exposes a flow of optional profiles as the nullable high-balance flag, applying
 * HighBalanceCollector to each element collected.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighBalanceFlow(
    private val upstream: Flow<Option<PersonalProfileDomain>>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(HighBalanceCollector(collector))
    }
}
