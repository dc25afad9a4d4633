package app.core

import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

/** Collects values and transforms them. */
class DecodedSettingsCollector(private val collector: FlowCollector<Option<LocalProfileInfo>>) : FlowCollector<Preferences> {
    /** Decodes the stored JSON, using defaults for a blank value. */
    override suspend fun emit(value: Preferences) {
        // An absent key gives None; blank text such as "  " gives Some(LocalProfileInfo()) without
        // a decode attempt.
        val option = Option.fromNullable(value[ProfileDataStore.localProfileInfoKey]).map { raw ->
            if (raw.isBlank()) LocalProfileInfo() else JsonCodec.decode(raw, LocalProfileInfo.serializer())
        }
        collector.emit(option)
    }
}
