/*
 * Emits the localProfileInfoKey value of each incoming preferences snapshot downstream, or null
 * when no value is stored.
 */
package app.core

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class NameStringCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[ProfileDataStore.localProfileInfoKey])
    }
}
