package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

class OrNullBalanceCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<Option<UserProfile>> {
    override suspend fun emit(value: Option<UserProfile>) {
        // None produces no emission, so downstream never sees the profile being absent.
        value.getOrNull()?.balance?.let {
            collector.emit(it)
        }
    }
}
