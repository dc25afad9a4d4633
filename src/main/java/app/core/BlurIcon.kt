/*
 * Builds a 25 by 25 dp vector icon on first access and caches it in a file-private variable, so
 * later reads return the same ImageVector. The viewport is also 25 by 25, so one path unit equals
 * one dp. One black path with even-odd fill holds three subpaths, and areas covered an even number
 * of times stay transparent.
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

val IconSet.BlurIcon: ImageVector
    get() {
        // After the first build this returns at once without touching the builder.
        if (_blurIcon != null) {
            return _blurIcon!!
        }
        _blurIcon = Builder(
            name = "Blur",
            defaultWidth = 25.0.dp,
            defaultHeight = 25.0.dp,
            viewportWidth = 25f,
            viewportHeight = 25f,
        ).apply {
            // The stroke settings draw nothing because no stroke brush is given and the width is
            // 0, so only the fill is visible.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // After this absolute start every segment is relative to the end of the one before
                // it, so changing one segment shifts every later point.
                moveTo(13.693f, 2.491f)
                curveToRelative(0.299f, 0.45f, 0.615f, 0.929f, 0.959f, 1.435f)
                curveToRelative(2.36f, 3.466f, 5.887f, 8.666f, 5.887f, 11.655f)
                // The arguments are the x and y radii, the rotation, two flags that choose which
                // of the possible arcs joins the points, and the relative end point.
                arcToRelative(7.88f, 7.88f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.33f, 5.588f)
                arcToRelative(7.88f, 7.88f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5.59f, 2.331f)
                arcToRelative(7.98f, 7.98f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5.588f, -2.301f)
                arcToRelative(7.88f, 7.88f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.33f, -5.589f)
                curveToRelative(0f, -2.988f, 3.526f, -8.218f, 5.887f, -11.684f)
                curveToRelative(0.537f, -0.778f, 0.986f, -1.435f, 1.374f, -2.063f)
                curveToRelative(0.24f, -0.358f, 0.717f, -0.478f, 1.076f, -0.239f)
                curveToRelative(0.09f, 0.06f, 0.18f, 0.15f, 0.24f, 0.24f)

                // Draws a straight line back to 13.693, 2.491 and ends the first subpath.
                close()

                // This subpath is never closed, but filling still closes each subpath for the
                // fill.
                moveTo(12.62f, 21.946f)
                arcToRelative(6.32f, 6.32f, 0f, isMoreThanHalf = false, isPositiveArc = false, 4.512f, -1.853f)
                arcToRelative(6.45f, 6.45f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.853f, -4.512f)
                curveToRelative(0f, -2.435f, -3.175f, -7.173f, -5.412f, -10.51f)
                lineToRelative(-0.206f, -0.309f)
                quadToRelative(-0.174f, -0.252f, -0.334f, -0.498f)
                curveToRelative(-0.141f, -0.214f, -0.277f, -0.42f, -0.413f, -0.607f)
                curveToRelative(-0.136f, 0.186f, -0.272f, 0.393f, -0.414f, 0.607f)
                quadToRelative(-0.16f, 0.245f, -0.333f, 0.498f)
                lineToRelative(-0.02f, 0.029f)
                curveToRelative(-2.241f, 3.317f, -5.599f, 8.286f, -5.599f, 10.79f)
                arcToRelative(6.32f, 6.32f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.853f, 4.512f)
                arcToRelative(6.45f, 6.45f, 0f, isMoreThanHalf = false, isPositiveArc = false, 4.513f, 1.853f)

                // The relative offsets of the previous subpath add up to zero, so it ends back at
                // 12.62, 21.946, and this third subpath starts at 16.445, 15.76.
                moveToRelative(3.825f, -6.186f)
                arcToRelative(0.766f, 0.766f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.807f, -0.717f)
                curveToRelative(0.418f, 0.03f, 0.747f, 0.388f, 0.717f, 0.807f)
                arcToRelative(5.1f, 5.1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.777f, 2.57f)
                arcToRelative(5.2f, 5.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.913f, 1.852f)

                // The third subpath is also left open, so the fill joins its last point straight
                // back to its start.
                curveToRelative(-0.358f, 0.21f, -0.836f, 0.09f, -1.075f, -0.328f)
                curveToRelative(-0.21f, -0.359f, -0.06f, -0.837f, 0.298f, -1.046f)
                arcToRelative(3.63f, 3.63f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.375f, -1.315f)
                arcToRelative(3.85f, 3.85f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.568f, -1.823f)
            }
        }.build()

        return _blurIcon!!
    }

/**
 * Backing field for the getter. It is null until the first read and then holds the built icon for
 * the rest of the process.
 */
private var _blurIcon: ImageVector? = null
