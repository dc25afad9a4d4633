/*
 * Suspends until the connection's event SharedFlow emits a non-zero Int and returns it: a wrapping
 * Flow drops zeros before they reach first(), which stops collecting after one value.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

internal object AwaitFirstLambda {
    suspend operator fun invoke(source: ChannelConnection): Int {
        // Wait for the first non-zero value
        return NonZeroFlow(source.eventFlow).first()
    }

    private class NonZeroFlow(
        private val upstream: SharedFlow<Int>,
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(NonZeroCollector(collector))
        }

        private class NonZeroCollector(
            private val collector: FlowCollector<Int>,
        ) : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // Zeros are swallowed here, and a SharedFlow never completes, so the caller stays
                // suspended until a non-zero value arrives or the caller is cancelled.
                if (value != 0) {
                    collector.emit(value)
                }
            }
        }
    }
}
