/*
 * Passes on only the surface instances whose key equals the given key; a null instance passes only
 * when the key is null.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilteredFlow(
    private val flow: Flow<PlayerSurfaceInstance?>,
    private val key: Any?
) : Flow<PlayerSurfaceInstance?> {
    override suspend fun collect(collector: FlowCollector<PlayerSurfaceInstance?>) {
        flow.collect {
            if (it?.key == key) {
                collector.emit(it)
            }
        }
    }
}
