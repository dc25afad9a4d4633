/*
 * Keeps the latest Constraints in a state flow, which setConstraints overwrites from a packed
 * Long. load reads that flow through ConstraintsFlow, which passes on only non-null
 * toConstraintSize results, and returns the first one.
 */
package app.core

import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class ConstraintsStateHolder: ConstraintsHolder, DataSource2 {

    private val state = MutableStateFlow(Constraints(initialConstraints()))

    override fun setConstraints(value: Long) {
        state.value = Constraints(value)
    }

    override suspend fun load(): Decoder2 {
        // A state flow never completes, so if the current constraints convert to null, load
        // suspends until setConstraints stores constraints that convert.
        return ConstraintsFlow(state).first()
    }

    class ConstraintsFlow(private val flow: Flow<Constraints>): Flow<Decoder2> {
        override suspend fun collect(collector: FlowCollector<Decoder2>) {
            flow.collect(NonNullConstraintsCollector(collector)
            )
        }

        class NonNullConstraintsCollector(private val collector: FlowCollector<Decoder2>): FlowCollector<Constraints> {
            override suspend fun emit(value: Constraints) {
                value.toConstraintSize()?.let { collector.emit(it) }
            }
        }
    }
}
