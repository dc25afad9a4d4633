/*
 * Holds a rectangle as four float edges with value equality. The equals and hashCode methods
 * compare the same raw float values. The companion object creates rectangles from a callback that
 * fills four floats, or from a size anchored at the origin.
 */
package app.core

open class Rect2(
    @JvmField val _left: Float,
    @JvmField val _top: Float,
    @JvmField val _right: Float,
    @JvmField val _bottom: Float,
) {
    val left: Float
        get() = _left

    val top: Float
        get() = _top

    val right: Float
        get() = _right

    val bottom: Float
        get() = _bottom

    /**
     * The edges are compared with compareTo, not ==. Because of this, NaN equals NaN, and 0f
     * differs from -0f.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true;
        }
        if (other !is Rect2) {
            return false;
        }
        val other2: Rect2 = other;
        if (this._left.compareTo(other2._left) != 0) {
            return false;
        } else if (this._top.compareTo(other2._top) != 0) {
            return false;
        } else if (this._right.compareTo(other2._right) != 0) {
            return false;
        } else {
            return this._bottom.compareTo(other2._bottom) == 0;
        }
    }

    /**
     * The hash folds floatToIntBits of each edge with 59, in the same order that equals checks
     * them. This keeps it consistent with compareTo's handling of NaN and signed zero.
     */
    override fun hashCode(): Int {
        val PRIME = 59;
        var result = 1;
        val leftBits = java.lang.Float.floatToIntBits(this._left);
        result = result * PRIME + leftBits;
        val topBits = java.lang.Float.floatToIntBits(this._top);
        result = result * PRIME + topBits;
        val rightBits = java.lang.Float.floatToIntBits(this._right);
        result = result * PRIME + rightBits;
        val bottomBits = java.lang.Float.floatToIntBits(this._bottom);
        result = result * PRIME + bottomBits;
        return result;
    }

    override fun toString(): String {
        return "Rect(_left=" +
                this._left +
                ", _top=" +
                this._top +
                ", _right=" +
                this._right +
                ", _bottom=" +
                this._bottom +
                ")";
    }

    companion object {
        /**
         * The block receives the shared converter and the boxed copy of a four-float array. After
         * validateInto runs on that copy and the array, the array's slots 0 to 3 become left, top,
         * right and bottom.
         */
        fun fromBlock(block: (VectorConverter, Any) -> Unit): Rect2 {
            val arr = FloatArray(4)
            val converter = NativeHolder.converter
            val boxed = converter.boxFloatsCopy(arr);
            block.invoke(converter, boxed);
            converter.validateInto(boxed, arr);
            return Rect2(arr[0], arr[1], arr[2], arr[3])
        }

        /**
         * For example, fromSize(100f, 50f) gives the rectangle (0, 0, 100, 50).
         */
        fun fromSize(width: Float, height: Float): Rect2 {
            return Rect2(0f, 0f, width, height)
        }
    }
}
