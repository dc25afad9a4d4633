/*
 * Builds a 16 by 16 white vector icon on first access and keeps it in a private file-level field,
 * so every later read returns the same ImageVector instead of rebuilding it. The getter checks the
 * field, builds through ImageVector.Builder only when it is null, then returns the stored value.
 * The single filled path holds two closed contours whose opposite winding leaves an outlined band
 * rather than a solid shape.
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
 * Null until the getter first runs, then holds the built icon for the rest of the process; nothing
 * else in this file writes it.
 */
private var _CallHistoryTypeMatching: ImageVector? = null

public val IconSet.CallHistoryTypeMatching: ImageVector
    get() {
        // Reuses the already built vector so path parsing and building happen once.
        if (_CallHistoryTypeMatching != null) {
            return _CallHistoryTypeMatching!!
        }
        _CallHistoryTypeMatching = ImageVector.Builder(
            name = "CallHistoryTypeMatching",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // Fill only with stroke set to null, so the band's thickness comes from the distance
            // between the two contours, not from a stroke width.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The inner contour runs counterclockwise in screen coordinates (down the left
                // side first), opposite to the outer one below.
                moveTo(5.287f, 3.061f)
                curveTo(3.689f, 3.061f, 2.389f, 4.363f, 2.389f, 5.977f)
                curveTo(2.389f, 7.98f, 3.277f, 9.52f, 4.377f, 10.667f)
                curveTo(5.482f, 11.82f, 6.784f, 12.556f, 7.549f, 12.924f)
                curveTo(7.838f, 13.063f, 8.162f, 13.063f, 8.451f, 12.924f)
                curveTo(9.216f, 12.556f, 10.518f, 11.82f, 11.623f, 10.667f)
                curveTo(12.723f, 9.52f, 13.611f, 7.98f, 13.611f, 5.977f)
                curveTo(13.611f, 4.363f, 12.311f, 3.061f, 10.713f, 3.061f)
                curveTo(9.772f, 3.061f, 8.929f, 3.518f, 8.401f, 4.228f)
                curveTo(8.307f, 4.355f, 8.158f, 4.43f, 8.0f, 4.43f)
                curveTo(7.842f, 4.43f, 7.693f, 4.355f, 7.599f, 4.228f)
                curveTo(7.071f, 3.518f, 6.233f, 3.061f, 5.287f, 3.061f)
                close()
                // The outer contour runs clockwise and sits one unit outside the inner one, for
                // example x 1.389 against 2.389 on the left edge, so under the non-zero rule only
                // that band about 1 unit wide is painted.
                moveTo(1.389f, 5.977f)
                curveTo(1.389f, 3.815f, 3.132f, 2.061f, 5.287f, 2.061f)
                curveTo(6.345f, 2.061f, 7.301f, 2.485f, 8.0f, 3.171f)
                curveTo(8.701f, 2.485f, 9.661f, 2.061f, 10.713f, 2.061f)
                curveTo(12.868f, 2.061f, 14.611f, 3.815f, 14.611f, 5.977f)
                curveTo(14.611f, 8.305f, 13.57f, 10.082f, 12.345f, 11.36f)
                curveTo(11.125f, 12.632f, 9.706f, 13.43f, 8.885f, 13.825f)
                curveTo(8.322f, 14.096f, 7.678f, 14.096f, 7.115f, 13.825f)
                curveTo(6.294f, 13.43f, 4.875f, 12.632f, 3.655f, 11.36f)
                curveTo(2.43f, 10.082f, 1.389f, 8.305f, 1.389f, 5.977f)
                close()
            }
        }.build()

        // Non-null here because the field was assigned just above.
        return _CallHistoryTypeMatching!!
    }
