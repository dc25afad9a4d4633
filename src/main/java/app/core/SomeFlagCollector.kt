/*
 * Emits true for each Some and false for each None, discarding the contained value.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

class SomeFlagCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Option<*>> {
    override suspend fun emit(value: Option<*>) {
        collector.emit(value.isSome())
    }
}
