/*
 * Draws child layers inside a width by height clip mapped through the parent matrix. Children are
 * built once from createChildren and kept to Layer2 only. Each is given a path and masks, then
 * linked to its parent and matte layers by index. Matte sources and hidden layers are then removed
 * and the result cached. Drawing, updating, preparing and bounds all reuse that cache. While
 * children draw, the shared state's progress holds this group's local time, from time remapping or
 * start time and stretch, and is restored afterwards.
 */
package app.core

import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.abs

abstract class VectorGroup : Layer2() {

    /**
     * Set on the first resolveChildren call and never cleared here, so later changes in
     * createChildren's output are not seen.
     */
    private var cachedChildren: List<Layer2>? = null
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    internal val childrenCache: List<Layer2>?
        get() = cachedChildren

    private val childBounds = MutableRect(0f, 0f, 0f, 0f)
    private val clipBounds = MutableRect(0f, 0f, 0f, 0f)


    /**
     * Width of the clip area used when drawing the children.
     */
    abstract val width: Float

    /**
     * Height of the clip area used when drawing the children.
     */
    abstract val height: Float


    override fun drawChildren(
        drawScope: DrawScope,
        parentMatrix: FloatArray,
        alpha: Float,
        state: LayerState
    ) {
        val children = resolveChildren(state)
        clipBounds.set(0f, 0f, width, height)
        Matrix(parentMatrix).map(clipBounds)
        // An offscreen layer is used only when visible, non-empty and translucent, e.g. alpha 0.5:
        // children then draw at 1 and the layer composites at 0.5, so overlaps blend as one image.
        val isGroup = state.isVisible && children.isNotEmpty() && alpha < 0.99f
        val isValidClipRect = !clipBounds.isEmpty
        val canvas = drawScope.drawContext.canvas
        if (isGroup) {
            paint.alpha = alpha
            canvas.saveLayer(clipBounds, paint)
        } else {
            canvas.save()
        }

        val framedAlpha = if (isGroup) 1f else alpha
        val newProgress = computeOffset(state)
        val oldProgress = state.currentProgress
        // The local time replaces progress only while children draw, and finally restores it even
        // if a child throws.
        try {
            LayerState.setCurrentProgress(state, newProgress)
            // Drawn last to first, so the first list entry lands on top.
            for (i in children.indices.reversed()) {
                if (state.isPlaying && isValidClipRect) {
                    // Clips only while playing and when the mapped rect is non-empty; clipRect
                    // intersects, so repeating it per child keeps the same clip.
                    canvas.clipRect(clipBounds)
                }
                children[i].draw(drawScope, parentMatrix, framedAlpha, state)
            }
        } finally {
            LayerState.setCurrentProgress(state, oldProgress)
        }
        canvas.restore()
    }

    override fun updateChildren(drawScope: AbstractBase2?, state: LayerState): UpdateResult? {
        super.updateChildren(drawScope, state)
        val children = resolveChildren(state)
        for (id in children.indices) {
            val layer = children[id]
            layer.updateChildren(drawScope, state)
        }
        return null
    }

    protected abstract fun createChildren(state: LayerState): List<Any>

    override fun prepareChildren(state: LayerState) {
        super.prepareChildren(state)
        val timeStretch = timeRemapProperty()
        timeStretch?.update(state)
        val children = resolveChildren(state)
        for (id in children.indices) {
            val layer = children[id]
            layer.prepareChildren(state)
        }
    }

    private fun resolveChildren(state: LayerState): List<Layer2> {
        val cached = cachedChildren
        if (cached != null) return cached

        val allChildren = createChildren(state)

        val layers = ArrayList<Layer2>()
        for (item in allChildren) {
            if (item is Layer2) {
                layers.add(item)
            }
        }

        // Derive each child's path from this layer's path
        for (i in layers.indices) {
            val e = layers[i]
            e.updatePath(path()?.joinPath(getObjectName(e)))
        }

        for (element in allChildren) {
            when (element) {
                is Layer2 -> {
                    // Each child's masks become its own effects followed by this group's effects.
                    element.masks = element.effects + effects
                }
            }
        }

        // Single pass: parent resolution + matte resolution combined
        val matteConsumed = mutableSetOf<Layer2>()
        // Layers without an index cannot be referenced, and for duplicate indices associateBy
        // keeps the last.
        val layersWithIndex = layers.filter { it.index != null }
        val indexMap = layersWithIndex.associateBy { it.index }

        for (i in layers.indices) {
            val layer = layers[i]

            // Parent chain
            val parentIdx = layer.parent
            if (parentIdx != null) {
                // A parent index with no matching layer leaves the layer unparented.
                indexMap[parentIdx.toInt()]?.let { layer.attachParent(it) }
            }

            // Matte chain
            val matteMode = layer.matte()?.mode
            if (matteMode != null && usesMatteLayer(matteMode)) {
                val matteIndex = layer.matteIndex
                // An explicit matte index wins; otherwise the preceding layer becomes the matte,
                // and the first layer gets none.
                if (matteIndex != null) {
                    val ancestor = indexMap[matteIndex]
                    if (ancestor != null) {
                        layer.attachMatte(ancestor)
                        matteConsumed.add(ancestor)
                    }
                } else if (i > 0) {
                    val predecessor = layers[i - 1]
                    layer.attachMatte(predecessor)
                    matteConsumed.add(predecessor)
                }
            }
        }

        // Filter out matte-consumed layers and hidden layers
        val filtered = ArrayList<Layer2>()
        // For A, B, C where B mattes with A and C is hidden, only B is kept; a null isHidden
        // counts as visible.
        layers
            .asSequence()
            .filter { it !in matteConsumed }
            .filter { it.isHidden() != true }
            .forEach { filtered.add(it) }
        cachedChildren = filtered
        return filtered
    }

    /**
     * Computes time offset
     */
    private fun computeOffset(state: LayerState): Float {
        val timeStretchAttr = timeRemapProperty()
        val time = if (timeStretchAttr != null) {
            val timeRemap = timeStretchAttr.evaluate(state)
            // E.g. remap value 2, frame rate 30, start frame 10 gives 2 * 30 - 10 = 50.
            timeRemap * state.composition.frameRate - state.composition.startFrame
        } else {
            // Falls back to startTime, then inPoint, then 0: progress 40 with startTime 10 gives
            // 30.
            state.currentProgress - (startTime() ?: inPoint() ?: 0f)
        }
        // Apply layer stretch (playback speed), except for composition containers.
        return if (timeRemapProperty() == null && abs(stretch()) > Float.MIN_VALUE && !isCompositionContainer(
                this
            )
        ) {
            // Applies only without remapping, with non-zero stretch, outside composition
            // containers: time 30 with stretch 2 gives 15.
            time / stretch()
        } else {
            time
        }
    }

    abstract fun timeRemapProperty(): BaseLimit?

    override fun computeBounds(
        drawScope: DrawScope,
        parentMatrix: FloatArray,
        drawingContent: Boolean,
        state: LayerState,
        outBounds: MutableRect
    ) {
        super.computeBounds(
            drawScope,
            parentMatrix,
            drawingContent,
            state,
            outBounds
        )

        val children = resolveChildren(state)

        for (id in children.indices.reversed()) {
            val layer = children[id]
            childBounds.set(0f, 0f, 0f, 0f)
            // Child bounds use this layer's matrix rather than parentMatrix and are unioned into
            // outBounds after super has filled it.
            layer.computeBounds(
                drawScope,
                layerMatrix(),
                true,
                state,
                childBounds
            )
            unionBounds(outBounds, childBounds)
        }
    }
}
