/*
 * Turns a preferences flow into localProfileInfoKey values, and each collect re-collects the
 * source through NameCollector.
 */
package app.core

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameFlow(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(NameCollector(collector))
    }
}
