package app.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns immediately if already at least STARTED,
 * otherwise suspends until onStart fires.
 */
suspend fun awaitStarted(lifecycle: Lifecycle) {
    // The fast path returns without registering any observer.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

    // Declared outside the block so the finally clause can remove it after a resume, a
    // cancellation or an exception.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    cont.resume(Unit)
                }
            }

            // addObserver replays events up to the current state, so a start reached after the
            // check still resumes here.
            lifecycle.addObserver(observer!!)
        }
    } finally {
        // The observer is removed whether the wait completed or failed.
        observer?.let { lifecycle.removeObserver(it) }
    }
}
