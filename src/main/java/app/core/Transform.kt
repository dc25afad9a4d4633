/*
 * Serializable transform whose animated properties are stored under short serial names. copy
 * rebuilds it from each property's own copy. evaluate samples position, scale, rotation and anchor
 * at an animation state and writes them into the inherited matrix, weighting each one by an
 * amount.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.math.pow

@Serializable
class Transform(
    @SerialName("a") override val anchorPoint: Alignment2 = Alignment2.newZeroKeyframes(),
    @SerialName("p") override val position: Alignment2 = Alignment2.newZeroValue(),
    @SerialName("s") override val scale: Alignment2 = Alignment2.newHundredValue(),
    @SerialName("r") override val rotation: AlphaSource = AlphaSource.pending(),
    @SerialName("o") override val opacity: AlphaSource = AlphaSource.completed(),
    @SerialName("sk") override val skew: AlphaSource = AlphaSource.empty(),
    @SerialName("sa") override val skewAxis: AlphaSource = AlphaSource.reset(),
    @SerialName("so") val startOpacity: AlphaSource? = null,
    @SerialName("eo") val endOpacity: AlphaSource? = null
) : BaseTransform() {

    /**
     * Rebuilds the transform from each property's copy() and passes null through for absent start
     * and end opacities.
     */
    fun copy() = Transform(
        anchorPoint.copy(),
        position.copy(),
        scale.copy(),
        rotation.copy(),
        opacity.copy(),
        skew.copy(),
        skewAxis.copy(),
        startOpacity?.copy(),
        endOpacity?.copy(),
    )

    fun evaluate(state: AnimationState, amount: Float): Matrix {
        // The same matrix instance is reset and returned on every call, so the next evaluate
        // overwrites a previous result.
        matrix.resetMatrix()
        // The cast throws ClassCastException if the interpolated position is not an Offset, and
        // the anchor cast below behaves the same way.
        val positionValue = position.interpolated(state) as Offset
        // Translation grows linearly with amount, so a position of (100, 40) at amount 0.5 moves
        // by (50, 20).
        matrix.translate2d(positionValue.x * amount, positionValue.y * amount)
        val scaleValue = scale.interpolatedOffset(state)
        // Scale is raised to the power of amount rather than multiplied by it: a scale of 4 at
        // amount 0.5 gives 2, and amount 0 gives the identity scale 1.
        matrix.scale2d(scaleValue.x.pow(amount), scaleValue.y.pow(amount))
        // Casting to Number accepts any numeric interpolation result before it is converted to
        // Float.
        val rotationValue = (rotation.interpolated(state) as Number).toFloat()
        val anchor = anchorPoint.interpolated(state) as Offset
        // Rotate around the anchor point
        matrix.translate(anchor.x, anchor.y)
        matrix.rotate2d(rotationValue * amount)
        matrix.translate(-anchor.x, -anchor.y)
        return matrix
    }
}
