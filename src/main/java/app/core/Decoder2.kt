/*
 * Pairs a width and a height Dimension2; toString prints it as Size, and DEFAULT uses Default for
 * both.
 */
package app.core

data class Decoder2(
    val width: Dimension2,
    val height: Dimension2,
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        val DEFAULT = Decoder2(Dimension2.DimensionUnit.Default, Dimension2.DimensionUnit.Default)
    }
}
