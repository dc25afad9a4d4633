/*
 * Serializable keyframe segment between two optional text styles. It hands resolution to a
 * KeyframeTrack built from its own fields.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class TransitionSpec(
    @SerialName("s") override val start: TextLayerStyle? = null,
    @SerialName("e") override val end: TextLayerStyle? = null,
    @SerialName("t") override val time: Float,
    override val hold: Boolean = false,
    val inValue: TwoListPayload? = null,
    val outValue: TwoListPayload? = null
) : Interpolatable {

    /**
     * This field is excluded from serialization. Its initializer reruns on decoding, rebuilding
     * the track from the decoded fields.
     */
    @Transient
    private val resolved = KeyframeTrack(
        start = start,
        end = end,
        time = time,
        isHold = hold,
        inValue = inValue,
        outValue = outValue
    )

    override fun getResolved(): TextLayerStyle = resolved.resolve()
}
