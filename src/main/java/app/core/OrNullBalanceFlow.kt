/*
 * Turns optional profiles into a flow of balances that skips elements lacking one, via
 * OrNullBalanceCollector.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrNullBalanceFlow(private val upstream: Flow<Option<PersonalProfileDomain>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(OrNullBalanceCollector(collector))
    }
}
