package app.core

import androidx.datastore.preferences.core.Preferences
import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

/** Collects values and transforms them. */
class NullableStringCollector(private val collector: FlowCollector<Option<String>>) : FlowCollector<Preferences> {
    /** Emits the stored value as an Option. */
    override suspend fun emit(value: Preferences) {
        // A missing key gives None; a stored empty string still gives Some("").
        val option = Option.fromNullable(value[ProfileDataStore.cardsflowGenderFilterKey])
        collector.emit(option)
    }
}
