/*
 * Provides a rounded play-triangle icon as an ImageVector on IconSet. The first read of
 * IconSet.Play builds a 24-by-24 vector and caches it in a file-level variable, and later reads
 * return that same instance.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of Play; after that it holds the built vector.
 */
private var _Play: ImageVector? = null
val IconSet.Play: ImageVector
    get() {
        if (_Play != null) return _Play!!
        _Play = ImageVector.Builder(
            name = "Play",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The first contour traces the inner edge clockwise and the second traces the outer
            // edge the opposite way. With NonZero fill this opposite winding leaves the inside
            // empty, so only the band between the two contours is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(9.066f, 4.917f)
                curveTo(6.9f, 3.727f, 4.25f, 5.293f, 4.25f, 7.765f)
                verticalLineToRelative(8.47f)
                curveToRelative(0.0f, 2.472f, 2.65f, 4.039f, 4.816f, 2.848f)
                lineToRelative(7.7f, -4.235f)
                curveToRelative(2.245f, -1.235f, 2.245f, -4.461f, 0.0f, -5.696f)
                close()
                moveTo(2.75f, 7.765f)
                curveToRelative(0.0f, -3.613f, 3.873f, -5.903f, 7.04f, -4.162f)
                lineToRelative(7.699f, 4.235f)
                curveToRelative(3.281f, 1.805f, 3.281f, 6.52f, 0.0f, 8.324f)
                lineToRelative(-7.7f, 4.235f)
                curveToRelative(-3.166f, 1.741f, -7.039f, -0.55f, -7.039f, -4.162f)
                close()
            }
        }.build()
        return _Play!!
    }
