/*
 * Wraps a short string code as an inline serializable value, with named constants for the known
 * codes and a readable name from toString.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class BlendMode2(val type: String) {
    companion object {
        val NONE_CODE = BlendMode2("n")
        private val ADD_CODE = BlendMode2("a")
        val SUBTRACT_CODE = BlendMode2("s")
        val INTERSECT_CODE = BlendMode2("i")
        private val LIGHTEN_CODE = BlendMode2("l")
        private val DARKEN_CODE = BlendMode2("d")
        private val DIFFERENCE_CODE = BlendMode2("f")
    }

    /**
     * The when compares by value equality on type, so any instance holding a known code prints
     * that name, not just the constants; any other code prints as Unknown with its raw code.
     */
    override fun toString(): String =
        when (this) {
            NONE_CODE -> "None"
            ADD_CODE -> "Add"
            SUBTRACT_CODE -> "Subtract"
            INTERSECT_CODE -> "Intersect"
            LIGHTEN_CODE -> "Lighten"
            DARKEN_CODE -> "Darken"
            DIFFERENCE_CODE -> "Difference"
            else -> "Unknown ($type)"
        }
}
