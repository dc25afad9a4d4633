/*
 * Immutable 2D float point with value equality. The companion's compute boxes a two-float array
 * for a VectorConverter block, passes the vector and array to validateInto, and then builds the
 * point from both floats.
 */
package app.core

class PointF(
    val x: Float,
    val y: Float,
) {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is PointF) {
            return false
        }
        // compareTo is used rather than == so NaN equals NaN and 0.0f differs from -0.0f,
        // consistent with hashCode using toBits.
        if (x.compareTo(other.x) != 0) {
            return false
        }
        return y.compareTo(other.y) == 0
    }

    override fun hashCode(): Int {
        return (x.toBits() + 59) * 59 + y.toBits()
    }

    override fun toString(): String {
        return "Point(_x=$x, _y=$y)"
    }

    companion object {

        inline fun compute(
            block: VectorConverter.(vector: Any) -> Any
        ): PointF {
            val result = FloatArray(2)
            val nativeHolder: VectorConverter = NativeHolder
            val vector = nativeHolder.boxFloatsCopy(result)
            nativeHolder.block(vector)
            nativeHolder.validateInto(vector, result)
            return PointF(result[0], result[1])
        }
        val ZERO: PointF = PointF(0f, 0f)
    }
}
