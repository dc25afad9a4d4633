package app.core

import androidx.compose.ui.graphics.StrokeJoin
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Specifies how two strokes are joined at a vertex.
 *
 * Mirrors [StrokeJoin] from Compose UI, but stored as a [Byte]. Use [toStrokeJoin] to convert it.
 */
@JvmInline
@Serializable
public value class LineJoin(public val type: Byte) {

  public companion object {
    val MITER: LineJoin = LineJoin(1)
    val ROUND: LineJoin = LineJoin(2)
    val BEVEL: LineJoin = LineJoin(3)
  }

  /**
   * Any byte other than 1, 2 or 3 throws IllegalStateException, so a decoded out-of-range value
   * fails here.
   */
  public fun toStrokeJoin(): StrokeJoin =
      when (this) {
        MITER -> StrokeJoin.Miter
        ROUND -> StrokeJoin.Round
        BEVEL -> StrokeJoin.Bevel
        else -> error("Unknown line join: $this")
      }
}
