package app.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Collects values and transforms them. */
class SettingsCollector(private val collector: FlowCollector<ProfileSettingsResponse>) : FlowCollector<Preferences> {
    /** Decodes the stored JSON, using defaults when nothing is stored. */
    override suspend fun emit(value: Preferences) {
        val raw = value[ProfileDataStore.profileSettingsKey]
        // Only null falls back to defaults; unlike the local profile info, a blank string is still
        // decoded.
        val settings = if (raw == null) ProfileSettingsResponse() else JsonCodec.decode(raw, ProfileSettingsResponse.serializer())
        collector.emit(settings)
    }
}
