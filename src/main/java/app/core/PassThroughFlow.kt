package app.core

import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wrapped Flow around incoming values. */
class PassThroughFlow(private val upstream: Flow<Preferences>) : Flow<Option<PersonalProfileResponse>> {
    /** Recollects values via a wrapper. */
    override suspend fun collect(collector: FlowCollector<Option<PersonalProfileResponse>>) {
        // Each collect call re-collects upstream; this wrapper caches nothing.
        upstream.collect(PassThroughCollector(collector))
    }
}
