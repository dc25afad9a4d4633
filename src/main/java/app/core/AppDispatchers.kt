/*
 * Holds shared coroutine dispatchers and a 100 ms default timeout.
 */
package app.core

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    /**
     * With parallelism limited to one, tasks sent here run one at a time on the IO pool.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
    val defaultTimeout = 100.milliseconds

    /** Work that runs off the main thread. */
    fun background(): CoroutineDispatcher = Dispatchers.Default
}
