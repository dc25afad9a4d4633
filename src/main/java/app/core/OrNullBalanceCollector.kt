/*
 * Forwards only the balance of present profiles; a None, or any null along balance.value, emits
 * nothing downstream.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

class OrNullBalanceCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<Option<PersonalProfileDomain>> {
    override suspend fun emit(value: Option<PersonalProfileDomain>) {
        value.getOrNull()?.balance?.value?.let {
            collector.emit(it)
        }
    }
}
