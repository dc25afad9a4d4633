/*
 * Loads a Lottie composition from inside a composable and returns a result state that is later
 * completed or failed. One DeferredValueState is kept per set of keys and cache, and a
 * LaunchedEffect runs loadComposition on the given coroutine context. That load asks the optional
 * cache before reading the spec's source directly. Cancellation is recorded on the state and
 * rethrown; any other error is wrapped in CallLimitException.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import io.github.alexzhirkevich.compottie.LottieComposition
import io.github.alexzhirkevich.compottie.LottieCompositionResult

@Composable
fun rememberLottieComposition(
    vararg keys: Any?,
    cache: SuspendingTransform? = LocalThrottle.current,
    context: CoroutineContext = remember { IoReceiver.ioDispatcher() },
    spec: suspend () -> LottieCompositionSpec
): LottieCompositionResult {
    // Changing any key or the cache creates a new state, and the effect restarts, instead of
    // reusing an earlier result.
    val composition = remember(*keys, cache) { DeferredValueState() }
    LaunchedEffect(composition, cache) {
        try {
            val result = withContext(context) {
                loadComposition(spec, cache)
            }
            composition.completeWith(result)
        } catch (ce: CancellationException) {
            // Report the cancellation to the state, then keep propagating it
            composition.failWith(ce)
            throw ce
        } catch (e: Throwable) {
            composition.failWith(CallLimitException("Composition failed to load", e))
        }
    }
    return composition
}

// Tries the cache first when one is given, otherwise loads straight from the spec's source
private suspend fun loadComposition(
    spec: suspend () -> LottieCompositionSpec,
    cache: SuspendingTransform?
): LottieComposition {
    val source = spec()
    if (cache != null) {
        val key = source.key
        (cache.transform(key, source::load) as LottieComposition?)?.let { return it }
    }
    // Reached when no cache is given or the cache yields null.
    return source.load()
}
