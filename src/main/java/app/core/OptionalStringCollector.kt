package app.core

import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import arrow.core.toOption
import kotlinx.coroutines.flow.FlowCollector

/** Collects values and transforms them. */
class OptionalStringCollector(private val collector: FlowCollector<Option<Boolean>>) : FlowCollector<Preferences> {
    /** Emits the stored value as an Option. */
    override suspend fun emit(value: Preferences) {
        // toOption maps null to None, so a missing key still emits, as None.
        val option = value[ProfileDataStore.forceSecondLevelKey].toOption()
        collector.emit(option)
    }
}
