// Stand-in for compottie (io.github.alexzhirkevich:compottie), which Maven Central does not serve
// for Android. It reads only the header of a Lottie file (size, frame rate, frame range); it has
// no renderer and no expression engine.
package io.github.alexzhirkevich.compottie

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.float
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * A parsed Lottie animation: canvas size in pixels, frames per second and the in/out frames.
 */
class LottieComposition(
    val width: Float,
    val height: Float,
    val frameRate: Float,
    val startFrame: Float,
    val endFrame: Float,
) {
    val durationFrames: Float get() = endFrame - startFrame

    val duration: Duration get() = if (frameRate > 0f) (durationFrames / frameRate).toDouble().seconds else Duration.ZERO

    companion object {
        /** Throws when the text is not a Lottie JSON object or lacks the header fields. */
        fun parse(jsonString: String): LottieComposition {
            val root: JsonObject = Json.parseToJsonElement(jsonString).jsonObject
            fun field(name: String): Float =
                root[name]?.jsonPrimitive?.float ?: throw IllegalArgumentException("Lottie file has no '$name'")
            return LottieComposition(
                width = field("w"),
                height = field("h"),
                frameRate = field("fr"),
                startFrame = field("ip"),
                endFrame = field("op"),
            )
        }
    }
}
