/*
 * Builds a 16 by 16 dp white vector icon and caches it in a file-level variable, so the extension
 * property returns the same ImageVector on every later read. The single closed path draws a
 * diagonal arrow from the lower left toward a head at the upper right, because y grows downward in
 * the viewport.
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

private var cachedCallHistoryTypeOutgoing: ImageVector? = null

val AppIcons.CallHistoryTypeOutgoing: ImageVector
    get() {
        // Copying to a local lets the null check smart-cast, which Kotlin does not do on a mutable
        // top-level var.
        val existing = cachedCallHistoryTypeOutgoing
        if (existing != null) return existing

        // The viewport matches the default size, so one path unit is one dp.
        val image = ImageVector.Builder(
            name = "CallHistoryTypeOutgoing",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // One filled outline with no stroke, so the stroke settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The two curves round off the lower-left end of the shaft, which is about one
                // unit wide.
                moveTo(3.64f, 11.653f)
                curveTo(3.444f, 11.849f, 3.444f, 12.165f, 3.64f, 12.361f)
                curveTo(3.835f, 12.556f, 4.151f, 12.556f, 4.347f, 12.361f)
                // The shaft's upper edge runs to the inner corner at (11.507, 5.2), where the
                // vertical arm of the head begins.
                lineTo(11.507f, 5.2f)
                lineTo(11.507f, 9.65f)
                curveTo(11.507f, 9.926f, 11.731f, 10.15f, 12.007f, 10.15f)
                curveTo(12.283f, 10.15f, 12.507f, 9.926f, 12.507f, 9.65f)
                // The right edge at x 12.507 and the inner edge at x 11.507 make the vertical arm
                // one unit thick, from y 9.65 up to the corner.
                lineTo(12.507f, 3.993f)
                curveTo(12.507f, 3.925f, 12.493f, 3.861f, 12.469f, 3.802f)
                curveTo(12.448f, 3.75f, 12.417f, 3.702f, 12.378f, 3.658f)
                curveTo(12.373f, 3.652f, 12.367f, 3.646f, 12.361f, 3.64f)
                curveTo(12.27f, 3.549f, 12.145f, 3.493f, 12.007f, 3.493f)
                // The horizontal arm spans y 3.493 to 4.493 and ends in a round cap centred at x
                // 6.35.
                lineTo(6.35f, 3.493f)
                curveTo(6.074f, 3.493f, 5.85f, 3.717f, 5.85f, 3.993f)
                curveTo(5.85f, 4.269f, 6.074f, 4.493f, 6.35f, 4.493f)
                lineTo(10.8f, 4.493f)
                lineTo(3.64f, 11.653f)
                close()
            }
        }.build()

        // Stored before returning, so the next read takes the early exit above.
        cachedCallHistoryTypeOutgoing = image
        return image
    }
