/*
 * Maps a preferences flow to oneClickGiftingKey values, re-collecting the source through
 * EnabledCollector on each collect.
 */
package app.core

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnabledFlow(private val source: Flow<Preferences>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(EnabledCollector(collector))
    }
}
