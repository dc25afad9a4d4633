/*
 * Builds once and caches a 25 by 25 globe icon in black: a disc of radius 10 around (12.2, 12.5)
 * plus subpaths whose outlines follow an inner rim of radius 8.5 and long arcs of radius 24.5 to
 * 26. getInternetIcon, an extension on IconSet, returns the cached vector when set; otherwise it
 * builds, stores and returns it. The subpaths are chained by relative moves, so each start depends
 * on where the previous subpath left the current point.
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

object InternetIcon {
    private var internetIcon: ImageVector? = null

    fun IconSet.getInternetIcon(): ImageVector {
        if (internetIcon != null) return internetIcon!!
        internetIcon = Builder(name = "Internet", defaultWidth = 25.dp, defaultHeight = 25.dp,
                viewportWidth = 25f, viewportHeight = 25f).apply {
            // Filling treats each open subpath as closed, so the subpaths below that lack close()
            // still give closed shapes.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // Outer disc: one relative cubic to (2.2, 12.5), then three reflected cubics
                // through (12.2, 22.5) and (22.2, 12.5) back to (12.2, 2.5).
                moveTo(12.2f, 2.5f)
                curveToRelative(-5.523f, 0.0f, -10.0f, 4.477f, -10.0f, 10.0f)
                reflectiveCurveToRelative(4.477f, 10.0f, 10.0f, 10.0f)
                reflectiveCurveToRelative(10.0f, -4.477f, 10.0f, -10.0f)
                reflectiveCurveToRelative(-4.477f, -10.0f, -10.0f, -10.0f)
                // No close() precedes this, so the move is taken from (12.2, 2.5) and lands at
                // (10.286, 4.256); the 8.5 arc then runs 3.828 across the top of the inner rim.
                moveToRelative(-1.914f, 1.756f)
                arcToRelative(8.5f, 8.5f, 0.0f, false, true, 3.828f, 0.0f)
                lineToRelative(0.08f, 0.234f)
                quadToRelative(0.505f, 1.467f, 0.82f, 2.973f)
                // A radius 26 arc over a chord of about 5.64 bows only about 0.153, giving a
                // nearly straight edge.
                arcToRelative(26.0f, 26.0f, 0.0f, false, false, -5.64f, 0.058f)
                quadToRelative(0.318f, -1.536f, 0.832f, -3.031f)
                close()
                // Absolute move, because close() above resets the current point to that subpath's
                // start rather than its end.
                moveTo(8.452f, 4.912f)
                arcToRelative(26.0f, 26.0f, 0.0f, false, false, -0.692f, 2.853f)
                arcToRelative(26.0f, 26.0f, 0.0f, false, false, -3.023f, 0.745f)
                arcToRelative(8.5f, 8.5f, 0.0f, false, true, 3.715f, -3.598f)
                // Each open subpath from here on nets back to its start; the three arcs above
                // return to (8.452, 4.912), so this move lands at (4.007, 10.375).
                moveToRelative(-4.445f, 5.463f)
                lineToRelative(0.02f, -0.007f)
                lineToRelative(0.457f, -0.157f)
                quadToRelative(1.496f, -0.515f, 3.032f, -0.83f)
                arcToRelative(26.0f, 26.0f, 0.0f, false, false, -0.058f, 5.637f)
                arcToRelative(25.0f, 25.0f, 0.0f, false, true, -2.974f, -0.819f)
                lineToRelative(-0.457f, -0.157f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, false, -0.155f, -0.036f)
                arcToRelative(8.5f, 8.5f, 0.0f, false, true, 0.135f, -3.631f)
                moveToRelative(0.397f, 5.42f)
                quadToRelative(1.611f, 0.525f, 3.263f, 0.833f)
                quadToRelative(0.285f, 1.757f, 0.81f, 3.473f)
                arcToRelative(8.5f, 8.5f, 0.0f, false, true, -4.073f, -4.306f)
                // The previous subpath began at (4.404, 15.795), so this move lands at (10.315,
                // 20.751).
                moveToRelative(5.911f, 4.956f)
                arcToRelative(24.5f, 24.5f, 0.0f, false, true, -1.044f, -3.874f)
                curveToRelative(1.942f, 0.24f, 3.903f, 0.26f, 5.846f, 0.06f)
                arcToRelative(24.5f, 24.5f, 0.0f, false, true, -1.032f, 3.814f)
                arcToRelative(8.5f, 8.5f, 0.0f, false, true, -3.77f, 0.0f)
                moveToRelative(5.607f, -0.65f)
                curveToRelative(0.341f, -1.111f, 0.606f, -2.24f, 0.795f, -3.379f)
                arcToRelative(26.0f, 26.0f, 0.0f, false, false, 3.197f, -0.74f)
                arcToRelative(8.5f, 8.5f, 0.0f, false, true, -3.992f, 4.119f)
                moveToRelative(4.573f, -5.922f)
                arcToRelative(24.5f, 24.5f, 0.0f, false, true, -3.563f, 0.944f)
                curveToRelative(0.2f, -1.944f, 0.18f, -3.905f, -0.06f, -5.846f)
                curveToRelative(1.17f, 0.214f, 2.33f, 0.515f, 3.467f, 0.901f)
                arcToRelative(8.5f, 8.5f, 0.0f, false, true, 0.156f, 4.0f)
                moveToRelative(-0.933f, -5.854f)
                quadToRelative(-1.455f, -0.412f, -2.94f, -0.652f)
                arcToRelative(26.0f, 26.0f, 0.0f, false, false, -0.674f, -2.761f)
                arcToRelative(8.5f, 8.5f, 0.0f, false, true, 3.614f, 3.413f)
                // Absolute move to the central shape, a rounded square about 6.2 units across
                // whose edges net back to (9.035, 15.294).
                moveTo(9.035f, 15.294f)
                arcToRelative(24.5f, 24.5f, 0.0f, false, true, 0.067f, -6.187f)
                arcToRelative(24.5f, 24.5f, 0.0f, false, true, 6.187f, -0.067f)
                curveToRelative(0.296f, 2.097f, 0.319f, 4.222f, 0.068f, 6.323f)
                curveToRelative(-2.1f, 0.25f, -4.225f, 0.227f, -6.322f, -0.07f)
            }
        }.build()
        return internetIcon!!
    }
}
