/*
 * Holds one keyframe under short serial names, and takes interpolation and in/out easing from a
 * KeyframeTrack built from start, end, time, hold and the in/out payloads; the tangents are not
 * passed to that track.
 */
package app.core

import androidx.compose.animation.core.Easing
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public class Keyframe(
    @SerialName(value = "s") public override val start: List<Float>? = null,
    @SerialName(value = "e") public override val end: List<Float>? = null,
    @SerialName(value = "t") public override val time: Float,
    @SerialName(value = "h") @Serializable(with = IntToBooleanSerializer::class) public override val hold: Boolean = false,
    @SerialName(value = "i") public val inValue: TwoListPayload? = null,
    @SerialName(value = "o") public val outValue: TwoListPayload? = null,
    @SerialName(value = "ti") public val inTangent: List<Float>? = null,
    @SerialName(value = "to") public val outTangent: List<Float>? = null,
) : Interpolatable {

  /**
   * Read through the track on every access rather than stored on the keyframe.
   */
  override val interpolation: List<*>
    get() = destructuredMotion.c()

  // Built from the serialized values; not part of the serial form.
  @Transient
  private val destructuredMotion: KeyframeTrack =
      KeyframeTrack(
          start,
          end,
          time,
          hold,
          inValue,
          outValue,
      )

  /**
   * Both easings come from the track built at construction, which also runs when the keyframe is
   * deserialized, since the transient initializer still executes.
   */
  val inEasing: Easing
    get() = destructuredMotion.startEasing

  val outEasing: Easing
    get() = destructuredMotion.endEasing
}
