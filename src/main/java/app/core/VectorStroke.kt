/*
 * Models a serializable stroke shape whose short serial names map keys to width, dash pattern,
 * cap, join, miter limit, opacity and color. Drawing sets the inherited paint color from the color
 * property at the current layer state, then hands off to the StrokePathGroup drawing. deepCopy
 * builds an instance that shares no animated property objects with the original.
 */
package app.core

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A stroke for a shape.
 *
 * The stroke is rendered with configurable width, dash pattern, cap style, join style,
 * miter limit, opacity and color.
 */
@Serializable
@SerialName("st")
public class VectorStroke internal constructor(
    /** Optional match name. */
    @SerialName("mn")
    val matchName: String? = null,

    /** Optional name for identification purposes. */
    @SerialName("nm")
    override val name: String? = null,

    /** Whether this shape is hidden. */
    @SerialName("hd")
    override val hidden: Boolean = false,

    /** The stroke line cap style. */
    @SerialName("lc")
    override val lineCap: LineCap = LineCap.BUTT,

    /** The stroke line join style. */
    @SerialName("lj")
    override val lineJoin: LineJoin = LineJoin.MITER,

    /** The miter limit for stroke join. */
    @SerialName("ml")
    override val strokeMiter: Float = 0f,

    /** The stroke opacity property. */
    @SerialName("o")
    override val opacity: AlphaSource = AlphaSource.completed(),

    /** The stroke width property. */
    @SerialName("w")
    override val strokeWidth: AlphaSource,

    /** The dash pattern for the stroke, or null. */
    @SerialName("d")
    override val strokeDash: List<GiftEntry>? = null,

    /** The stroke color property. */
    @SerialName("c")
    val color: ColorContent
) : StrokePathGroup(), Shape2 {

    public override fun draw(
        drawScope: DrawScope,
        parentMatrix: FloatArray,
        parentAlpha: Float,
        state: LayerState,
    ) {
        // The color is worked out from the given state on every draw. It is set before delegating,
        // so the inherited drawing sees this frame's color.
        paint.color = color.interpolated(state)
        super.draw(drawScope, parentMatrix, parentAlpha, state)
    }

    /**
     * Opacity, width, each dash entry and color are deep-copied, so the copy keeps its own
     * animation state. Names, the hidden flag, cap, join and the miter value are passed as they
     * are.
     */
    public override fun deepCopy(): Shape2 = VectorStroke(
        matchName,
        name,
        hidden,
        lineCap,
        lineJoin,
        strokeMiter,
        opacity.deepCopy(),
        strokeWidth.deepCopy(),
        strokeDash?.map { it.deepCopy() },
        color.deepCopy()
    )
}
