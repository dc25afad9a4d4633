/*
 * Builds a 24 by 24 dp vector icon the first time IconSet.removeIcon is read, then caches it in a
 * file-level variable so later reads return the same ImageVector. It has one path filled with an
 * opaque solid color, with NonZero fill and no stroke, and made of five closed subpaths.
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
 * This stays null until the first getter call and keeps its value afterwards.
 */
private var _removeIcon: ImageVector? = null

public val IconSet.removeIcon: ImageVector
    get() {
        if (_removeIcon != null) {
            return _removeIcon!!
        }
        // Because the viewport matches the default size, one viewport unit equals 1 dp. For
        // example, the point (12, 12) is the icon's centre.
        _removeIcon = Builder(
            name = "Icons.Remove", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).path(
            fill = SolidColor(Color(0xFFEE5050)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            // This contour is a band about 1.5 units tall from x 2 to 21.5, with rounded ends,
            // plus a raised part from y 2 to 5.236 between x 7.474 and 16.026.
            moveTo(7.474f, 5.236f)
            lineTo(2.708f, 5.501f)
            curveTo(2.295f, 5.524f, 1.978f, 5.878f, 2.001f, 6.292f)
            curveTo(2.024f, 6.705f, 2.378f, 7.022f, 2.792f, 6.999f)
            lineTo(11.75f, 6.501f)
            lineTo(20.708f, 6.999f)
            curveTo(21.122f, 7.022f, 21.476f, 6.705f, 21.499f, 6.292f)
            curveTo(21.522f, 5.878f, 21.205f, 5.524f, 20.792f, 5.501f)
            lineTo(16.026f, 5.236f)
            lineTo(15.813f, 4.197f)
            curveTo(15.55f, 2.918f, 14.424f, 2.0f, 13.119f, 2.0f)
            horizontalLineTo(10.381f)
            curveTo(9.076f, 2.0f, 7.95f, 2.918f, 7.687f, 4.197f)
            lineTo(7.474f, 5.236f)
            close()
            // This contour runs the opposite way to the first: its top edge at y 3.5 goes right,
            // while the first contour's top edge at y 2 goes left. Under NonZero the windings
            // cancel, so this area is cut out of the raised part.
            moveTo(9.023f, 5.15f)
            lineTo(9.157f, 4.499f)
            curveTo(9.276f, 3.917f, 9.788f, 3.5f, 10.381f, 3.5f)
            horizontalLineTo(13.119f)
            curveTo(13.712f, 3.5f, 14.224f, 3.917f, 14.343f, 4.499f)
            lineTo(14.477f, 5.15f)
            lineTo(11.792f, 5.001f)
            curveTo(11.764f, 5.0f, 11.736f, 5.0f, 11.708f, 5.001f)
            lineTo(9.023f, 5.15f)
            close()
            // This single contour spans x 4.5 to 19 and y 8.25 to 21.5. Its outer edge at y 21.5
            // and inner edge at y 20 sit 1.5 units apart, so only that band is filled.
            moveTo(5.997f, 8.936f)
            curveTo(5.962f, 8.524f, 5.599f, 8.218f, 5.186f, 8.253f)
            curveTo(4.774f, 8.288f, 4.468f, 8.651f, 4.503f, 9.064f)
            lineTo(5.191f, 17.153f)
            curveTo(5.4f, 19.611f, 7.457f, 21.5f, 9.924f, 21.5f)
            horizontalLineTo(13.576f)
            curveTo(16.043f, 21.5f, 18.1f, 19.611f, 18.309f, 17.153f)
            lineTo(18.997f, 9.064f)
            curveTo(19.032f, 8.651f, 18.726f, 8.288f, 18.314f, 8.253f)
            curveTo(17.901f, 8.218f, 17.538f, 8.524f, 17.503f, 8.936f)
            lineTo(16.814f, 17.026f)
            curveTo(16.671f, 18.708f, 15.264f, 20.0f, 13.576f, 20.0f)
            horizontalLineTo(9.924f)
            curveTo(8.236f, 20.0f, 6.829f, 18.708f, 6.686f, 17.026f)
            lineTo(5.997f, 8.936f)
            close()
            // This bar spans x 8.5 to 15 and y 11.5 to 13, and its ends are rounded with radius
            // 0.75.
            moveTo(8.5f, 12.25f)
            curveTo(8.5f, 11.836f, 8.836f, 11.5f, 9.25f, 11.5f)
            horizontalLineTo(14.25f)
            curveTo(14.664f, 11.5f, 15.0f, 11.836f, 15.0f, 12.25f)
            curveTo(15.0f, 12.664f, 14.664f, 13.0f, 14.25f, 13.0f)
            horizontalLineTo(9.25f)
            curveTo(8.836f, 13.0f, 8.5f, 12.664f, 8.5f, 12.25f)
            close()
            // This is a shorter bar of the same height, from x 9.5 to 14 and y 15 to 16.5.
            moveTo(9.5f, 15.75f)
            curveTo(9.5f, 15.336f, 9.836f, 15.0f, 10.25f, 15.0f)
            horizontalLineTo(13.25f)
            curveTo(13.664f, 15.0f, 14.0f, 15.336f, 14.0f, 15.75f)
            curveTo(14.0f, 16.164f, 13.664f, 16.5f, 13.25f, 16.5f)
            horizontalLineTo(10.25f)
            curveTo(9.836f, 16.5f, 9.5f, 16.164f, 9.5f, 15.75f)
            close()
        }.build()
        return _removeIcon!!
    }
