/*
 * Builds a 32×32 white vector icon on first access and keeps it in a file-level variable, so later
 * reads return the same ImageVector without rebuilding the path. The path has three subpaths: an
 * outer outline and two inner ones. The inner subpaths wind opposite to the outer one, so under
 * NonZero filling they cut holes and leave only a thin outline.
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
 * The IconSet receiver is never read, so every receiver gets the same cached instance.
 */
val IconSet.vectorIcon: ImageVector
    get() {
        if (_Icon != null) {
            return _Icon!!
        }
        _Icon = Builder(
            name = "Icons", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            // Default viewport units map one-to-one onto dp here, so 32 viewport units render as
            // 32 dp.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Outer outline: a rounded body from x 2.667 to about 22.6 joined to a wedge that
                // reaches x 28.667.
                moveTo(9.0f, 4.0f)
                curveTo(5.502f, 4.0f, 2.667f, 6.836f, 2.667f, 10.333f)
                verticalLineTo(21.0f)
                curveTo(2.667f, 24.498f, 5.502f, 27.333f, 9.0f, 27.333f)
                horizontalLineTo(16.333f)
                curveTo(19.656f, 27.333f, 22.381f, 24.775f, 22.646f, 21.521f)
                lineTo(25.039f, 23.117f)
                curveTo(26.59f, 24.15f, 28.667f, 23.039f, 28.667f, 21.175f)
                verticalLineTo(10.158f)
                curveTo(28.667f, 8.294f, 26.59f, 7.183f, 25.039f, 8.217f)
                lineTo(22.646f, 9.812f)
                curveTo(22.381f, 6.558f, 19.656f, 4.0f, 16.333f, 4.0f)
                horizontalLineTo(9.0f)
                close()
                // Hole inside the wedge, traced in the opposite direction to the outer outline so
                // that NonZero subtracts it.
                moveTo(22.667f, 12.202f)
                lineTo(26.148f, 9.881f)
                curveTo(26.37f, 9.733f, 26.667f, 9.892f, 26.667f, 10.158f)
                verticalLineTo(21.175f)
                curveTo(26.667f, 21.441f, 26.37f, 21.6f, 26.148f, 21.453f)
                lineTo(22.667f, 19.132f)
                verticalLineTo(12.202f)
                close()
                // Hole inside the body, inset by 2 units from the outer edge (x 4.667 against
                // 2.667), which leaves a 2-unit-wide stroke.
                moveTo(20.667f, 11.667f)
                verticalLineTo(19.667f)
                verticalLineTo(21.0f)
                curveTo(20.667f, 23.393f, 18.727f, 25.333f, 16.333f, 25.333f)
                horizontalLineTo(9.0f)
                curveTo(6.607f, 25.333f, 4.667f, 23.393f, 4.667f, 21.0f)
                verticalLineTo(10.333f)
                curveTo(4.667f, 7.94f, 6.607f, 6.0f, 9.0f, 6.0f)
                horizontalLineTo(16.333f)
                curveTo(18.727f, 6.0f, 20.667f, 7.94f, 20.667f, 10.333f)
                verticalLineTo(11.667f)
                close()
            }
        }.build()
        return _Icon!!
    }

/**
 * Null until the first read of vectorIcon and never cleared afterwards.
 */
private var _Icon: ImageVector? = null
