/*
 * Defines a white 25 by 24 vector icon of three hollow rings in a row. The icon is exposed as
 * IconSet.Menu and cached in a file-level variable. The first read builds the image with a single
 * path of six contours and stores it. Every later read returns that same ImageVector.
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
 * Starts as null and is set by the first read of IconSet.Menu. Nothing else in this file writes
 * it.
 */
private var _MenuIcon: ImageVector? = null

/**
 * The IconSet receiver only scopes the property, and its value is never read.
 */
@Suppress("UnusedReceiverParameter")
val IconSet.Menu: ImageVector
    get() {
        if (_MenuIcon != null) {
            return _MenuIcon!!
        }
        // Viewport units match the dp size one to one, so the path coordinates are in dp.
        _MenuIcon = ImageVector.Builder(
            name = "Menu",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            // Under the default nonzero fill, each ring's inner and outer contours wind in
            // opposite directions. The band between them is filled and the centre stays empty.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The first ring's inner circle has radius 1.25 around (5.6, 12). Its outer
                // circle, which follows, has radius 2.75 and spans x 2.85 to 8.35.
                moveTo(5.6f, 10.75f)
                curveTo(4.91f, 10.75f, 4.35f, 11.31f, 4.35f, 12.0f)
                curveTo(4.35f, 12.69f, 4.91f, 13.25f, 5.6f, 13.25f)
                curveTo(6.29f, 13.25f, 6.85f, 12.69f, 6.85f, 12.0f)
                curveTo(6.85f, 11.31f, 6.29f, 10.75f, 5.6f, 10.75f)
                close()
                moveTo(2.85f, 12.0f)
                curveTo(2.85f, 10.481f, 4.081f, 9.25f, 5.6f, 9.25f)
                curveTo(7.119f, 9.25f, 8.35f, 10.481f, 8.35f, 12.0f)
                curveTo(8.35f, 13.519f, 7.119f, 14.75f, 5.6f, 14.75f)
                curveTo(4.081f, 14.75f, 2.85f, 13.519f, 2.85f, 12.0f)
                close()
                // The second ring has the same radii, shifted 7 units right to (12.6, 12).
                moveTo(12.6f, 10.75f)
                curveTo(11.91f, 10.75f, 11.35f, 11.31f, 11.35f, 12.0f)
                curveTo(11.35f, 12.69f, 11.91f, 13.25f, 12.6f, 13.25f)
                curveTo(13.29f, 13.25f, 13.85f, 12.69f, 13.85f, 12.0f)
                curveTo(13.85f, 11.31f, 13.29f, 10.75f, 12.6f, 10.75f)
                close()
                moveTo(9.85f, 12.0f)
                curveTo(9.85f, 10.481f, 11.081f, 9.25f, 12.6f, 9.25f)
                curveTo(14.119f, 9.25f, 15.35f, 10.481f, 15.35f, 12.0f)
                curveTo(15.35f, 13.519f, 14.119f, 14.75f, 12.6f, 14.75f)
                curveTo(11.081f, 14.75f, 9.85f, 13.519f, 9.85f, 12.0f)
                close()
                // The third ring is centred at (19.6, 12). Its inner contour still winds against
                // its outer one.
                moveTo(18.35f, 12.0f)
                curveTo(18.35f, 11.31f, 18.91f, 10.75f, 19.6f, 10.75f)
                curveTo(20.29f, 10.75f, 20.85f, 11.31f, 20.85f, 12.0f)
                curveTo(20.85f, 12.69f, 20.29f, 13.25f, 19.6f, 13.25f)
                curveTo(18.91f, 13.25f, 18.35f, 12.69f, 18.35f, 12.0f)
                close()
                moveTo(19.6f, 9.25f)
                curveTo(18.081f, 9.25f, 16.85f, 10.481f, 16.85f, 12.0f)
                curveTo(16.85f, 13.519f, 18.081f, 14.75f, 19.6f, 14.75f)
                curveTo(21.119f, 14.75f, 22.35f, 13.519f, 22.35f, 12.0f)
                curveTo(22.35f, 10.481f, 21.119f, 9.25f, 19.6f, 9.25f)
                close()
            }
        }.build()
        return _MenuIcon!!
    }
