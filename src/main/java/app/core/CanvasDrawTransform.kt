/*
 * Implements DrawTransform by applying each operation to the canvas of a DrawContextWrapper. Inset
 * also shrinks the wrapper's size, so later size and center reads give the inset area rather than
 * the full one.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawTransform

internal class CanvasDrawTransform(
    val scope: DrawContextWrapper,
) : DrawTransform {

    override val size: Size get() = scope.size

    override val center: Offset get() = scope.size.center

    /**
     * Example: size 100x80 with left 10, right 5, top 4 and bottom 6 gives 85x70 and shifts the
     * origin by (10, 4). A negative result throws IllegalArgumentException before the size or
     * canvas changes.
     */
    override fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val canvas = scope.canvas
        val updatedSize = Size(
            width = scope.size.width - (right + left),
            height = scope.size.height - (bottom + top)
        )
        require(
            updatedSize.width >= 0f &&
                    updatedSize.height >= 0f
        ) { "Width and height must be greater than or equal to zero" }

        this.scope.size = updatedSize
        canvas.translate(left, top)
    }

    /**
     * Translating to the pivot, rotating, then translating back turns the drawing around pivot
     * instead of the origin; scale uses the same three steps.
     */
    override fun rotate(
        degrees: Float,
        pivot: Offset
    ) {
        val c = scope.canvas
        c.translate(pivot.x, pivot.y)
        c.rotate(degrees)
        c.translate(-pivot.x, -pivot.y)
    }

    override fun scale(
        scaleX: Float,
        scaleY: Float,
        pivot: Offset
    ) {
        val c = scope.canvas
        c.translate(pivot.x, pivot.y)
        c.scale(scaleX, scaleY)
        c.translate(-pivot.x, -pivot.y)
    }

    /**
     * The matrix is concatenated onto the current canvas transform, so it composes with earlier
     * operations instead of replacing them.
     */
    override fun transform(matrix: Matrix) {
        scope.canvas.concat(matrix)
    }

    override fun translate(left: Float, top: Float) {
        scope.canvas.translate(left, top)
    }

    override fun clipPath(path: Path, clipOp: ClipOp) {
        scope.canvas.clipPath(path, clipOp)
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
        scope.canvas.clipRect(left, top, right, bottom, clipOp)
    }
}
