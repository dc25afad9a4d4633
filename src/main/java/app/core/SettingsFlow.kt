package app.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wrapped Flow around incoming values. */
class SettingsFlow(private val upstream: Flow<Preferences>) : Flow<ProfileSettingsResponse> {
    /** Recollects values via a wrapper. */
    override suspend fun collect(collector: FlowCollector<ProfileSettingsResponse>) {
        // Always emits a settings object; an unset key yields defaults, not an absence.
        upstream.collect(SettingsCollector(collector))
    }
}
