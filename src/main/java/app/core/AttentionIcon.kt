/*
 * Builds once and caches a 24 by 24 icon of a ring with an X inside, filled in one fully opaque
 * color (alpha byte FF). getAttentionIcon, an extension on IconSet, returns the cached vector when
 * the private field is set; otherwise it builds, stores and returns it.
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

object AttentionIcon {
    private var attentionIcon: ImageVector? = null

    fun IconSet.getAttentionIcon(): ImageVector {
        if (attentionIcon != null) return attentionIcon!!
        attentionIcon = Builder(name = "AttentionMainRules", defaultWidth = 24.dp, defaultHeight = 24.dp,
                viewportWidth = 24f, viewportHeight = 24f).apply {
            // One path holds three subpaths; under NonZero the ring appears because the outer and
            // inner circles wind in opposite directions, so their windings cancel inside the inner
            // one.
            path(fill = SolidColor(Color(0xFFEE5050)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // Outer circle of radius 10 around (12, 12), drawn as four cubics through the top,
                // left, bottom and right points.
                moveTo(12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
                curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
                curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
                close()
                // Inner circle of radius 8.462 (12 minus 3.538), traced left, top, right, bottom,
                // which leaves a ring 1.538 wide.
                moveTo(3.538f, 12.0f)
                curveTo(3.538f, 7.327f, 7.327f, 3.538f, 12.0f, 3.538f)
                curveTo(16.673f, 3.538f, 20.462f, 7.327f, 20.462f, 12.0f)
                curveTo(20.462f, 16.673f, 16.673f, 20.462f, 12.0f, 20.462f)
                curveTo(7.327f, 20.462f, 3.538f, 16.673f, 3.538f, 12.0f)
                close()
                // X centered at (12, 12) with arm ends around 9.28 and 14.72; the notches between
                // arms sit 1.088 from the center, e.g. (12.0, 13.088).
                moveTo(14.72f, 14.72f)
                curveTo(14.419f, 15.02f, 13.932f, 15.02f, 13.632f, 14.72f)
                lineTo(12.0f, 13.088f)
                lineTo(10.368f, 14.72f)
                curveTo(10.068f, 15.02f, 9.581f, 15.02f, 9.28f, 14.72f)
                curveTo(8.98f, 14.419f, 8.98f, 13.932f, 9.28f, 13.632f)
                lineTo(10.912f, 12.0f)
                lineTo(9.28f, 10.368f)
                curveTo(8.98f, 10.068f, 8.98f, 9.581f, 9.28f, 9.28f)
                curveTo(9.581f, 8.98f, 10.068f, 8.98f, 10.368f, 9.28f)
                lineTo(12.0f, 10.912f)
                lineTo(13.632f, 9.28f)
                curveTo(13.932f, 8.98f, 14.419f, 8.98f, 14.72f, 9.28f)
                curveTo(15.02f, 9.581f, 15.02f, 10.068f, 14.72f, 10.368f)
                lineTo(13.088f, 12.0f)
                lineTo(14.72f, 13.632f)
                curveTo(15.02f, 13.932f, 15.02f, 14.419f, 14.72f, 14.72f)
                close()
            }
        }.build()
        return attentionIcon!!
    }
}
