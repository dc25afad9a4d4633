/*
 * Maps a position to a color or an alpha by piecewise-linear interpolation over ascending stop
 * positions, and merges two ascending stop lists into one without repeated values. colorAt and
 * colorAtWithAlpha share the same segment search, which finds the first stop at or past the
 * position and blends it with the stop before it. Positions outside the stop range are clamped to
 * the end values.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.util.lerp

internal fun colorAt(each: Float, tStart: Float, stops: List<Float>, colors: List<Color>): Color =
    interpolateColor(each, tStart, stops, colors)

internal fun colorAtWithAlpha(each: Float, baseColor: Color, stops: List<Float>, alphas: List<Float>): Color =
    interpolateAlpha(each, baseColor, stops, alphas)

internal fun mergeStops(a: List<Float>, b: List<Float>): List<Float> = mergeSortedFloats(a, b)

private fun interpolateColor(x: Float, tStart: Float, xs: List<Float>, cs: List<Color>): Color {
    // With fewer than two colors, or a position at or before the first stop, the first color is
    // returned as is, without the tStart alpha.
    if (cs.size < 2 || x <= xs[0]) return cs[0]
    for (i in 1 until xs.size) {
        val x1 = xs[i - 1]; val x2 = xs[i]
        // Picks the segment that ends at the first stop at or past x, or the last segment when x
        // lies beyond every stop: for xs=[0,0.5,1] and x=0.75, i=2 and t=(0.75-0.5)/0.5=0.5.
        if (x <= x2 || i == xs.lastIndex) {
            // At or past the last stop the last color is used, with tStart as its alpha.
            if (i == xs.lastIndex && x >= x2) return Color(cs[i].red, cs[i].green, cs[i].blue, tStart)
            val t = (x - x1) / (x2 - x1)
            return lerp(cs[i - 1], cs[i], t).copy(alpha = tStart)
        }
    }
    // Reached only when xs has fewer than two entries while x lies past xs[0].
    throw IllegalArgumentException("Unreachable code.")
}

private fun interpolateAlpha(x: Float, base: Color, xs: List<Float>, a: List<Float>): Color {
    if (a.size < 2 || x <= xs[0]) return base.copy(alpha = a[0])
    for (i in 1 until xs.size) {
        val x1 = xs[i - 1]; val x2 = xs[i]
        if (x <= x2 || i == xs.lastIndex) {
            // Past the last stop the last alpha is used instead of extrapolating.
            val aVal = if (x2 <= x) a[i] else {
                val t = (x - x1) / (x2 - x1)
                lerp(a[i - 1], a[i], t)
            }
            return base.copy(alpha = aVal)
        }
    }
    throw IllegalArgumentException("Unreachable code.")
}

private fun mergeSortedFloats(a: List<Float>, b: List<Float>): List<Float> {
    // An empty input returns the other list itself, not a copy.
    if (a.isEmpty()) return b
    if (b.isEmpty()) return a
    val size = a.size + b.size
    val out = ArrayList<Float>(size)
    repeat(size) { out.add(0f) }
    var duplicates = 0
    var i = 0; var j = 0
    for (k in 0 until out.size) {
        val av = a.getOrNull(i) ?: Float.NaN
        val bv = b.getOrNull(j) ?: Float.NaN
        // Once a list is used up, getOrNull yields NaN, and every comparison with NaN is false, so
        // the other list's value wins. With a=[0,0.5] and b=[0.5,1], out becomes [0,0.5,1,NaN]
        // with one duplicate and is cut to [0,0.5,1].
        if (bv.isNaN() || av < bv) {
            out[k] = av; i++
        } else if (av.isNaN() || bv < av) {
            out[k] = bv; j++
        } else {
            // Equal stops are written once; the slots left over at the end are cut off below
            out[k] = av; i++; j++; duplicates++
        }
    }
    if (duplicates == 0) return out
    return out.take(out.size - duplicates)
}
