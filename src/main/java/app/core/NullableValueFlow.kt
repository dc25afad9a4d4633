package app.core

import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wrapped Flow around incoming values. */
class NullableValueFlow(private val upstream: Flow<Preferences>) : Flow<Option<String>> {
    /** Recollects values via a wrapper. */
    override suspend fun collect(collector: FlowCollector<Option<String>>) {
        // Reads the gender filter key, which is separate from the cards-flow gender filter key.
        upstream.collect(NullableValueCollector(collector))
    }
}
