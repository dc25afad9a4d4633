package app.core

import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wrapped Flow around incoming values. */
class OptionalStringFlow(private val upstream: Flow<Preferences>) : Flow<Option<Boolean>> {
    /** Recollects values via a wrapper. */
    override suspend fun collect(collector: FlowCollector<Option<Boolean>>) {
        // Reads the force-second-level key; absence becomes None rather than ending the flow.
        upstream.collect(OptionalStringCollector(collector))
    }
}
