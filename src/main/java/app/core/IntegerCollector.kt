/*
 * Forwards each emitted integer to the view model's timer update.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class IntegerCollector(private val viewModel: PrivateCallViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = viewModel.updateTimerAccess(value)
}
