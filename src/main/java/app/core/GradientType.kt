package app.core

import kotlinx.serialization.Serializable

/**
 * Gradient type stored as a byte code.
 */
@Serializable
@JvmInline
public value class GradientType public constructor(
    private val type: Byte
) {
    /**
     * Only these two codes are predefined; the constructor accepts any byte.
     */
    public companion object {
        public val TYPE_ONE: GradientType = GradientType(1)

        public val TYPE_TWO: GradientType = GradientType(2)
    }
}
