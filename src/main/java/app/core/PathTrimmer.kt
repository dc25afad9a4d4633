/*
 * Cuts a Compose Path in place to a start/end window of its length. applyTrimPath evaluates the
 * window for the current state, then applyTrim does the cut. One PathMeasure and two scratch paths
 * are shared by every call.
 */
package app.core

import androidx.compose.ui.graphics.Path

val pathMeasure by lazy { ComposePathUtils.createPathMeasure() }
private val firstScratchPath = Path()
private val secondScratchPath = Path()

fun collectTrimPaths(contents: List<Any>): DrawableGroup? {
    val trimPaths =
        contents.filterIsInstance<DrawContent2>()
            .filter { content -> isGroupTrimPath(content) }
    return if (trimPaths.isEmpty()) null else DrawableGroup(trimPaths)
}

fun Path.applyTrimPath(trimPath: DrawContent2, animatable: DrawState) {
    if (trimPath.isHidden(animatable)) {
        return
    }

    // The offset is in degrees, so 90 becomes a quarter of the length.
    applyTrim(getProgress(trimPath.start, animatable), getProgress(trimPath.end, animatable), (trimPath.offset.evaluate(animatable) as Number).toFloat() / 360f)
}

// Keeps only the part of the path between the start and end fractions, shifted by offset and wrapped around the path length.
fun Path.applyTrim(progressStart: Float, progressEnd: Float, offset: Float) {
    pathMeasure.setPath(this, false)
    val length = pathMeasure.length
    // A start of 1 with an end of 0 leaves the path untouched.
    if (progressStart == 1.0f && progressEnd == 0.0f) {
        return
    }
    // Paths shorter than one unit, or windows within 0.01 of the full length, stay whole.
    if (length < 1.0f || kotlin.math.abs(progressEnd - progressStart - 1.0f) < 0.01f) {
        return
    }
    val startPos = progressStart * length
    val endPos = progressEnd * length
    var newStart = minOf(startPos, endPos) + (offset * length)
    var newEnd = maxOf(startPos, endPos) + (offset * length)

    // With length 100, start 0.2, end 0.5 and offset 0.9, the window is 110 to 140 and wraps to 10
    // to 40.
    if (newStart >= length && newEnd >= length) {
        newStart = floorModFloat(newStart, length)
        newEnd = floorModFloat(newEnd, length)
    }

    if (newStart < 0) {
        newStart = floorModFloat(newStart, length)
    }
    if (newEnd < 0) {
        newEnd = floorModFloat(newEnd, length)
    }

    if (newStart == newEnd) {
        reset()
        return
    }
    // A start of 80 and an end of 20 becomes -20 to 20. The first segment then covers 0 to 20, and
    // the branch below adds 80 to 100.
    if (newStart >= newEnd) {
        newStart -= length
    }

    firstScratchPath.reset()
    pathMeasure.getSegment(newStart, newEnd, firstScratchPath, true)

    // A window of 80 to 110 keeps 80 to 100 and appends 0 to 10.
    if (newEnd > length) {
        secondScratchPath.reset()
        pathMeasure.getSegment(0f, newEnd % length, secondScratchPath, true)
        firstScratchPath.addPath(secondScratchPath)
    } else if (newStart < 0) {
        secondScratchPath.reset()
        pathMeasure.getSegment(newStart + length, length, secondScratchPath, true)
        firstScratchPath.addPath(secondScratchPath)
    }
    PathUtils2.replacePath(this, firstScratchPath)
}
