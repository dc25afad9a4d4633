/*
 * Passes each preferences snapshot downstream as its localProfileInfoKey value, or null when that
 * key is missing.
 */
package app.core

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class NameCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[ProfileDataStore.localProfileInfoKey])
    }
}
