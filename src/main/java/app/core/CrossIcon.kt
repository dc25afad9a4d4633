/*
 * Builds a 25 by 24 dp filled black cross as a vector image on the first call, stores it in a
 * file-level cache, and returns that cached image on every later call.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first getCrossIcon call fills it. Because it is a public var, other code
 * can clear or replace the cached image.
 */
public var crossIcon: ImageVector? = null

fun IconSet.getCrossIcon(): ImageVector {
    // Returns the cached image, so the path is built only on the first call or after the cache is
    // cleared.
    crossIcon?.let { return it }
    return ImageVector.Builder(
        name = "Cross",
        defaultWidth = 25.dp,
        defaultHeight = 24.dp,
        viewportWidth = 25f,
        viewportHeight = 24f
    ).addPath(
        pathData = PathBuilder().apply {
            // Draws one closed outline of four arms, each tip rounded by a 0.75 radius arc. The
            // inner corners fall at (13.668,12.407), (12.607,11.346), (11.546,12.407) and
            // (12.607,13.467), around a centre near (12.6,12.4).
            moveTo(17.733f, 18.594f)
            arcToRelative(0.75f, 0.75f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.061f, -1.06f)
            lineToRelative(-5.126f, -5.127f)
            lineToRelative(5.126f, -5.127f)
            arcToRelative(0.75f, 0.75f, 0f, isMoreThanHalf = true, isPositiveArc = false, -1.06f, -1.06f)
            lineToRelative(-5.127f, 5.126f)
            lineTo(7.48f, 6.22f)
            arcToRelative(0.75f, 0.75f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.06f, 1.06f)
            lineToRelative(5.126f, 5.127f)
            lineToRelative(-5.126f, 5.126f)
            arcToRelative(0.75f, 0.75f, 0f, isMoreThanHalf = true, isPositiveArc = false, 1.06f, 1.061f)
            lineToRelative(5.127f, -5.127f)
            // Closes the outline from (12.607,13.467) back to the start point, which completes the
            // lower-right arm.
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f
    ).build().also { crossIcon = it }
}
