/*
 * Lazily builds the PhotoSelect vector icon on first access and reuses the same ImageVector
 * afterwards. The shape is a filled ring in a 20×20 viewport, drawn at 24 dp.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public object PhotoSelectIcons {
    private var _photoSelect: ImageVector? = null

    public val IconScope.photoSelect: ImageVector
        get() {
            _photoSelect?.let {
                return it
            }
            return Builder(name = "PhotoSelect", defaultWidth = 24.dp, defaultHeight = 24.dp,
                    viewportWidth = 20f, viewportHeight = 20f).apply {
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // The outer circle of radius 10, centred at (10, 10), is traced clockwise on
                    // screen, from the left point over the top.
                    moveTo(0.0f, 10.0f)
                    curveTo(0.0f, 4.477f, 4.477f, 0.0f, 10.0f, 0.0f)
                    reflectiveCurveToRelative(10.0f, 4.477f, 10.0f, 10.0f)
                    reflectiveCurveToRelative(-4.477f, 10.0f, -10.0f, 10.0f)
                    reflectiveCurveTo(0.0f, 15.523f, 0.0f, 10.0f)
                    // This moves from (0, 10) to (10, 1.538), the top of an inner circle of radius
                    // 8.462. The two half arcs then sweep the opposite way, so NonZero filling
                    // leaves a 1.538-wide ring.
                    moveToRelative(10.0f, -8.462f)
                    arcToRelative(8.462f, 8.462f, 0.0f, true, false, 0.0f, 16.924f)
                    arcToRelative(8.462f, 8.462f, 0.0f, false, false, 0.0f, -16.924f)
                }
            }.build().also { _photoSelect = it }
        }
}
