package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that transforms profile values and emits their raw integer values.
 *
 * This class implements FlowCollector to consume Profile objects and map them to their
 * underlying integer values before passing them to the downstream collector.
 *
 * @param collector The downstream collector that receives the mapped integer values.
 */
internal class MappingCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Profile> {
    override suspend fun emit(value: Profile) {
        // Forwards each Profile's value in arrival order. It suspends while the downstream
        // collector suspends.
        collector.emit(value.value)
    }
}
