package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial names "k" and "p" are the stored keys, so renaming them stops existing encoded data
 * from decoding.
 */
@Serializable
@SerialName("l.o.l.a.qy5")
class GradientColors(
    @SerialName("k")
    val colors: BaseFilter,
    @SerialName("p")
    val numberOfColors: Int = 0
) : Layout {

    /**
     * Creates a new GradientColors holding a copy of [colors].
     *
     * @return A new instance of GradientColors with the same properties as the original.
     */
    fun copy(): GradientColors {
        return GradientColors(
            colors = colors.deepCopy(),
            numberOfColors = numberOfColors
        )
    }

    /**
     * Applies the colors to the given state.
     *
     * @param state The state to which the colors will be applied.
     */
    override fun applyTo(state: DrawState) {
        // Only colors is applied here; numberOfColors has no effect on the state.
        colors.applyTo(state)
    }
}
