/*
 * Draws two check-mark shapes into one ImageVector the first time ReadIcon is read, then returns
 * that same vector on every later read.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Shared double-check icon. The cache is one file-level variable, so every IconSet receiver gets
 * the same ImageVector once it is built.
 */
val IconSet.ReadIcon: ImageVector
    get() {
        // A non-null cache skips the whole build, so any read after the first costs only a null
        // check.
        readIcon?.let { return it }
        // The viewport matches the default size one-to-one (25 by 24 units to 25 by 24 dp), so
        // path coordinates read directly as dp.
        return ImageVector.Builder(
            name = "Read",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f
        ).apply {
            // Both check marks share this one path and its solid opaque black fill.
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                // First check: a short left arm ends at relative 4.148, 4.149, then a long arm
                // rises by 8.86, -8.858, and close() joins it back to the start.
                moveTo(17.283f, 6.63f)
                arcToRelative(
                    0.792f,
                    0.792f,
                    0.0f,
                    false,
                    true,
                    1.096f,
                    1.096f
                )
                lineToRelative(-0.102f, 0.125f)
                lineToRelative(-9.417f, 9.417f)
                arcToRelative(
                    0.79f,
                    0.79f,
                    0.0f,
                    false,
                    true,
                    -1.119f,
                    0.0f
                )
                lineToRelative(-4.71f, -4.708f)
                lineToRelative(-0.1f, -0.125f)
                arcToRelative(
                    0.792f,
                    0.792f,
                    0.0f,
                    false,
                    true,
                    1.095f,
                    -1.096f
                )
                lineToRelative(0.125f, 0.102f)
                lineToRelative(
                    4.148f,
                    4.149f
                )
                lineToRelative(8.86f, -8.858f)
                close()
                // The second check starts 4.708 units right of the first (21.991 minus 17.283) and
                // draws only a long stroke, so it sits beside the first as a trailing tick.
                moveTo(21.991f, 6.63f)
                arcToRelative(
                    0.792f,
                    0.792f,
                    0.0f,
                    false,
                    true,
                    1.096f,
                    1.096f
                )
                lineToRelative(-0.1f, 0.125f)
                lineToRelative(-9.419f, 9.417f)
                // This arc's end offset (-1.119, -1.119) differs from the first check's (-1.119,
                // 0), so this subpath has no short left arm.
                arcToRelative(
                    0.791f,
                    0.791f,
                    0.0f,
                    false,
                    true,
                    -1.119f,
                    -1.119f
                )
                lineToRelative(9.419f, -9.417f)
                close()
            }
        }.build().also { readIcon = it }
    }

// Built once on first access, then reused
private var readIcon: ImageVector? = null
