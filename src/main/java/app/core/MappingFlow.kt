package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a flow that maps all elements emitted by the upstream flow by extracting the `value` property from each element.
 * This class implements the Flow interface and provides transformation functionality for flow elements.
 *
 * @property flow The upstream flow of profile elements to be transformed.
 */
internal class MappingFlow(
    private val flow: Flow<Profile>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call collects the upstream again. Elements are mapped one by one, with no
        // buffering.
        flow.collect(MappingCollector(collector))
    }
}
