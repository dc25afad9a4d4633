/*
 * Adapts an android.graphics.PathMeasure to the PathMeasure2 interface so Compose paths can be
 * measured. Every call passes straight to the wrapped measure. Compose Path arguments are
 * unwrapped to their android.graphics.Path, and getSegment and setPath throw
 * UnsupportedOperationException for any other Path implementation. Position and tangent queries
 * share the two scratch arrays below, which each call overwrites.
 */
package app.core

import android.graphics.PathMeasure
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

class AndroidPathMeasure(internalPathMeasure: PathMeasure) : PathMeasure2 {
    private val pathMeasure = internalPathMeasure
    /**
     * Receives the x and y of the point from getPosTan; tangent receives that point's tangent
     * vector.
     */
    private val posTan = FloatArray(2)
    private val tangent = FloatArray(2)

    override fun getLength() = pathMeasure.length

    override fun getPosition(distance: Float): Offset {
        // getPosTan returns false when it cannot measure, for example with no path set, and the
        // method then returns Offset.Unspecified.
        if (pathMeasure.getPosTan(distance, posTan, tangent)) {
            return Offset(posTan[0], posTan[1])
        } else {
            return Offset.Unspecified
        }
    }

    override fun getSegment(
        startDistance: Float,
        stopDistance: Float,
        destination: Path,
        startWithMoveTo: Boolean
    ): Boolean {
        return pathMeasure.getSegment(
            startDistance,
            stopDistance,
            (destination as? AndroidPath)?.internalPath
                ?: throw UnsupportedOperationException(
                    "Unable to obtain android.graphics.Path"
                ),
            startWithMoveTo
        )
    }

    override fun getTangent(distance: Float): Offset {
        if (pathMeasure.getPosTan(distance, posTan, tangent)) {
            return Offset(tangent[0], tangent[1])
        } else {
            return Offset.Unspecified
        }
    }

    override fun nextContour(): Boolean = pathMeasure.nextContour()

    /**
     * A null path is passed on as null, so only a non-null path of another Path type throws.
     */
    override fun setPath(path: Path?, forceClosed: Boolean) {
        pathMeasure.setPath(
            path?.let {
                (it as? AndroidPath)?.internalPath
                    ?: throw UnsupportedOperationException(
                        "Unable to obtain android.graphics.Path"
                    )
            }, forceClosed
        )
    }
}
