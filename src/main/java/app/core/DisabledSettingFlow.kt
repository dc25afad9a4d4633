/*
 * Exposes a preferences flow as a Boolean flow. Each collect subscribes to the upstream afresh and
 * maps every snapshot through DisabledSettingCollector.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisabledSettingFlow(flow: Flow<Preferences>) : Flow<Boolean> {
    private val flow: Flow<Preferences> = flow

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(DisabledSettingCollector(collector))
    }
}
