/*
 * Decodes one keyframe from compact JSON keys and hands its fields to a KeyframeTrack, which
 * supplies the start value and easing curve. The track is built once when the object is
 * constructed, so both getters read the same instance instead of rebuilding it on each call.
 */
package app.core

import androidx.compose.animation.core.Easing
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("l.o.l.a.t70")
class KeyframeEasing(
    @SerialName("s")
    @Serializable(with = KeyframeValueSerializer::class)
    override val start: KeyframeValue? = null,
    @SerialName("e")
    @Serializable(with = KeyframeValueSerializer::class)
    override val end: KeyframeValue? = null,
    @SerialName("t") override val time: Float,
    @SerialName("h")
    @Serializable(with = BooleanValueSerializer::class)
    override val hold: Boolean = false,
    @SerialName("i") val inValue: TwoListPayload? = null,
    @SerialName("o") val outValue: TwoListPayload? = null,
) : Interpolatable {
    // Built from the decoded fields; not part of the serialized form.
    @Transient
    private val interpolation = KeyframeTrack(
        start,
        end,
        time,
        hold,
        inValue,
        outValue,
    )

    /**
     * Reads the start value from the track, not from the raw start field.
     */
    override val interpolatedStart: KeyframeValue?
        get() = interpolation.startValue as KeyframeValue?

    val easing: Easing
        get() = interpolation.easing()
}
