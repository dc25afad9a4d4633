/*
 * Holds a one-shot ResultValue result as Compose state, either a value or an error, and mirrors it
 * into a CompletableDeferred for suspending waiters. completeWith and failWith run under a mutex
 * and act only while neither state is set. The first call therefore wins, later calls are no-ops,
 * and value and error are never both set. The derived flags recompute from valueState and
 * errorState, so composables that read them update when a result lands.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import io.github.alexzhirkevich.compottie.LottieComposition as ResultValue
import io.github.alexzhirkevich.compottie.LottieCompositionResult as DeferredResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DeferredValueState : DeferredResult {
  var deferred: CompletableDeferred<ResultValue> = CompletableDeferred()
    private set

  val valueState: MutableState<ResultValue?>
  val errorState: MutableState<Throwable?>

  val isEmpty: State<Boolean>
  val hasResult: State<Boolean>
  val hasError: State<Boolean>
  val hasValue: State<Boolean>

  private val mutex = Mutex()

  init {
    // Start with null value and null error (no result yet)
    valueState = mutableStateOf(null)
    errorState = mutableStateOf(null)

    // Compute states
    isEmpty = derivedStateOf { value == null && error == null }
    hasResult = derivedStateOf { value != null || error != null }
    hasError = derivedStateOf { error != null }
    hasValue = derivedStateOf { value != null }
  }

  override var error: Throwable?
    get() = errorState.value
    private set(value) {
      errorState.value = value
    }

  override var value: ResultValue?
    get() = valueState.value
    private set(value) {
      valueState.value = value
    }

  val isCompleted: Boolean
    get() = hasResult.value

  /**
   * Locking makes the isCompleted check and the write one step; otherwise concurrent completeWith
   * and failWith calls could both pass the check and leave value and error both set.
   */
  suspend fun completeWith(result: ResultValue): Unit = mutex.withLock {
    if (!isCompleted) {
      value = result
      deferred.complete(result)
    }
  }

  suspend fun failWith(throwable: Throwable): Unit = mutex.withLock {
    if (!isCompleted) {
      error = throwable
      deferred.completeExceptionally(throwable)
    }
  }
}
