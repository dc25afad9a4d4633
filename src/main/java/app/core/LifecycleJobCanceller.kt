/*
 * Ties a coroutine Job to a Lifecycle. Calling start registers this observer, and calling complete
 * unregisters it. While the observer is registered, a destroy event cancels the job.
 */
package app.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

internal class LifecycleJobCanceller internal constructor(
  private val lifecycle: Lifecycle,
  private val job: Job
) : SuspendableLifecycle, DefaultLifecycleObserver {

  override fun start() {
    lifecycle.addObserver(this)
  }

  /**
   * If complete is never called, the observer stays registered and a later destroy still cancels
   * the job.
   */
  override fun complete() {
    lifecycle.removeObserver(this)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    cancelJob()
  }

  fun cancelJob() = job.cancel()

  override suspend fun onSuspend() {
    awaitStarted(lifecycle)
  }
}
