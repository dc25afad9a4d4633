/*
 * Forwards the oneClickGiftingKey boolean of each preferences snapshot downstream, emitting null
 * when the key is unset.
 */
package app.core

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class EnabledCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[ProfileDataStore.oneClickGiftingKey])
    }
}
