/*
 * Wraps a flow so that its collectors receive only PagingEvent.Refresh values, by routing each
 * collection through FilteringFlowCollector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshFilteredFlow<T : Any>(private val flow: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<@UnsafeVariance T>){
        flow.collect(FilteringFlowCollector(collector))
    }
}
