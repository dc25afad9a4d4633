/*
 * Maps each input UI state to its isKeyboardVisible flag and forwards that Boolean downstream, one
 * emission per upstream value.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class BooleanMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<CallProcessInputUIState> {
    override suspend fun emit(value: CallProcessInputUIState) {
        downstream.emit(value.isKeyboardVisible)
    }
}
