/*
 * Builds a 24 by 24 dp white vector icon the first time it is read and caches it in a file-private
 * variable. Later reads return that instance. The icon is drawn from three separate filled paths.
 * The first two use even-odd fill, so each of them shows as a band between an outer and an inner
 * outline. The third is a single solid shape on the right-hand side.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp

public val IconSet.unfollowIcon: ImageVector
    get() {
        // After the first build this returns the stored icon, so every later read returns one
        // shared ImageVector.
        if (_unfollowIcon != null) {
            return _unfollowIcon!!
        }
        // The viewport equals the default size, so one path unit is one dp.
        _unfollowIcon = ImageVector.Builder(
            name = "Icons.Unfollow",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The fill is opaque white and nothing is stroked. Any tint has to be applied where
            // the icon is drawn.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer loop runs from x 4.585 to 15.331 around the centre (9.958, 7.373),
                // giving a radius of about 5.37.
                moveTo(4.585f, 7.373f)
                curveTo(4.585f, 4.393f, 6.978f, 2.0f, 9.958f, 2.0f)
                curveTo(12.939f, 2.0f, 15.331f, 4.392f, 15.331f, 7.373f)
                curveTo(15.331f, 10.353f, 12.939f, 12.746f, 9.958f, 12.746f)
                curveTo(6.979f, 12.746f, 4.585f, 10.353f, 4.585f, 7.373f)
                close()
                // The inner loop has the same centre and a radius of about 3.86. Even-odd fill
                // treats its area as crossed twice, so it is left empty and a ring about 1.5 units
                // wide remains.
                moveTo(13.816f, 7.373f)
                curveTo(13.816f, 5.229f, 12.102f, 3.516f, 9.958f, 3.516f)
                curveTo(7.815f, 3.516f, 6.101f, 5.23f, 6.101f, 7.373f)
                curveTo(6.101f, 9.516f, 7.816f, 11.231f, 9.958f, 11.231f)
                curveTo(12.102f, 11.231f, 13.816f, 9.516f, 13.816f, 7.373f)
                close()
            }
            // This second path is kept separate so that its even-odd hole is computed on its own
            // and does not interact with the first path's outlines.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer outline spans x 2.0 to 17.917 and y 14.585 to 22.0, below the ring of
                // the first path.
                moveTo(2.0f, 18.282f)
                curveTo(2.0f, 15.549f, 4.876f, 14.585f, 9.958f, 14.585f)
                lineTo(10.286f, 14.587f)
                curveTo(15.152f, 14.629f, 17.917f, 15.627f, 17.917f, 18.303f)
                curveTo(17.917f, 20.916f, 15.284f, 21.913f, 10.609f, 21.994f)
                lineTo(9.958f, 22.0f)
                curveTo(4.889f, 22.0f, 2.0f, 21.017f, 2.0f, 18.282f)
                close()
                // The inner outline lies within x 3.516 to 16.401 and y 16.101 to 20.485, so the
                // even-odd rule cuts it out. What remains is a band about 1.5 units thick.
                moveTo(16.401f, 18.303f)
                curveTo(16.401f, 16.848f, 14.203f, 16.101f, 9.958f, 16.101f)
                lineTo(9.618f, 16.102f)
                curveTo(5.59f, 16.141f, 3.516f, 16.874f, 3.516f, 18.282f)
                curveTo(3.516f, 19.737f, 5.714f, 20.485f, 9.958f, 20.485f)
                curveTo(14.209f, 20.485f, 16.401f, 19.749f, 16.401f, 18.303f)
                close()
            }
            // This path uses the default non-zero fill because it has one outline with no hole.
            // Its whole interior is painted.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The shape stays within x 16.45 to 22.89, to the right of the other two paths, so
                // it does not overlap them.
                moveTo(22.601f, 10.519f)
                curveTo(22.888f, 10.204f, 22.864f, 9.716f, 22.549f, 9.429f)
                curveTo(22.233f, 9.142f, 21.745f, 9.165f, 21.458f, 9.48f)
                lineTo(18.909f, 12.284f)
                lineTo(17.544f, 10.93f)
                curveTo(17.241f, 10.63f, 16.752f, 10.632f, 16.452f, 10.935f)
                curveTo(16.151f, 11.237f, 16.153f, 11.726f, 16.456f, 12.027f)
                lineTo(18.394f, 13.948f)
                curveTo(18.543f, 14.097f, 18.747f, 14.177f, 18.958f, 14.172f)
                curveTo(19.168f, 14.167f, 19.367f, 14.075f, 19.509f, 13.92f)
                lineTo(22.601f, 10.519f)
                close()
            }
        }.build()
        return _unfollowIcon!!
    }

/**
 * The cache starts as null, is set on the first read of unfollowIcon, and is never reset.
 */
private var _unfollowIcon: ImageVector? = null
