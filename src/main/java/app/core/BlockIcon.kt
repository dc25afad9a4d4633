/*
 * Lazily builds a 25dp vector icon, a black ring with a rounded X inside, and caches it in a
 * file-level variable so later calls reuse one ImageVector. The outer and inner circles wind in
 * opposite directions, so NonZero fill hollows the ring.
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

/**
 * Shared by every call whatever the IconSet receiver; null until the first build.
 */
private var cachedIcon: ImageVector? = null

// Builds the "Block" icon once and caches it for later calls.
fun IconSet.getIcon(): ImageVector {
    if (cachedIcon != null) return cachedIcon!!
    var path: ImageVector


    // The 25x25 viewport equals the 25dp size, so one path unit maps to one dp.
    Builder(
        "Block",
        25.dp,
        25.dp,
        25f,
        25f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            // Starting at the top (12.8, 2.5), four quarter curves of radius 10 trace the outer
            // circle centred at (12.8, 12.5).
            moveTo(12.8f, 2.5f)
            curveToRelative(-5.523f, 0f, -10f, 4.477f, -10f, 10f)
            reflectiveCurveToRelative(4.477f, 10f, 10f, 10f)
            reflectiveCurveToRelative(10f, -4.477f, 10f, -10f)
            reflectiveCurveToRelative(-4.477f, -10f, -10f, -10f)
            // Jumps to (4.339, 12.5); two clockwise half arcs of radius 8.462 draw the inner
            // circle, against the outer circle's winding.
            moveToRelative(-8.461f, 10f)
            arcToRelative(8.462f, 8.462f, 0f, isMoreThanHalf = true, isPositiveArc = true, 16.923f, 0f)
            arcToRelative(8.462f, 8.462f, 0f, isMoreThanHalf = false, isPositiveArc = true, -16.923f, 0f)
            // Starts the X at (15.519, 15.22); each absolute lineTo lands 1.088 from the centre,
            // between two arms.
            moveToRelative(11.18f, 2.72f)
            curveToRelative(-0.3f, 0.3f, -0.787f, 0.3f, -1.087f, 0f)
            lineTo(12.8f, 13.588f)
            lineToRelative(-1.632f, 1.632f)
            arcToRelative(0.77f, 0.77f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.088f, -1.088f)
            lineToRelative(1.632f, -1.632f)
            lineToRelative(-1.632f, -1.632f)
            arcToRelative(0.77f, 0.77f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.088f, -1.088f)
            lineToRelative(1.632f, 1.632f)
            lineToRelative(1.632f, -1.632f)
            arcToRelative(0.77f, 0.77f, 0f, isMoreThanHalf = true, isPositiveArc = true, 1.088f, 1.088f)
            lineTo(13.888f, 12.5f)
            lineToRelative(1.632f, 1.632f)
            curveToRelative(0.3f, 0.3f, 0.3f, 0.787f, 0f, 1.088f)
        }
    }.build().also { path = it }
    cachedIcon = path
    return path

}
