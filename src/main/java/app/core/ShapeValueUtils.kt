/*
 * Geometry helpers for shape animation: drawing one cubic or straight segment between two
 * vertices, shared zero and hundred vector constants, and converting locator values to and from
 * Compose Offset and Size.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import kotlin.math.hypot

fun packOffset(x: Float, y: Float): Offset = Offset(x, y)

internal fun addBezier(
    path: Path, previousVertex: List<Float>, currentVertex: List<Float>,
    inTangent: List<Float>, outTangent: List<Float>
) = path.drawCubicPath(previousVertex, currentVertex, inTangent, outTangent)

internal fun Path.drawCubicPath(
    previousVertex: List<Float>,
    currentVertex: List<Float>,
    inTangent: List<Float>,
    outTangent: List<Float>,
) {
    // Each call starts a new subpath at the previous vertex.
    moveTo(previousVertex[0], previousVertex[1])
    // Only the x and y of each tangent count; when both have zero length, a straight segment is
    // drawn.
    val treatAsStraightLine = inTangent.magnitude() == 0f && outTangent.magnitude() == 0f
    if (treatAsStraightLine) {
        lineTo(currentVertex[0], currentVertex[1])
    } else {
        // Tangents are relative to their vertex: previous (0,0), current (10,0), in (3,0), out
        // (-3,0) give cubicTo(3,0,7,0,10,0).
        cubicTo(
            previousVertex[0] + inTangent[0],
            previousVertex[1] + inTangent[1],
            currentVertex[0] + (outTangent[0]),
            currentVertex[1] + (outTangent[1]),
            currentVertex[0],
            currentVertex[1]
        )
    }
}

internal val ZERO_VECTOR = listOf(0f, 0f, 0f)
internal fun FrameLocator.Builder.newZeroKeyframes(): FrameLocator = FrameLocator.IdLocator(ZERO_VECTOR)
internal val HUNDRED_VECTOR = listOf(100f, 100f, 100f)
internal fun FrameLocator.Builder.newZeroValue(): FrameLocator = FrameLocator.IdLocator(ZERO_VECTOR)
internal fun FrameLocator.Builder.newHundredValue(): FrameLocator = FrameLocator.IdLocator(HUNDRED_VECTOR)

/**
 * resolve must yield an Offset or the cast throws; each component is divided by 100, so
 * Offset(50,100) becomes (0.5,1).
 */
fun FrameLocator.offsetPercent(state: LayerState): Offset =
    (resolve(state) as Offset) / 100f

/**
 * Sets this locator's value from an Offset [mapper], converting Offset to a vector and back.
 */
fun FrameLocator.applyOffsetValue(mapper: Mapper<Offset>?) =
    setValue(mapper?.composeProvider(Offset::toVec2, Offset::toOffset))

/**
 * Sets this locator's value from a Size [mapper], converting Size to a vector and the vector back to Size.
 */
fun FrameLocator.applySizeValue(mapper: Mapper<Size>?) =
    setValue(mapper?.composeProvider(Size::toVec2, Offset::toSize))

/**
 * Euclidean length of the first two components; the list needs at least two elements.
 */
private fun List<Float>.magnitude() = hypot(this[0], this[1])
