package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object IconFactory {
    // Built once on first request, then reused.
    private var cachedIcon: ImageVector? = null

    @JvmStatic
    fun getLookingForMale(iconSet: IconSet): ImageVector {
        val current = cachedIcon
        if (current != null) return current

        return ImageVector.Builder(
            name = "LookingForMale",
            defaultWidth = 163.dp,
            defaultHeight = 163.dp,
            viewportWidth = 163f,
            viewportHeight = 163f,
        ).apply {
            // Circle of radius 81.5 centred at (81.5, 81.5), built from four quarter arcs
            // clockwise from the top; 2 × 81.5 = 163 fills the viewport edge to edge.
            val standardPathData = PathBuilder().apply {
                moveTo(81.5f, 0.0f)
                lineTo(81.5f, 0.0f)
                arcTo(81.5f, 81.5f, 0.0f, false, true, 163.0f, 81.5f)
                lineTo(163.0f, 81.5f)
                arcTo(81.5f, 81.5f, 0.0f, false, true, 81.5f, 163.0f)
                lineTo(81.5f, 163.0f)
                arcTo(81.5f, 81.5f, 0.0f, false, true, 0.0f, 81.5f)
                lineTo(0.0f, 81.5f)
                arcTo(81.5f, 81.5f, 0.0f, false, true, 81.5f, 0.0f)
                close()
            }.nodes

            // Circular background
            addGroup(name = "", rotate = 0.0f, pivotX = 0.0f, pivotY = 0.0f, scaleX = 1.0f, scaleY = 1.0f, translationX = 0.0f, translationY = 0.0f, clipPathData = EmptyPath)
            addPath(pathData = standardPathData, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(0xFF1E1E1E)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
            // Closes the background group so the foreground parts go into their own group.
            clearGroup()

            // Added after the background so the foreground parts draw on top of the dark circle.
            addGroup(name = "", rotate = 0.0f, pivotX = 0.0f, pivotY = 0.0f, scaleX = 1.0f, scaleY = 1.0f, translationX = 0.0f, translationY = 0.0f, clipPathData = EmptyPath)
            addFirstForegroundPart(this)
            addSecondForegroundPart(this)
            clearGroup()
        }.build().also {
            // Stored only after build() returns, so a failed build leaves the cache empty.
            cachedIcon = it
        }
    }
}
