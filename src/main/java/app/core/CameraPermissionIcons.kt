/*
 * Provides a 24 by 25 dp white vector icon as an extension property on IconSet. The ImageVector is
 * built on first read and cached in a file-private variable. Every later read returns that same
 * instance, whichever IconSet it is read from, because the getter never uses its receiver.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon. It is null until the first read, then set and never cleared.
 */
private var cachedImage: ImageVector? = null

val IconSet.cameraPermission: ImageVector
    get() {
        cachedImage?.let {
            return it
        }

        // Viewport units equal the dp size one to one, so the path coordinates below are in dp.
        return ImageVector.Builder(
            name = "CameraPermission",
            defaultWidth = 24.dp,
            defaultHeight = 25.dp,
            viewportWidth = 24f,
            viewportHeight = 25f,
        ).apply {
            // A single path with a white fill and no stroke, so the stroke settings have no
            // visible effect. DefaultFillType is nonzero winding, so a subpath nested inside
            // another and traced the opposite way becomes a hole.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Inner outline, spanning x 3.75 to 20.25 and y 4.25 to 20.75. It is traced
                // rightward along its top edge, which is clockwise on screen.
                moveTo(8.939f, 5.545f)
                curveTo(9.276f, 4.76f, 10.049f, 4.25f, 10.904f, 4.25f)
                horizontalLineTo(13.096f)
                curveTo(13.951f, 4.25f, 14.724f, 4.76f, 15.061f, 5.545f)
                lineTo(15.106f, 5.652f)
                curveTo(15.652f, 6.925f, 16.903f, 7.75f, 18.288f, 7.75f)
                curveTo(19.372f, 7.75f, 20.25f, 8.628f, 20.25f, 9.712f)
                verticalLineTo(17.5f)
                curveTo(20.25f, 19.295f, 18.795f, 20.75f, 17f, 20.75f)
                horizontalLineTo(7f)
                curveTo(5.205f, 20.75f, 3.75f, 19.295f, 3.75f, 17.5f)
                verticalLineTo(9.712f)
                curveTo(3.75f, 8.628f, 4.628f, 7.75f, 5.712f, 7.75f)
                curveTo(7.097f, 7.75f, 8.348f, 6.925f, 8.894f, 5.652f)
                lineTo(8.939f, 5.545f)
                close()
                // Outer outline, spanning x 2.25 to 21.75 and y 2.75 to 22.25. It is traced
                // counterclockwise, so with the previous subpath it fills a band 1.5 wide.
                moveTo(10.904f, 2.75f)
                curveTo(9.449f, 2.75f, 8.134f, 3.617f, 7.561f, 4.955f)
                lineTo(7.515f, 5.061f)
                curveTo(7.206f, 5.782f, 6.497f, 6.25f, 5.712f, 6.25f)
                curveTo(3.8f, 6.25f, 2.25f, 7.8f, 2.25f, 9.712f)
                verticalLineTo(17.5f)
                curveTo(2.25f, 20.123f, 4.377f, 22.25f, 7f, 22.25f)
                horizontalLineTo(17f)
                curveTo(19.623f, 22.25f, 21.75f, 20.123f, 21.75f, 17.5f)
                verticalLineTo(9.712f)
                curveTo(21.75f, 7.8f, 20.2f, 6.25f, 18.288f, 6.25f)
                curveTo(17.503f, 6.25f, 16.794f, 5.782f, 16.485f, 5.061f)
                lineTo(16.439f, 4.955f)
                curveTo(15.866f, 3.617f, 14.551f, 2.75f, 13.096f, 2.75f)
                horizontalLineTo(10.904f)
                close()
                // Bar from x 9.75 to 14.25 and y 7.75 to 9.25, with round ends of radius 0.75. It
                // lies inside the hole, so it is filled on its own.
                moveTo(9.75f, 8.5f)
                curveTo(9.75f, 8.086f, 10.086f, 7.75f, 10.5f, 7.75f)
                horizontalLineTo(13.5f)
                curveTo(13.914f, 7.75f, 14.25f, 8.086f, 14.25f, 8.5f)
                curveTo(14.25f, 8.914f, 13.914f, 9.25f, 13.5f, 9.25f)
                horizontalLineTo(10.5f)
                curveTo(10.086f, 9.25f, 9.75f, 8.914f, 9.75f, 8.5f)
                close()
                // Circle of radius 2.25 centred at (12, 15), traced counterclockwise.
                moveTo(12f, 12.75f)
                curveTo(10.757f, 12.75f, 9.75f, 13.757f, 9.75f, 15f)
                curveTo(9.75f, 16.243f, 10.757f, 17.25f, 12f, 17.25f)
                curveTo(13.243f, 17.25f, 14.25f, 16.243f, 14.25f, 15f)
                curveTo(14.25f, 13.757f, 13.243f, 12.75f, 12f, 12.75f)
                close()
                // Circle of radius 3.75 on the same centre, traced clockwise, so the two circles
                // fill a ring 1.5 wide.
                moveTo(8.25f, 15f)
                curveTo(8.25f, 12.929f, 9.929f, 11.25f, 12f, 11.25f)
                curveTo(14.071f, 11.25f, 15.75f, 12.929f, 15.75f, 15f)
                curveTo(15.75f, 17.071f, 14.071f, 18.75f, 12f, 18.75f)
                curveTo(9.929f, 18.75f, 8.25f, 17.071f, 8.25f, 15f)
                close()
            }
        }.build().also {
            // Stores the result so the builder runs only when nothing is cached.
            cachedImage = it
        }
    }
