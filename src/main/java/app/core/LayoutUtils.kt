/*
 * Helpers for packed longs and result mappers. The high and low 32 bits of a long are read as two
 * floats, and composeProvider chains adapters around a ResultMapper. With composeProvider, the
 * input runs through to, then the receiver's map, then from.
 */
package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor

fun identity(l: Long): Long = l

fun identityPacked(l: Long): Long = l

val UNIT_SCALE = ScaleFactor(1f, 1f)

fun ResultMapper?.applyOrValue(value: Any?, state: LayerState): Any? =
    if (this == null) value else applyProvider(state, value)

fun ResultMapper.applyProvider(state: LayerState, value: Any?): Any? =
    this.map(state, value)

fun ResultMapper.composeProvider(
    from: (Any?) -> Any?,
    to: (Any?) -> Any?,
): ResultMapper =
    ResultMapper { state, value ->
        val adapted = to(value)
        // The receiver here is the outer ResultMapper, since the SAM lambda has no receiver of its
        // own.
        val applied = applyOrValue(adapted, state)
        from(applied)
    }

fun dropSelfUnix(l: Long) =
    packFloats(Float.fromBits((l shr 32).toInt()), Float.fromBits((l and 0xFFFFFFFFL).toInt()))

fun toSizeValue(l: Long): Size {
    // The high 32 bits hold the width and the low 32 bits the height, each as raw float bits.
    val w = Float.fromBits((l shr 32).toInt())
    val h = Float.fromBits((l and 0xFFFFFFFFL).toInt())
    return Size(w, h)
}
