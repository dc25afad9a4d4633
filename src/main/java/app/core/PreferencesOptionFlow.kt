package app.core

import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wrapped Flow around incoming values. */
class PreferencesOptionFlow(private val upstream: Flow<Preferences>) : Flow<Option<Boolean>> {
    /** Recollects values via a wrapper. */
    override suspend fun collect(collector: FlowCollector<Option<Boolean>>) {
        // Reads the one-click gifting key per snapshot and emits None when it is unset.
        upstream.collect(PreferencesOptionCollector(collector))
    }
}
