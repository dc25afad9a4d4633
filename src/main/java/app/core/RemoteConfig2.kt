package app.core

import io.github.alexzhirkevich.compottie.LottieComposition

interface RemoteConfig2 {
    suspend fun load(): LottieComposition
    val key: String

    companion object ConfigFactory {
        /**
         * The Lottie JSON text, parsed when loaded.
         */
        fun parse(jsonString: String): RemoteConfig2 = JsonStringKey(
            jsonString
        )
    }
}
