/*
 * Maps a preferences flow to personalProfileKey values by collecting the source through
 * PrimaryStringCollector on every collect call.
 */
package app.core

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrimaryStringFlow(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(PrimaryStringCollector(collector))
    }
}
