/*
 * Builds a 24 by 24 downward arrow once and returns that same ImageVector afterward:
 * getArrowDownIcon, an extension on IconSet, fills the object's private cache field on its first
 * call and returns the cached value on later calls.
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

object ArrowDownIcon {
    private var arrowDownIcon: ImageVector? = null

    fun IconSet.getArrowDownIcon(): ImageVector {
        if (arrowDownIcon != null) return arrowDownIcon!!
        arrowDownIcon = Builder(name = "ArrowDown", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f,
                viewportHeight = 24f).apply {
            // A single fully opaque white fill with no stroke, so the stroke settings have no
            // effect.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // Top of the shaft, which runs 1.5 wide from x 11.25 to 12.75 under a rounded cap.
                moveTo(12.75f, 3.5f)
                curveTo(12.75f, 3.086f, 12.414f, 2.75f, 12.0f, 2.75f)
                curveTo(11.586f, 2.75f, 11.25f, 3.086f, 11.25f, 3.5f)
                verticalLineTo(18.689f)
                // Left arm climbs from the shaft foot at y 18.689 to (6.53, 13.97); the next two
                // curves round its end.
                lineTo(6.53f, 13.97f)
                curveTo(6.237f, 13.677f, 5.763f, 13.677f, 5.47f, 13.97f)
                curveTo(5.177f, 14.263f, 5.177f, 14.737f, 5.47f, 15.03f)
                // Back down to the tip at (12.0, 21.25), the lowest point, then mirrored up the
                // right arm.
                lineTo(11.47f, 21.03f)
                curveTo(11.542f, 21.102f, 11.625f, 21.156f, 11.713f, 21.193f)
                curveTo(11.79f, 21.225f, 11.874f, 21.245f, 11.961f, 21.249f)
                curveTo(11.974f, 21.25f, 11.987f, 21.25f, 12.0f, 21.25f)
                curveTo(12.192f, 21.25f, 12.384f, 21.177f, 12.53f, 21.03f)
                lineTo(18.53f, 15.03f)
                curveTo(18.823f, 14.737f, 18.823f, 14.263f, 18.53f, 13.97f)
                curveTo(18.237f, 13.677f, 17.763f, 13.677f, 17.47f, 13.97f)
                lineTo(12.75f, 18.689f)
                verticalLineTo(3.5f)
                close()
            }
        }.build()
        return arrowDownIcon!!
    }
}
