/*
 * Merges the path elements that precede it in a content list into one path, either by plain
 * concatenation or by a Compose boolean operation chosen by mode. trimContents must run first to
 * fill shapes. buildPath then writes into reused transient Path buffers, so it returns the same
 * object on every call, and the next call overwrites it.
 */
package app.core

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("mm")
@JsonClassDiscriminator("ty")
class BooleanPathLayer(
    @SerialName("mn") val matchName: String? = null,
    @SerialName("nm") override val name: String? = null,
    @SerialName("hd") override val hidden: Boolean = false,
    @SerialName("mm") val mode: MergeMode = MergeMode.modeOne
) : BaseRecord, AbsorbingElement, ElementState {

    @Transient
    private val tempPath = Path()
    @Transient
    private val tempPath2 = Path()
    @Transient
    private val tempPath3 = Path()

    /**
     * Set only by trimContents and not serialized, so a deserialized layer draws nothing until it
     * has been trimmed.
     */
    @Transient
    var shapes: List<ElementState> = emptyList()

    override fun applyContents(
        contentsBefore: List<ElementState>,
        contentsAfter: List<ElementState>
    ) {
        shapes.forEach { shape ->
            shape.applyContents(contentsBefore, contentsAfter)
        }
    }

    // Takes over the path elements listed before this one, nearest first.
    override fun trimContents(contents: MutableList<ElementState>) {
        val index = contents.indexOf(this)

        if (index > 0) {

            // For contents [A, B, this], index is 2 and shapes becomes [B, A].
            shapes = contents
                .take(index)
                .filterIsInstance<ElementState>()
                .reversed()

            // With fewer than two shapes, this layer drops itself from the list and the lone shape
            // stays. Otherwise the shapes are removed, leaving [this].
            if (shapes.count() < 2) {
                contents.removeAt(index)
            } else {
                contents.removeAll(shapes)
            }
        }
    }

    /**
     * Copies only the serialized settings, so shapes starts empty in the copy.
     */
    override fun copy(): BaseRecord {
        return BooleanPathLayer(
            matchName = matchName,
            name = name,
            hidden = hidden,
            mode = mode
        )
    }

    override fun prepare(renderState: LayerState) {

    }

    override fun buildPath(renderState: LayerState): Path {
        tempPath.reset()

        val isHidden = applyOrValue(null, hidden, renderState)

        // Without a boolean operation the shape paths are simply concatenated.
        if (isHidden || mode.sameMode(MergeMode.modeOne) || !renderState.isOutlined()) {
            shapes.forEach { shape ->
                val shapePath = shape.buildPath(renderState)
                tempPath.addPath(shapePath)
            }
            return tempPath
        }

        when {

            mode.sameMode(MergeMode.modeTwo) -> {
                applyBooleanOp(
                    PathOperation.Union,
                    renderState
                )
            }

            mode.sameMode(MergeMode.modeThree) -> {
                applyBooleanOp(
                    PathOperation.Difference,
                    renderState
                )
            }

            mode.sameMode(MergeMode.modeFour) -> {
                applyBooleanOp(
                    PathOperation.Intersect,
                    renderState
                )
            }

            mode.sameMode(MergeMode.modeFive) -> {
                applyBooleanOp(
                    PathOperation.Xor,
                    renderState
                )
            }

        }

        // If mode matches none of the branches above, this is the empty path left by the reset.
        return tempPath
    }

    /**
     * Uses shapes[0] as the first operand and all later shapes, concatenated, as the second. With
     * Difference and shapes [B, A], the result is B minus A.
     */
    fun applyBooleanOp(operation: PathOperation, renderState: LayerState) {

        // All three buffers are reused across calls, so stale geometry must be cleared first.
        tempPath2.reset()
        tempPath3.reset()
        tempPath.reset()

        // With no shapes, the result stays empty.
        if (shapes.isEmpty()) return

        for (i in shapes.size-1 downTo 1) {
            val shapePath = shapes[i].buildPath(
                renderState
            )

            tempPath2.addPath(
                shapePath
            )
        }

        tempPath3.assign(shapes[0].buildPath(renderState))

        // Stores the operation's result in tempPath, which buildPath returns.
        tempPath.op(
            tempPath3,
            tempPath2,
            operation
        )
    }
}
