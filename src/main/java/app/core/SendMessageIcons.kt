/*
 * Builds the 24 by 24 send-message vector icon the first time it is read and keeps it in a
 * file-level variable. Every later read of IconSet.SendMessage returns that same ImageVector
 * instead of building a new one.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The cache stays null until the first access of SendMessage.
 */
private var _SendMessage: ImageVector? = null

val IconSet.SendMessage: ImageVector
    get() {
        // A cached vector returns at once and skips the builder.
        if (_SendMessage != null) return _SendMessage!!

        return ImageVector.Builder(
            name = "SendMessage",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A single white-filled path with no stroke holds both closed contours below, so the
            // stroke settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin
            ) {
                // The first contour is drawn with absolute coordinates in the 24-unit viewport and
                // closed.
                moveTo(20.309f, 6.746f)
                curveTo(20.855f, 5.011f, 19.223f, 3.38f, 17.488f, 3.925f)
                lineTo(6.125f, 7.496f)
                curveTo(4.118f, 8.127f, 3.998f, 10.922f, 5.943f, 11.723f)
                lineTo(9.844f, 13.329f)
                lineTo(13.380f, 9.794f)
                curveTo(13.673f, 9.501f, 14.148f, 9.501f, 14.440f, 9.794f)
                curveTo(14.733f, 10.087f, 14.733f, 10.562f, 14.440f, 10.854f)
                lineTo(10.905f, 14.390f)
                lineTo(12.511f, 18.291f)
                curveTo(13.312f, 20.236f, 16.107f, 20.116f, 16.738f, 18.109f)
                lineTo(20.309f, 6.746f)
                close()
                // The second contour starts a new subpath after close(), so it is not joined to
                // the first.
                moveTo(9.447f, 14.788f)
                lineTo(5.372f, 13.110f)
                curveTo(2.130f, 11.775f, 2.330f, 7.116f, 5.676f, 6.065f)
                lineTo(17.039f, 2.494f)
                curveTo(19.930f, 1.585f, 22.649f, 4.304f, 21.740f, 7.196f)
                lineTo(18.169f, 18.559f)
                curveTo(17.118f, 21.904f, 12.459f, 22.105f, 11.124f, 18.862f)
                lineTo(9.447f, 14.788f)
                close()
            }
        }.build().also { _SendMessage = it }
    }
