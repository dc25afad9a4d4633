/*
 * Holds a gradient's stops as two parallel lists, positions and colors, that resize always grows
 * or shrinks together so each index stays one stop. setColors fills them from a flat float list
 * and then calls fillInterpolated, which merges in extra positions that carry only opacity.
 * lerpFrom instead builds the stops by blending two other ColorStops index by index.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.util.lerp

class ColorStops(count: Int) {
    /**
     * The constructor count only sets initial capacity; both lists start empty until resize or
     * setColors fills them.
     */
    val positions = ArrayList<Float>(count)
    val colors = ArrayList<Color>(count)

    fun fillInterpolated(gradientTransforms: List<Float>, count: Int) {
        // Only entries after the color stops carry opacity stops
        if (gradientTransforms.size <= count * 4) {
            return
        }
        val numOfInterpolations = (gradientTransforms.size - count * 4) / 2
        val interpColorStops = MutableList(numOfInterpolations) { 0f }
        val interpAlphas = MutableList(numOfInterpolations) { 0f }

        var j = 0
        for (i in count * 4 until gradientTransforms.size) {
            // count * 4 is even, so even indices are positions and odd ones opacities, e.g. 12 and
            // 14 against 13 and 15.
            if (i % 2 == 0) {
                interpColorStops[j] = gradientTransforms[i] // Color stops
            } else {
                interpAlphas[j++] = gradientTransforms[i] // Opacity
            }
        }

        val newPositions = mergeStops(positions, interpColorStops)
        val newColors: MutableList<Color> =
            MutableList(newPositions.size) { Color.Transparent}
        for (i in newPositions.indices) {
            val pos = newPositions[i]
            // binarySearch needs both position lists sorted ascending, or its result is undefined.
            val colorIndex = positions.binarySearch(pos)
            var alphaIndex = interpColorStops.binarySearch(pos)
            newColors[i] = if (colorIndex >= 0 && alphaIndex <= 0) {
                colorAtWithAlpha(pos, colors[colorIndex], interpColorStops, interpAlphas)
            } else {
                // Turn a negative search result into its insertion point
                if (alphaIndex < 0) {
                    // A miss returns minus the insertion point minus one, so -3 becomes -2 and
                    // then 2.
                    alphaIndex++
                    alphaIndex = -alphaIndex
                }
                val alpha = interpAlphas[alphaIndex]
                colorAt(pos, alpha, positions, colors)
            }
        }
        // Every new color is built before this, because the loop above still reads the old
        // positions and colors.
        resize(newColors.size)
        for (i in newColors.indices) {
            colors[i] = newColors[i]
            positions[i] = newPositions[i]
        }
    }

    fun setColors(colors: List<Float>, count: Int) {
        resize(count)
        for (i in 0 until count) {
            positions[i] = colors[i * 4]
            // This Color constructor defaults alpha to 1, so opacity comes only from the extra
            // pairs.
            this.colors[i] = Color(
                colors[i * 4 + 1],
                colors[i * 4 + 2],
                colors[i * 4 + 3]
            )
        }

        // Runs after the stops are written, since it reads positions and colors.
        fillInterpolated(colors, count)
    }
    
    fun lerpFrom(start: ColorStops, stop: ColorStops, amount: Float) {
        // Extra stops in the longer input are dropped.
        val newSize = minOf(start.colors.size, stop.colors.size)
        resize(newSize)

        for (i in 0 until newSize) {
            colors[i] = lerp(start.colors[i], stop.colors[i], amount)
            positions[i] = lerp(start.positions[i], stop.positions[i], amount)
        }
    }
    
    fun resize(newSize: Int) {
        // New slots are padded with 0 and Transparent, and trimming removes from the end.
        while(positions.size < newSize) {
            positions.add(0f)
            colors.add(Color.Transparent)
        }
        while(positions.size > newSize) {
            positions.removeAt(positions.lastIndex)
            colors.removeAt(colors.lastIndex)
        }
    }
}
