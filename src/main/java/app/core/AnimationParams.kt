/*
 * Holds one serializable animation keyframe under one-letter JSON keys, with the hold flag encoded
 * as an integer through a custom serializer. At construction all fields feed a KeyframeTrack, and
 * values and easing are read from it on each access.
 */
package app.core

import androidx.compose.animation.core.Easing
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class AnimationParams(
    @SerialName("s")
    override val start: List<Float>? = null,
    @SerialName("e")
    override val end: List<Float>? = null,
    @SerialName("t")
    override val time: Float,
    @SerialName("h")
    @Serializable(with = IntToBooleanSerializer::class)
    override val hold: Boolean = false,
    @SerialName("i")
    val inValue: TwoListPayload? = null,
    @SerialName("o")
    val outValue: TwoListPayload? = null
) : Interpolatable {

    /**
     * Kept out of serialization and rebuilt from the decoded constructor fields whenever an
     * instance is created.
     */
    @Transient
    private val interpolator =
        KeyframeTrack(start, end, time, hold, inValue, outValue)

    override val values: List<Float>?
        get() = interpolator.c()
    val easing: Easing
        get() = interpolator.d()
}
