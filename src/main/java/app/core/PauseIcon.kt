/*
 * Builds once and caches a 24 by 24 pause icon made of two black bars with rounded ends.
 * getPauseIcon, an extension on IconSet, returns the cached vector when set; otherwise it builds,
 * stores and returns it.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object PauseIcon {
    private var pauseIcon: ImageVector? = null

    fun IconSet.getPauseIcon(): ImageVector {
        if (pauseIcon != null) return pauseIcon!!
        pauseIcon = Builder(name = "Pause", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f,
                viewportHeight = 24f).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // Left bar runs from x 7.6 to 9.4 (1.8 wide) and spans y 4 to 20; the curve and
                // its reflection round the bottom through (8.5, 20).
                moveTo(7.6f, 19.111f)
                curveToRelative(0.0f, 0.491f, 0.403f, 0.889f, 0.9f, 0.889f)
                reflectiveCurveToRelative(0.9f, -0.398f, 0.9f, -0.889f)
                lineTo(9.4f, 4.89f)
                // Rounds the top right corner into the bar's top center at (8.5, 4.0).
                arcTo(0.895f, 0.895f, 0.0f, false, false, 8.5f, 4.0f)
                curveToRelative(-0.497f, 0.0f, -0.9f, 0.398f, -0.9f, 0.889f)
                close()
                // Right bar repeats the left one shifted 7.2 to the right, leaving a 5.4 gap
                // between x 9.4 and 14.8.
                moveTo(14.8f, 19.111f)
                curveToRelative(0.0f, 0.491f, 0.403f, 0.889f, 0.9f, 0.889f)
                reflectiveCurveToRelative(0.9f, -0.398f, 0.9f, -0.889f)
                lineTo(16.6f, 4.89f)
                arcTo(0.894f, 0.894f, 0.0f, false, false, 15.7f, 4.0f)
                curveToRelative(-0.497f, 0.0f, -0.9f, 0.398f, -0.9f, 0.889f)
                close()
            }
        }.build()
        return pauseIcon!!
    }
}
