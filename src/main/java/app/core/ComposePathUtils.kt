/*
 * Bridges Compose paths to Android graphics by wrapping a platform PathMeasure as a PathMeasurer
 * and appending one path into another through one shared Matrix, which is reset and refilled on
 * every call.
 */
package app.core

import android.graphics.Matrix
import android.graphics.PathMeasure
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath

// Scratch matrix to avoid allocating new for every path transformation
private val scratchMatrix: Matrix = Matrix()

fun createPathMeasure(): PathMeasurer {
    val pathMeasure = PathMeasure()
    return AndroidPathMeasurer(pathMeasure)
}

fun Path.addPath(path: Path, matrix: FloatArray): Path {
    val androidPath = this.asAndroidPath()
    val newInternalPath = path.asAndroidPath()
    val scratchMatrix = scratchMatrix
    scratchMatrix.reset()
    scratchMatrix.setValuesTransposed(matrix)
    // This appends into the receiver's own Android path, so the receiver changes as well as the
    // returned path.
    androidPath.addPath(newInternalPath, scratchMatrix)
    return androidPath.asComposePath()
}
