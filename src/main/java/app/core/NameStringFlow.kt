/*
 * Exposes the localProfileInfoKey values of a preferences flow by collecting the source through
 * NameStringCollector on each collect.
 */
package app.core

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameStringFlow(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(NameStringCollector(collector))
    }
}
