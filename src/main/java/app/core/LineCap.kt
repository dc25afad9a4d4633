/*
 * Stores a line-cap kind as one serializable byte and converts it to a Compose StrokeCap.
 */
package app.core

import androidx.compose.ui.graphics.StrokeCap
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class LineCap(val type: Byte) {

    /**
     * Only bytes 1, 2 and 3 map to a cap; any other byte, including 0, throws.
     */
    fun toStrokeCap(): StrokeCap = when (this) {
        Butt -> StrokeCap.Butt
        Round -> StrokeCap.Round
        Square -> StrokeCap.Square
        else -> throw IllegalStateException("Unknown line cap: $this")
    }

    companion object {
        val Butt: LineCap = LineCap(1)
        val Round: LineCap = LineCap(2)
        val Square: LineCap = LineCap(3)
    }
}
