/*
 * Adapts a Boolean collector so it can receive Preferences snapshots, forwarding the stored
 * gestures-uploaded flag, or false when the key is unset.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanMappingCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val flag = value[GesturesUploadedPreferencesStore.gesturesUploadedKey] ?: false
        collector.emit(flag)
    }
}
