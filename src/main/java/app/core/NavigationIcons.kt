/*
 * Builds a 24 by 24 dp Compose vector icon as an IconSet extension property. It caches the icon in
 * a file-level variable, so the path is built only on first access and later reads return that
 * instance. The single white path holds three subpaths: an outer contour and two inner ones traced
 * in the opposite direction.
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
 * The cache is file-level, so whichever IconSet receiver triggers the first build, every receiver
 * gets the same icon afterwards.
 */
private var cachedIcon: ImageVector? = null

val IconSet.navigationBarMatching: ImageVector
    get() {
        cachedIcon?.let { return it }
        return ImageVector.Builder(
            name = "NavigationBarMatching",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Solid white fill at full alpha; the stroke is null, so the stroke width, cap, join
            // and miter settings draw nothing.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour is a rounded body spanning x 2 to about 16.98, joined to a
                // wedge that reaches x 21.5 on the right.
                moveTo(6.75f, 3f)
                curveTo(4.127f, 3f, 2f, 5.127f, 2f, 7.75f)
                verticalLineTo(15.75f)
                curveTo(2f, 18.373f, 4.127f, 20.5f, 6.75f, 20.5f)
                horizontalLineTo(12.25f)
                curveTo(14.742f, 20.5f, 16.785f, 18.581f, 16.984f, 16.141f)
                lineTo(18.779f, 17.338f)
                curveTo(19.942f, 18.113f, 21.5f, 17.279f, 21.5f, 15.882f)
                verticalLineTo(7.619f)
                curveTo(21.5f, 6.221f, 19.942f, 5.387f, 18.779f, 6.162f)
                lineTo(16.984f, 7.359f)
                curveTo(16.785f, 4.919f, 14.742f, 3f, 12.25f, 3f)
                horizontalLineTo(6.75f)
                close()
                // This subpath winds opposite to the outer contour, so under NonZero it cuts a
                // hole in the wedge, leaving a wall 1.5 units thick (21.5 outside, 20 inside).
                moveTo(17f, 9.151f)
                lineTo(19.611f, 7.411f)
                curveTo(19.778f, 7.3f, 20f, 7.419f, 20f, 7.619f)
                verticalLineTo(15.882f)
                curveTo(20f, 16.081f, 19.778f, 16.2f, 19.611f, 16.09f)
                lineTo(17f, 14.349f)
                verticalLineTo(9.151f)
                close()
                // The inner body outline is also reversed and so becomes a hole, leaving walls 1.5
                // units thick (x 2 versus 3.5, y 3 versus 4.5).
                moveTo(15.5f, 8.75f)
                verticalLineTo(14.75f)
                verticalLineTo(15.75f)
                curveTo(15.5f, 17.545f, 14.045f, 19f, 12.25f, 19f)
                horizontalLineTo(6.75f)
                curveTo(4.955f, 19f, 3.5f, 17.545f, 3.5f, 15.75f)
                verticalLineTo(7.75f)
                curveTo(3.5f, 5.955f, 4.955f, 4.5f, 6.75f, 4.5f)
                horizontalLineTo(12.25f)
                curveTo(14.045f, 4.5f, 15.5f, 5.955f, 15.5f, 7.75f)
                verticalLineTo(8.75f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
