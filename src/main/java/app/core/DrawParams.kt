/*
 * Holds the mutable density, layout direction, canvas and size for a draw pass, with value
 * equality, hashing and a string form over all four.
 */
package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DrawParams(
    var density: Density,
    var layoutDirection: LayoutDirection,
    var canvas: Canvas,
    var size: Size,
) {
    /**
     * Two instances are equal when all four fields are equal, so separate objects with the same
     * values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false

        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (canvas != other.canvas) return false
        if (size != other.size) return false

        return true
    }

    /**
     * Folds the four field hashes in declaration order with multiplier 31. The fields are var, so
     * changing one changes the hash of an instance already used as a map key.
     */
    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawParams(" +
            "density=$density, " +
            "layoutDirection=$layoutDirection, " +
            "canvas=$canvas, " +
            "size=$size" +
            ")"
    }
}
