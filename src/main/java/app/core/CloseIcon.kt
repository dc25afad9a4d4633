/*
 * Builds a white close glyph as a Compose vector on first access and returns the same instance
 * afterwards, kept in the file-private backing variable above the getter.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Close icon, built on first access and cached.
 * Box size: 25×24 (dp)
 */
private var _Close: ImageVector? = null

public val IconSet.Close: ImageVector
    get() {
        // A cached vector is returned at once, so the path below is built at most once while the
        // cache stays set.
        _Close?.let { return it }
        // The viewport equals the default size, so each path unit maps to exactly one dp.
        _Close = ImageVector.Builder(
            name = "Close",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            // Solid opaque white with the nonzero rule fills the whole outline as a single shape.
            path(
                fill = SolidColor(
                    Color(0xFFFFFFFF)
                ),
                pathFillType = PathFillType.Companion.NonZero,
            ) {
                moveTo(17.733f, 18.594f)
                curveTo(18.026f, 18.887f, 18.501f, 18.887f, 18.794f, 18.594f)
                curveTo(19.087f, 18.301f, 19.087f, 17.826f, 18.794f, 17.533f)
                lineTo(13.667f, 12.407f)
                lineTo(18.794f, 7.28f)
                curveTo(19.087f, 6.987f, 19.087f, 6.513f, 18.794f, 6.22f)
                curveTo(18.501f, 5.927f, 18.026f, 5.927f, 17.733f, 6.22f)
                lineTo(12.607f, 11.346f)
                lineTo(7.48f, 6.22f)
                curveTo(7.187f, 5.927f, 6.713f, 5.927f, 6.42f, 6.22f)
                curveTo(6.127f, 6.513f, 6.127f, 6.987f, 6.42f, 7.28f)
                lineTo(11.546f, 12.407f)
                lineTo(6.42f, 17.533f)
                curveTo(6.127f, 17.826f, 6.127f, 18.301f, 6.42f, 18.594f)
                curveTo(6.713f, 18.887f, 7.187f, 18.887f, 7.48f, 18.594f)
                lineTo(12.607f, 13.467f)
                lineTo(17.733f, 18.594f)
                // Closing joins back to the starting point so the outline has no open edge.
                close()
            }
        }.build()

        // Not null here because the assignment just above always runs first.
        return _Close!!
    }
