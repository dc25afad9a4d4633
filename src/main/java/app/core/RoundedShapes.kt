package app.core

import androidx.compose.foundation.shape.RoundedCornerShape

data class RoundedShapes(
    val xxs: RoundedCornerShape,
    val xs: RoundedCornerShape,
    val s: RoundedCornerShape,
    val m: RoundedCornerShape,
    val l: RoundedCornerShape,
    val xl: RoundedCornerShape
) {
    /**
     * Prints as Shape(...) instead of the data-class default name RoundedShapes.
     */
    override fun toString(): String = "Shape(xxs=$xxs, xs=$xs, s=$s, m=$m, l=$l, xl=$xl)"
}
