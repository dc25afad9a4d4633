/*
 * Builds a 25 by 24 vector icon on first read of the IconScope extension property and caches it in
 * a file-private field, so later reads return the same ImageVector instance. The image is one
 * white-filled path with no stroke, made of two closed subpaths. The outer subpath winds clockwise
 * on screen and the inner one counterclockwise. Under the path's default non-zero fill, the inner
 * region is therefore left empty, leaving an outline band about 1.5 units wide (inner right edge x
 * 14.336, outer x 15.836).
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon; null only until the getter first runs.
 */
private var _flashOff: ImageVector? = null

public val IconScope.flashOff: ImageVector
    get() {
        // Returns the cached vector once built, so the path data below is parsed and built at most
        // once per stored value.
        if (_flashOff != null) return _flashOff!!

        _flashOff = ImageVector.Builder(
            name = "FlashOff",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color.White),
                stroke = null
            ) {
                // Inner contour, traced top, left, bottom, right; its opposite winding cuts it out
                // of the outer shape.
                moveTo(14.336f, 3.754f)
                curveTo(14.336f, 3.525f, 14.056f, 3.416f, 13.902f, 3.585f)
                lineTo(6.669f, 11.507f)
                curveTo(6.522f, 11.667f, 6.636f, 11.925f, 6.853f, 11.925f)
                horizontalLineTo(10.086f)
                curveTo(10.5f, 11.925f, 10.836f, 12.261f, 10.836f, 12.675f)
                verticalLineTo(19.597f)
                curveTo(10.836f, 19.825f, 11.117f, 19.934f, 11.271f, 19.765f)
                lineTo(18.504f, 11.844f)
                curveTo(18.65f, 11.683f, 18.536f, 11.425f, 18.319f, 11.425f)
                horizontalLineTo(15.086f)
                curveTo(14.672f, 11.425f, 14.336f, 11.089f, 14.336f, 10.675f)
                verticalLineTo(3.754f)
                close()

                // Outer contour, traced top, right, bottom, left, with rounded corners from the
                // curve segments.
                moveTo(12.794f, 2.574f)
                curveTo(13.871f, 1.394f, 15.836f, 2.156f, 15.836f, 3.754f)
                verticalLineTo(9.925f)
                horizontalLineTo(18.319f)
                curveTo(19.84f, 9.925f, 20.637f, 11.732f, 19.611f, 12.855f)
                lineTo(12.379f, 20.777f)
                curveTo(11.301f, 21.957f, 9.336f, 21.195f, 9.336f, 19.597f)
                verticalLineTo(13.425f)
                horizontalLineTo(6.853f)
                curveTo(5.332f, 13.425f, 4.535f, 11.618f, 5.561f, 10.495f)
                lineTo(12.794f, 2.574f)
                close()
            }
        }.build()

        return _flashOff!!
    }
