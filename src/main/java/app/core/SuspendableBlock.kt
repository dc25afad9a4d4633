/*
 * Runs a recursive suspending block without deep call stacks. A nested call to run(arg) stores the
 * caller's continuation and the new argument, then suspends. The loop in run() then starts block
 * again with that argument, so the call depth stays flat. When an invocation returns, its result
 * resumes the stored caller. The loop ends when the outermost result reaches resumeWith.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendableBlock(
    private val block: suspend SuspendableBlock.(Any?) -> Any?,
    private var value: Any?
) : AbstractSuspendTask(), Continuation<Any?> {

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override suspend fun run(arg: Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        continuation = cont
        value = arg
        COROUTINE_SUSPENDED
    }

    /**
     * This starts as the object itself, so the outermost invocation completes into resumeWith and
     * ends the loop.
     */
    private var continuation: Continuation<Any?>? = this

    private var result: Result<Any?> = UninitializedMarker.undefinedResult()

    // Runs the block and every nested call in one loop instead of on the call stack.
    fun run(): Any? {
        while (true) {
            val result = this.result
            val continuation = this.continuation

            // A null continuation means the final result has arrived; getOrThrow rethrows it if it
            // is a failure.
            if (continuation == null) {
                return result.getOrThrow()
            }

            if (result == UninitializedMarker.undefinedResult()) {
                val callResult = try {
                    block.startCoroutineUninterceptedOrReturn(this, value, continuation)
                } catch (e: Throwable) {
                    // A throw during start is passed to the waiting caller as a failure, so that
                    // caller can catch it.
                    continuation.resumeWith(Result.failure(e))
                    continue
                }
                // A value returned without suspending resumes the caller directly; if the block
                // suspended, the next pass picks up whatever run(arg) stored.
                if (callResult !== COROUTINE_SUSPENDED) {
                    continuation.resumeWith(Result.success(callResult))
                }
            } else {
                this.result = UninitializedMarker.undefinedResult()
                continuation.resumeWith(result)
            }
        }
    }

    /**
     * Clearing continuation is what makes the loop return this result.
     */
    override fun resumeWith(result: Result<Any?>) {
        continuation = null

        this.result = result
    }
}
