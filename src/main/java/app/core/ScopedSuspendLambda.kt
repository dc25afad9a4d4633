package app.core

import kotlinx.coroutines.CoroutineScope

// Wraps the block so it runs with the scope it is invoked on as receiver.
fun ScopedSuspendLambda(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    block(this)
}
