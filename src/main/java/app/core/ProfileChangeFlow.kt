package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the average USD spend of each loaded profile.
 */
class ProfileChangeFlow(
    private val source: Flow<PersonalProfileDomain>
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect { collector.emit(it.avgUsdSpend) }
    }
}
