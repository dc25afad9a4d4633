package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine

/**
 * Gives its implementers `scope.launch { }` without importing kotlinx.coroutines.launch.
 */
interface CoroutineLauncher {
    fun CoroutineScope.launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = launchCoroutine(context, block = block)
}

/**
 * The same launch for code outside a [CoroutineLauncher].
 */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchCoroutine(context, block = block)

/** The same launch under the name component code uses for its tasks. */
fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launchCoroutine(block = block)
