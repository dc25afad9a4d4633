/*
 * Describes a placeholder modifier for Compose's Modifier.Node system. The element carries
 * visibility, color, shape, an optional highlight and two fade animation specs, and it builds or
 * refreshes a PlaceholderNode from them. Compose calls create for a new node. When a new element
 * is not equal to the previous one, Compose calls update on the existing node. So equals and
 * hashCode must cover every field that update copies, or changes would be skipped.
 */
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class PlaceholderElement(
    private val visible: Boolean,
    private val color: Color,
    private val shape: Shape,
    private val highlight: BorderStyle?,
    private val placeholderFadeAnimationSpec: AnimationSpec<Float>,
    private val contentFadeAnimationSpec: AnimationSpec<Float>,
) : ModifierNodeElement<PlaceholderNode>() {
    /**
     * Builds a fresh node from all six constructor values, in the order the node expects.
     */
    override fun create() = PlaceholderNode(
        visible,
        color,
        shape,
        highlight,
        placeholderFadeAnimationSpec,
        contentFadeAnimationSpec
    )

    /**
     * Copies every field onto the reused node in place. Any field added to the constructor must
     * also be copied here and compared in equals and hashCode.
     */
    override fun update(node: PlaceholderNode) {
        node.visible = visible
        node.color = color
        node.shape = shape
        node.highlight = highlight
        node.placeholderFadeAnimationSpec = placeholderFadeAnimationSpec
        node.contentFadeAnimationSpec = contentFadeAnimationSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceholderElement) return false

        if (visible != other.visible) return false
        if (color != other.color) return false
        if (shape != other.shape) return false
        if (highlight != other.highlight) return false
        if (placeholderFadeAnimationSpec != other.placeholderFadeAnimationSpec) return false
        if (contentFadeAnimationSpec != other.contentFadeAnimationSpec) return false

        return true
    }

    /**
     * Folds each field in with the usual 31 multiplier, and a null highlight contributes 0. This
     * keeps equal elements at equal hashes, as equals requires.
     */
    override fun hashCode(): Int {
        var result = visible.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + (highlight?.hashCode() ?: 0)
        result = 31 * result + placeholderFadeAnimationSpec.hashCode()
        result = 31 * result + contentFadeAnimationSpec.hashCode()
        return result
    }

    /**
     * Only visible, color, highlight and shape are reported to the inspector, and the two
     * animation specs are left out. The inspector value is the visibility flag.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "placeholder"
        value = visible
        properties["visible"] = visible
        properties["color"] = color
        properties["highlight"] = highlight
        properties["shape"] = shape
    }

    override fun toString(): String =
        "PlaceholderElement(visible=$visible, color=$color, shape=$shape, highlight=$highlight" +
            ", placeholderFadeAnimationSpec=$placeholderFadeAnimationSpec" +
            ", contentFadeAnimationSpec=$contentFadeAnimationSpec)"
}
