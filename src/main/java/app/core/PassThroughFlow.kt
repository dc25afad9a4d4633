package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wrapped Flow around incoming values. */
class PassThroughFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    /** Recollects values via a wrapper. */
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call re-collects upstream; this wrapper caches nothing.
        upstream.collect(PassThroughCollector(collector))
    }
}
