/*
 * Forwards each preferences snapshot downstream as its personalProfileKey value, emitting null
 * when the key is absent.
 */
package app.core

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class PrimaryStringCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[ProfileDataStore.personalProfileKey])
    }
}
