/*
 * Builds a white 17 by 16 dp edit icon as an ImageVector and exposes it as an extension property
 * on IconSet. The first read of the getter builds the vector and stores it in a private top-level
 * field, and later reads return that same instance. The drawing is one filled path made of four
 * closed subpaths in a 17 by 16 viewport.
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
 * Cached icon, null until the getter's first call.
 */
private var _EditIcon: ImageVector? = null

val IconSet.EditIcon: ImageVector
    get() {
        if (_EditIcon != null) return _EditIcon!!
        // The viewport matches the dp size, so one path unit draws as exactly 1 dp.
        _EditIcon = ImageVector.Builder(
            name = "Edit",
            defaultWidth = 17.dp, defaultHeight = 16.dp,
            viewportWidth = 17f, viewportHeight = 16f
        ).apply {
            // This path is fill-only because stroke is null, so the stroke width, cap, join and
            // miter settings draw nothing.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineWidth = 0.0f, strokeAlpha = 1.0f, fillAlpha = 1.0f,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // First subpath: a band 1 unit wide around a rounded box, with corner radius about
                // 3.17 and edges from x 1.833 to 14.833. The top edge stops at x 7.667 and the
                // right edge stops at y 8.5, which leaves an opening at the top right.
                moveTo(2.833f, 4.5f)
                curveTo(2.833f, 3.303f, 3.803f, 2.333f, 5.0f, 2.333f)
                horizontalLineTo(7.667f)
                curveTo(7.943f, 2.333f, 8.167f, 2.109f, 8.167f, 1.833f)
                curveTo(8.167f, 1.557f, 7.943f, 1.333f, 7.667f, 1.333f)
                horizontalLineTo(5.0f)
                curveTo(3.251f, 1.333f, 1.833f, 2.751f, 1.833f, 4.5f)
                verticalLineTo(11.167f)
                curveTo(1.833f, 12.916f, 3.251f, 14.333f, 5.0f, 14.333f)
                horizontalLineTo(11.667f)
                curveTo(13.416f, 14.333f, 14.833f, 12.916f, 14.833f, 11.167f)
                verticalLineTo(8.5f)
                curveTo(14.833f, 8.224f, 14.609f, 8.0f, 14.333f, 8.0f)
                curveTo(14.057f, 8.0f, 13.833f, 8.224f, 13.833f, 8.5f)
                verticalLineTo(11.167f)
                curveTo(13.833f, 12.363f, 12.863f, 13.333f, 11.667f, 13.333f)
                horizontalLineTo(5.0f)
                curveTo(3.803f, 13.333f, 2.833f, 12.363f, 2.833f, 11.167f)
                verticalLineTo(4.5f)
                close()
                // Second subpath: the outline of a diagonal pencil, running from its tip near
                // (5.0, 11.4) up to its end near (14.2, 2.7).
                moveTo(10.18f, 2.268f)
                curveTo(11.156f, 1.291f, 12.739f, 1.291f, 13.716f, 2.268f)
                lineTo(14.187f, 2.739f)
                curveTo(15.163f, 3.715f, 15.163f, 5.298f, 14.187f, 6.275f)
                lineTo(9.848f, 10.613f)
                curveTo(9.406f, 11.056f, 8.814f, 11.316f, 8.19f, 11.343f)
                lineTo(6.243f, 11.429f)
                curveTo(5.559f, 11.458f, 4.997f, 10.896f, 5.026f, 10.212f)
                lineTo(5.112f, 8.265f)
                curveTo(5.139f, 7.64f, 5.399f, 7.049f, 5.841f, 6.607f)
                lineTo(10.18f, 2.268f)
                close()
                // Third subpath: a contour inside the pencil outline near its upper end, spanning
                // about (10.2, 2.4) to (13.9, 6.2).
                moveTo(13.009f, 2.975f)
                curveTo(12.423f, 2.389f, 11.473f, 2.389f, 10.887f, 2.975f)
                lineTo(10.218f, 3.645f)
                curveTo(10.869f, 4.698f, 11.757f, 5.586f, 12.81f, 6.237f)
                lineTo(13.48f, 5.568f)
                curveTo(14.066f, 4.982f, 14.066f, 4.032f, 13.48f, 3.446f)
                lineTo(13.009f, 2.975f)
                close()
                // Fourth subpath: a contour along the pencil shaft, from (6.0, 10.4) to (12.1,
                // 7.0).
                moveTo(6.549f, 7.314f)
                curveTo(6.283f, 7.579f, 6.127f, 7.934f, 6.111f, 8.309f)
                lineTo(6.025f, 10.256f)
                curveTo(6.021f, 10.353f, 6.102f, 10.434f, 6.199f, 10.429f)
                lineTo(8.146f, 10.344f)
                curveTo(8.521f, 10.328f, 8.876f, 10.172f, 9.141f, 9.906f)
                lineTo(12.086f, 6.962f)
                curveTo(11.053f, 6.285f, 10.17f, 5.402f, 9.493f, 4.369f)
                lineTo(6.549f, 7.314f)
                close()
            }
        }.build()
        // Not null here, because the field was assigned just above.
        return _EditIcon!!
    }
