/*
 * One helper climbs parent links to the topmost ScriptRuntime. The other runs a suspend block on
 * the current thread and returns its value only if the block finishes without suspending.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi

// Walks up the parent chain to the outermost runtime
fun ScriptRuntime.findRootJob(): ScriptRuntime? {
    return parent?.findRootJob() ?: this
}

@OptIn(InternalCoroutinesApi::class)
public inline fun <reified T> ScriptRuntime.runUndispatched(
    noinline block: suspend ScriptRuntime.() -> T,
): T {
    var result: Result<T>? = null

    val continuation = object : Continuation<T> {
        override val context = coroutineContext
        override fun resumeWith(res: Result<T>) {
            result = res
        }
    }

    CoroutineStart.UNDISPATCHED(block, this, continuation)

    // A block that suspends leaves result null, so this throws, and a failed Result rethrows its
    // exception.
    return (result ?: throw Exception("This block can't be invoked synchronously")).getOrThrow()
}
