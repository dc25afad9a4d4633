/*
 * Turns optional profiles into a three-state flag: null when absent, otherwise whether balance
 * exceeds 120.
 */
package app.core

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import kotlinx.coroutines.flow.FlowCollector

class HighBalanceCollector(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<Option<PersonalProfileDomain>> {
    override suspend fun emit(value: Option<PersonalProfileDomain>) {
        // Strict comparison: balance 120 gives false, 121 true.
        collector.emit(
            when (value) {
                is None -> null
                is Some -> value.value.balance.value > 120
            },
        )
    }
}
