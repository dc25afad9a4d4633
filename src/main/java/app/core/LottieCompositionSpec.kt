/*
 * Describes a Lottie animation source by a key and a suspending loader; parse wraps raw JSON text
 * in a JsonStringKey.
 */
package app.core

import io.github.alexzhirkevich.compottie.LottieComposition

interface LottieCompositionSpec {
    suspend fun load(): LottieComposition
    val key: String

    companion object ConfigFactory {
        /**
         * The Lottie JSON text, parsed when loaded.
         */
        fun parse(jsonString: String): LottieCompositionSpec = JsonStringKey(
            jsonString
        )
    }
}
