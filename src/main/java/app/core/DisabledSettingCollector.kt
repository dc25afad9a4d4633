/*
 * Turns each preferences snapshot into one Boolean for the wrapped collector.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DisabledSettingCollector(collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    private val collector: FlowCollector<Boolean> = collector

    override suspend fun emit(value: Preferences) {
        // A missing key reads as null, so it emits false.
        collector.emit(value.get(PornDetectionStorage.pornDetectionDisabledKey) == true)
    }
}
