/*
 * Strokes a shape built from child paths, with optional dashing, corner rounding and trimming.
 * updateContents groups the path elements into SourceItems, each tied to the element that trims
 * it, or to none. draw sets up the shared paint through StrokeRenderer, the dash effect, the
 * composition paint effects and the radius effect. It then strokes each group under the parent
 * matrix, sending trimmed groups through drawTrimmedGroup, which cuts each child path to its share
 * of the measured range. The paths, paint, path measure, bounds and dash array are reused, so each
 * call overwrites what the last one left in them.
 */
package app.core

import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

abstract class StrokePathGroup : Shape2, PathNode {

    abstract val strokeWidthProperty: AnimatedValue
    abstract val strokeBrush: AnimatedValue
    abstract val strokeCap: Byte
    abstract val strokeJoin: Byte
    abstract val strokeMiterLimit: Float
    abstract val children: List<DashElement>?

    val groupTransform: GroupTransform? get() = null

    /**
     * Filled by updateContents; each entry holds child paths plus the element whose start, end and
     * offset trim them, or null.
     */
    protected val sourceItems = mutableListOf<SourceItems>()
    protected var radiusEffect: RadiusEffect? = null

    val layerState = ShaderCache()

    private val stateHolder: EffectState by lazy { EffectState() }
    private val segmentPath = Path()
    private val combinedPath = Path()
    /**
     * Cap, join and miter limit are read once, on first use; later values of those properties
     * never reach the paint.
     */
    internal val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeMiterLimit = this@StrokePathGroup.strokeMiterLimit
            strokeCap = LineCap.toStrokeCap(this@StrokePathGroup.strokeCap)
            strokeJoin = LineJoin.toStrokeJoin(this@StrokePathGroup.strokeJoin)
        }
    }
    private val pathMeasure by lazy { ComposePathUtils.createPathMeasure() }

    /**
     * Dash data is derived from children once, on first use. dashArray reads dashes, so its size
     * follows the list after any doubling.
     */
    private val dashesLazy = lazy { buildDashes(this) }
    private val dashOffsetLazy = lazy { findDashOffset(this) }
    private val dashArrayLazy = lazy { createDashArray(this) }

    private val dashOffset: AnimatedValue? get() = dashOffsetLazy.value
    private val dashes: List<AnimatedValue>? get() = dashesLazy.value
    private val dashArray: FloatArray get() = dashArrayLazy.value

    private val bounds = MutableRect(0f, 0f, 0f, 0f)

    /**
     * Walks contentsAfter from the end. An element with isVipOffer() true closes the current group
     * and opens one tied to it. ElementState paths join the current group; those met before any
     * such element fall back to the first one in contentsBefore, or to none. Example: after =
     * [pathA, T, pathB] yields [pathB with the fallback], then [pathA with T].
     */
    override fun updateContents(contentsBefore: List<DrawContent>, contentsAfter: List<DrawContent>) {
        val trailModBefore = contentsBefore.firstOrNull { it.isVipOffer() } as DrawContent2?
        var current: SourceItems? = null
        for (item in contentsAfter.asReversed()) {
            when {
                item.isVipOffer() -> {
                    if (current != null) sourceItems.add(current)
                    current = SourceItems(item as DrawContent2)
                }
                item is ElementState -> {
                    if (current == null) current = SourceItems(trailModBefore)
                    current.items.add(item)
                }
                item is RadiusEffect -> {
                    radiusEffect = item
                }
            }
        }
        if (current != null) sourceItems.add(current)
    }

    override fun draw(drawScope: DrawScope, parentMatrix: FloatArray, interpolatedAlpha: Float, state: LayerState) {
        if (PropertyResolver.resolve(null, hidden, state) as Boolean) return

        // Cleared first so the effects set below start from no effect on every frame.
        paint.pathEffect = null
        paint.style = PaintingStyle.Stroke
        // Bounds are taken in local space (identity matrix) and passed to StrokeRenderer through a
        // lambda.
        computeBounds(drawScope, identityMatrix, false, state, bounds)
        StrokeRenderer.drawStroke(
            null,
            paint,
            state,
            interpolatedAlpha,
            identityMatrix,
            strokeBrush,
            strokeWidthProperty,
            { bounds.toRect() },
            layerState
        )

        // The width checked here is whatever drawStroke left on the paint; zero or less stops
        // before effects or paths are built.
        if (paint.strokeWidth <= 0f) return

        applyDashEffect(state)
        state.composition.paintEffects.applyTo(paint, state, stateHolder)
        radiusEffect?.let { RadiusEffectApplier.apply(it, paint, state) }

        val canvasObj = drawScope.drawContext.canvas
        // The parent matrix is concatenated between save and restore, so it does not carry over to
        // later drawing on this canvas.
        canvasObj.save()
        canvasObj.concat(Matrix(parentMatrix))

        for (group in sourceItems) {
            if (group.source != null) {
                drawTrimmedGroup(canvasObj, state, group)
            } else {
                // An untrimmed group is merged into one path and stroked in a single drawPath
                // call.
                combinedPath.reset()
                for (i in group.items.asReversed()) {
                    combinedPath.addPath(i.getPath(state))
                }
                canvasObj.drawPath(combinedPath, paint)
            }
        }

        canvasObj.restore()
    }

    override fun prepare(state: LayerState) {
        strokeBrush.prepare(state)
        strokeWidthProperty.prepare(state)
        children?.forEach { it.prepare(state) }
    }

    /**
     * Unions every child path transformed by parentMatrix, then grows it by the full stroke width
     * plus 1 on each side: a 10×10 path with width 4 gives a 20×20 rect. draw calls this before
     * rebuilding combinedPath, so the two uses never overlap.
     */
    override fun computeBounds(
        drawScope: DrawScope,
        parentMatrix: FloatArray,
        includeExpensiveEffects: Boolean,
        state: LayerState,
        outBounds: MutableRect
    ) {
        combinedPath.reset()
        for (group in sourceItems) {
            for (i in group.items) {
                ComposePathUtils.addPathTransformed(combinedPath, i.getPath(state), parentMatrix)
            }
        }
        outBounds.set(combinedPath.bounds)
        outBounds.inflate(strokeWidthProperty.evaluate(state).toFloat() + 1f)
    }

    override fun applyProperties(key: String?, value: BaseDelegate?) {
        super<Shape2>.applyProperties(key, value)
        JoinPath.joinPath(key, getObjectName())
    }

    /**
     * Refills dashArray every frame. Even slots (dashes) are at least 1 and odd slots (gaps) at
     * least 0.01, so [0, 0, 5, 2] becomes [1, 0.01, 5, 2]. The offset is 0 when there is no offset
     * element.
     */
    private fun applyDashEffect(state: LayerState) {
        val d = dashes
        if (d.isNullOrEmpty()) return

        val offset = dashOffset?.evaluate(state)?.toFloat() ?: 0f
        var i = 0
        while (i < d.size) {
            val item = d[i]
            dashArray[i] = item.evaluate(state).toFloat()
            when (i % 2) {
                0 -> dashArray[i] = dashArray[i].coerceAtLeast(1f)
                1 -> dashArray[i] = dashArray[i].coerceAtLeast(0.01f)
            }
            dashArray[i] = dashArray[i]
            i++
        }
        paint.appendPathEffect(
            PathEffect.dashPathEffect(dashArray, offset)
        )
    }

    private fun drawTrimmedGroup(canvasObj: Canvas, state: LayerState, group: SourceItems) {
        val trim = group.source ?: return
        combinedPath.reset()
        for (i in group.items.asReversed()) {
            combinedPath.addPath(i.getPath(state))
        }

        val startVal = AnimatedValueUtils.getProgress(trim.start, state)
        val endVal = AnimatedValueUtils.getProgress(trim.end, state)
        val offset = trim.offset.evaluate(state).toFloat() / 360f

        // A range starting below 0.01 and ending above 0.99 draws the whole merged path without
        // measuring it, and the offset plays no part.
        if (startVal < 0.01f && endVal > 0.99f) {
            canvasObj.drawPath(combinedPath, paint)
            return
        }

        // length covers only the current contour, so every further contour is added to reach the
        // total.
        pathMeasure.setPath(combinedPath, false)
        var totalLength = pathMeasure.length
        while (pathMeasure.nextContour()) {
            totalLength += pathMeasure.length
        }
        // The offset is in degrees of a full turn. With total 200, start 0.25, end 0.75 and offset
        // 90, offsetF is 50, startF 100 and endF 200.
        val offsetF = totalLength * offset
        val startF = (totalLength * startVal + offsetF)
        val endF = (totalLength * endVal + offsetF)
        // This keeps the range shorter than one full length; with startF 100 and endF 200, the cap
        // of 299 does not bind.
        val clampedEnd = minOf(endF, startF + totalLength - 1f)
        var accumulated = 0f

        // Each child is measured alone and placed at accumulated along the total, in the same
        // reversed order used to merge the paths.
        for (i in group.items.asReversed()) {
            segmentPath.reset()
            PathUtils2.addPath(segmentPath, i.getPath(state))
            pathMeasure.setPath(segmentPath, false)
            val segLen = pathMeasure.length

            // The trimmed range runs past the end of the total length and wraps onto this segment
            if (clampedEnd > totalLength && clampedEnd - totalLength < accumulated + segLen && accumulated < clampedEnd - totalLength) {
                // With total 200, startF 150 and clampedEnd 250, the 50 that wraps lands on a
                // first segment of length 80 at accumulated 0, which is trimmed from 0 to 0.625.
                val s = if (startF > totalLength) (startF - totalLength) / segLen else 0f
                val e = minOf((clampedEnd - totalLength) / segLen, 1f)
                PathTrimmer.applyTrim(segmentPath, s, e, 0f)
                canvasObj.drawPath(segmentPath, paint)
            } else if (!(accumulated + segLen < startF) && !(accumulated > clampedEnd)) {
                // A segment wholly inside the range is drawn untrimmed. Any other overlapping
                // segment gets fractions: accumulated 80, length 100, startF 100 and clampedEnd
                // 200 give 0.2 to 1.
                if (accumulated + segLen <= clampedEnd && startF < accumulated) {
                    canvasObj.drawPath(segmentPath, paint)
                } else {
                    val s = if (startF < accumulated) 0f else (startF - accumulated) / segLen
                    val e = if (clampedEnd > accumulated + segLen) 1f else (clampedEnd - accumulated) / segLen
                    PathTrimmer.applyTrim(segmentPath, s, e, 0f)
                    canvasObj.drawPath(segmentPath, paint)
                }
            }

            accumulated += segLen
        }
    }

    companion object {
        /**
         * Every entry that is not the offset becomes a dash value, and an odd count is repeated to
         * make pairs: [4, 2, 1] becomes [4, 2, 1, 4, 2, 1]. The result is null when children is
         * null.
         */
        private fun buildDashes(group: StrokePathGroup): List<AnimatedValue>? {
            val arr = group.children ?: return null
            val dashElements = arr.filter { !DashType.typesEqual(it.type, DashType.defaultType) }
            val result = dashElements.map { it.value }
            return if (result.size % 2 == 1) result + result else result
        }

        /**
         * Only the first entry whose type equals DashType.defaultType is used as the offset.
         */
        private fun findDashOffset(group: StrokePathGroup): AnimatedValue? =
            group.children?.find { DashType.typesEqual(it.type, DashType.defaultType) }?.value

        /**
         * The size is the dash count with a floor of 2, or 0 with no dashes. Because buildDashes
         * already makes the count even, a non-empty list never needs that floor.
         */
        private fun createDashArray(group: StrokePathGroup): FloatArray =
            FloatArray(group.dashes?.size?.coerceAtLeast(2) ?: 0)
    }
}
