/*
 * Exposes a payload-free SharedFlow of events alongside a reset() operation.
 */
package app.core

import kotlinx.coroutines.flow.SharedFlow

interface EventFlowHolder {
    fun reset()

    val event: SharedFlow<Unit>
}
