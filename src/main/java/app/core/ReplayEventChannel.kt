/*
 * Creates a one-slot channel of replay events and starts ReplayEventLoop on the main dispatcher,
 * inside the scope passed in, to consume that channel.
 */
package app.core

import com.amplitude.android.sessionreplay.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class ReplayEventChannel(coroutineScope: a_2, private val logger: LoggerWrapper) {
    /**
     * With capacity 1 and DROP_LATEST, a send made while one event is already waiting discards the
     * new event instead of suspending.
     */
    private val channel = Channel<ReplayEvent>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    init {
        coroutineScope.launch(Dispatchers.Main) {
            ReplayEventLoop(
                coroutineScope = this,
                channel = channel,
                logger = logger
            )
        }
    }
}
