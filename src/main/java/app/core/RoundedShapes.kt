/*
 * Groups six rounded corner shapes into one data class value, with equality and copy.
 */
package app.core

import androidx.compose.foundation.shape.RoundedCornerShape

data class RoundedShapes(
    val small: RoundedCornerShape,
    val medium: RoundedCornerShape,
    val large: RoundedCornerShape,
    val extraLarge: RoundedCornerShape,
    val huge: RoundedCornerShape,
    val circle: RoundedCornerShape
) {
    /**
     * Reports the name Shape rather than RoundedShapes, listing all six shapes in declaration
     * order.
     */
    override fun toString(): String = "Shape(small=$small, medium=$medium, large=$large, extraLarge=$extraLarge, huge=$huge, circle=$circle)"
}
