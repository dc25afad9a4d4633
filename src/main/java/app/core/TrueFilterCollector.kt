/*
 * Collector adapter that forwards only true values downstream and drops false ones, so nothing is
 * emitted for them.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * 布尔值判断 发射新值
 **/
class TrueFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean>{
    /**
     * 布尔值判断 发射新值
     **/
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
