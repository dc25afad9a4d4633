/*
 * Inline value class that presents a coroutine Job as a SuspendableLifecycle.
 */
package app.core

import kotlinx.coroutines.Job

@JvmInline
value class BaseRequestDelegate(
    private val job: Job
) : SuspendableLifecycle
