package app.core

import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wrapped Flow around incoming values. */
class NullableStringFlow(private val upstream: Flow<Preferences>) : Flow<Option<String>> {
    /** Recollects values via a wrapper. */
    override suspend fun collect(collector: FlowCollector<Option<String>>) {
        // Emits one Option per Preferences snapshot; a missing key arrives as None, not skipped.
        upstream.collect(NullableStringCollector(collector))
    }
}
