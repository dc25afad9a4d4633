/*
 * Defines the 16dp copy icon as a vector built on first use. The first read of the extension
 * property builds the ImageVector and stores it in a file-level cache, and later reads return that
 * stored object without rebuilding it.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built once on first access, then reused.
private var copyIconCache: ImageVector? = null

public val IconSet.copy: ImageVector
    get() {
        if (copyIconCache != null) return copyIconCache!!
        copyIconCache = Builder(
            name = "Copy",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // One white-filled path holds three subpaths. The first is the outline of two
            // overlapping rounded cards. The other two are inner shapes traced in the opposite
            // direction, so under the default non-zero fill they become holes. Only a band about
            // 1.026 units wide (2.359 − 1.333) stays filled, which is about 1dp, since the 16-unit
            // viewport maps to 16dp.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
            ) {
                moveTo(4.581f, 1.333f)
                curveTo(2.787f, 1.333f, 1.333f, 2.787f, 1.333f, 4.581f)
                verticalLineTo(9.368f)
                curveTo(1.333f, 11.161f, 2.787f, 12.615f, 4.581f, 12.615f)
                horizontalLineTo(4.803f)
                curveTo(5.041f, 13.786f, 6.076f, 14.667f, 7.316f, 14.667f)
                horizontalLineTo(11.419f)
                curveTo(13.212f, 14.667f, 14.667f, 13.212f, 14.667f, 11.419f)
                verticalLineTo(7.316f)
                curveTo(14.667f, 6.076f, 13.786f, 5.041f, 12.615f, 4.803f)
                verticalLineTo(4.581f)
                curveTo(12.615f, 2.787f, 11.161f, 1.333f, 9.368f, 1.333f)
                horizontalLineTo(4.581f)
                close()
                // This is the hollow of the back card. Its upper-left edge follows the front
                // card's lower-right corner, so the two card outlines stay separate where they
                // overlap.
                moveTo(12.615f, 5.865f)
                curveTo(13.213f, 6.076f, 13.641f, 6.646f, 13.641f, 7.316f)
                verticalLineTo(11.419f)
                curveTo(13.641f, 12.646f, 12.646f, 13.641f, 11.419f, 13.641f)
                horizontalLineTo(7.316f)
                curveTo(6.646f, 13.641f, 6.076f, 13.213f, 5.865f, 12.615f)
                horizontalLineTo(9.368f)
                curveTo(11.161f, 12.615f, 12.615f, 11.161f, 12.615f, 9.368f)
                verticalLineTo(5.865f)
                close()
                // This is the hollow of the front card, spanning 2.359 to 11.590 on both axes. It
                // leaves a rim 1.026 units wide inside the outer edge at 1.333.
                moveTo(2.359f, 4.581f)
                curveTo(2.359f, 3.354f, 3.354f, 2.359f, 4.581f, 2.359f)
                horizontalLineTo(9.368f)
                curveTo(10.595f, 2.359f, 11.590f, 3.354f, 11.590f, 4.581f)
                verticalLineTo(9.368f)
                curveTo(11.590f, 10.595f, 10.595f, 11.590f, 9.368f, 11.590f)
                horizontalLineTo(4.581f)
                curveTo(3.354f, 11.590f, 2.359f, 10.595f, 2.359f, 9.368f)
                verticalLineTo(4.581f)
                close()
            }
        }.build()
        return copyIconCache!!
    }
