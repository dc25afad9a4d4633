package app.core

import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import arrow.core.toOption
import kotlinx.coroutines.flow.FlowCollector

/** Collects values and transforms them. */
class PreferencesOptionCollector(private val collector: FlowCollector<Option<Boolean>>) : FlowCollector<Preferences> {
    /** Emits the stored value as an Option. */
    override suspend fun emit(value: Preferences) {
        // An absent key becomes None; every snapshot produces one emission.
        val option = value[ProfileDataStore.oneClickGiftingKey].toOption()
        // Emits even when the value is unchanged.
        collector.emit(option)
    }
}
