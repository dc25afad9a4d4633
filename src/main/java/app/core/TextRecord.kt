/*
 * A serializable shape element that builds an ellipse Path from the animated size and position for
 * a LayerState. If the element is hidden, the result is an empty path. Every call reuses and
 * resets one Path instance, so the previously returned path is overwritten. The trim modifier used
 * by toPath comes from the last recordContents call.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("el")
@JsonClassDiscriminator("ty")
class TextRecord(

    @SerialName("mn")
    val matchName: String? = null,

    @SerialName("nm")
    override val name: String? = null,

    @SerialName("hd")
    private val hidden: Boolean = false,

    @SerialName("d")
    private val direction: Int = 1,

    @SerialName("p")
    private val position: BaseLocator = BaseLocator.newZeroValue(),

    @SerialName("s")
    private val size: BaseLocator
) : BaseRecord, ElementState {

    @Transient
    private val path = Path()

    @Transient
    private var pathModifier: DrawableGroup? = null

    override fun toPath(state: LayerState): Path {
        // `hidden` is resolved against the state; when true, the shared path is cleared and
        // returned empty.
        val isHidden = applyOrValue(null, hidden, state) as Boolean
        if (isHidden) {
            path.reset()
            return path
        }

        // Offset packs x into the upper 32 bits and y into the lower 32 bits; both are halved into
        // radii.
        val sizeValue = size.H(state) as Offset
        val rawSize = sizeValue.packedValue
        val sizeValueBits = sizeFromBits(rawSize)
        val width = Float.fromBits((sizeValueBits shr 32).toInt()) / 2f
        val height = Float.fromBits((sizeValueBits and 0xffffffffL).toInt()) / 2f
        // Control-point factor for approximating each quarter of the ellipse with a cubic Bezier curve
        val k = 0.55228f
        val rx = k * width
        val ry = k * height

        path.reset()
        // The curve starts at the top and draws four quarter curves through the right, bottom and
        // left points, ending back at the top.
        path.moveTo(0f, -height)
        path.cubicTo(rx, -height, width, -ry, width, 0f)
        path.cubicTo(width, ry, rx, height, 0f, height)
        path.cubicTo(-rx, height, -width, ry, -width, 0f)
        path.cubicTo(-width, -ry, -rx, -height, 0f, -height)

        val posValue = position.H(state) as Offset
        val rawPosition = posValue.packedValue
        val offsetValue = identity(rawPosition)
        // The ellipse is built around the origin, then moved so its centre sits at the resolved
        // position.
        path.translate(Offset(offsetValue))
        path.close()

        // Trimming runs after the path is closed; with no recorded trimmer, the full ellipse is
        // returned.
        pathModifier?.draw(path, state)
        return path
    }

    override fun recordContents(contentsBefore: List<*>, contentsAfter: List<*>) {
        pathModifier = PathTrimmer.collectTrimPaths(contentsBefore)
    }

    override fun updateState(state: LayerState) {
        position.c(state)
        size.c(state)
    }

    override fun isVisible(): Boolean {
        return !hidden
    }

    override fun copy(): BaseRecord {
        return TextRecord(matchName, name, hidden, direction, position.o0(), size.o0())
    }

    override suspend fun getInherited(
            property: ScriptValue?,
            runtime: ScriptRuntime
    ): Any? {
        // Scripts get the live size and position locators; other properties fall back to
        // BaseRecord.
        var key = property?.toString()
        return when {
            key == "size" -> size
            key == "position" -> position
            else -> super<BaseRecord>.getInherited(property, runtime)
        }
    }

    override fun applyProperties(
            basePath: String,
            properties: BaseDelegate
    ) {
        super<BaseRecord>.applyProperties(basePath, properties)
        applySizeValue(size, null)
        applyOffsetValue(position, null)
    }
}
