// Stand-in for compottie (io.github.alexzhirkevich:compottie), which Maven Central does not serve
// for Android: where a composition comes from, and the composable that loads it.
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun interface LottieCompositionSpec {
    suspend fun load(): LottieComposition

    companion object {
        /** A composition given as the text of a Lottie JSON file. */
        @Suppress("FunctionName")
        fun JsonString(jsonString: String): LottieCompositionSpec =
            LottieCompositionSpec { withContext(Dispatchers.Default) { LottieComposition.parse(jsonString) } }
    }
}

/**
 * Holds the loaded composition; null while loading and after a failed load, which leaves the
 * failure in [error].
 */
class LottieCompositionResult internal constructor() : State<LottieComposition?> {
    internal val composition = mutableStateOf<LottieComposition?>(null)

    override val value: LottieComposition? get() = composition.value

    var error: Throwable? = null
        internal set
}

/**
 * Loads the composition that [spec] names; it is loaded again when one of [keys] changes.
 */
@Composable
fun rememberLottieComposition(
    vararg keys: Any?,
    spec: suspend () -> LottieCompositionSpec,
): LottieCompositionResult {
    val result = remember(*keys) { LottieCompositionResult() }
    LaunchedEffect(result) {
        try {
            result.composition.value = spec().load()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            result.error = e
        }
    }
    return result
}
