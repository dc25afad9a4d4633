// Stand-in for compottie (io.github.alexzhirkevich:compottie), which Maven Central does not serve
// for Android: where a composition comes from, and the composable that loads it. The app holds
// compottie's own code for these (app.core.LottieCompositionSpec, JsonStringKey =
// its JsonString form, DeferredValueState = the result, LottieCompositionUtil = the loader with
// its cache); the names here hand on to it.
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

typealias LottieCompositionSpec = app.core.LottieCompositionSpec

/** A composition given as the text of a Lottie JSON file. */
@Suppress("FunctionName")
fun app.core.LottieCompositionSpec.ConfigFactory.JsonString(jsonString: String): LottieCompositionSpec = app.core.LottieCompositionSpec.parse(jsonString)

/**
 * Holds the loaded composition; null while loading and after a failed load, which leaves the
 * failure in [error].
 */
interface LottieCompositionResult : State<LottieComposition?> {
    override val value: LottieComposition?

    val error: Throwable?
}

/**
 * Loads the composition that [spec] names; it is loaded again when one of [keys] changes.
 */
@Composable
fun rememberLottieComposition(
    vararg keys: Any?,
    spec: suspend () -> LottieCompositionSpec,
): LottieCompositionResult = app.core.rememberLottieComposition(*keys, spec = spec)
