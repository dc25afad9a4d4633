package app.core

import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wrapped Flow around incoming values. */
class DecodedSettingsFlow(private val upstream: Flow<Preferences>) : Flow<Option<LocalProfileInfo>> {
    /** Recollects values via a wrapper. */
    override suspend fun collect(collector: FlowCollector<Option<LocalProfileInfo>>) {
        // Emits None when the key is absent, defaults when blank, the decoded value otherwise.
        upstream.collect(DecodedSettingsCollector(collector))
    }
}
