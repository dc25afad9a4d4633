/*
 * Builds a white-filled vector icon the first time disableEffect is read and keeps it in a
 * file-level variable. Later reads return that same ImageVector instead of rebuilding the path.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
private var _disable_effect: ImageVector? = null

val IconSet.IconGroup.disableEffect: ImageVector
    get() {
        val current = _disable_effect
        if (current != null) {
            return current
        }
        // The 32-unit viewport matches the 32 dp default size, so one path unit draws as one dp.
        val result = ImageVector.Builder(
            name = "Icons.DisableEffect",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            path(fill = SolidColor(Color.White)) {
                // The first closed subpath is drawn only with cubic curves that start and end at
                // the same point.
                moveTo(16.0f, 2.667f)
                curveTo(8.636f, 2.667f, 2.667f, 8.636f, 2.667f, 16.0f)
                curveTo(2.667f, 23.364f, 8.636f, 29.333f, 16.0f, 29.333f)
                curveTo(19.68f, 29.333f, 23.012f, 27.843f, 25.424f, 25.432f)
                curveTo(25.426f, 25.431f, 25.427f, 25.429f, 25.428f, 25.428f)
                curveTo(25.429f, 25.427f, 25.43f, 25.427f, 25.431f, 25.426f)
                curveTo(27.842f, 23.013f, 29.333f, 19.681f, 29.333f, 16.0f)
                curveTo(29.333f, 8.636f, 23.364f, 2.667f, 16.0f, 2.667f)
                close()
                // Each of the next two subpaths opens with a straight segment and returns to its
                // start through curves before close.
                moveTo(24.67f, 23.219f)
                lineTo(8.781f, 7.33f)
                curveTo(10.737f, 5.699f, 13.254f, 4.718f, 16.0f, 4.718f)
                curveTo(22.231f, 4.718f, 27.282f, 9.769f, 27.282f, 16.0f)
                curveTo(27.282f, 18.746f, 26.301f, 21.263f, 24.67f, 23.219f)
                close()
                moveTo(7.33f, 8.78f)
                lineTo(23.22f, 24.67f)
                curveTo(21.263f, 26.301f, 18.746f, 27.282f, 16.0f, 27.282f)
                curveTo(9.769f, 27.282f, 4.718f, 22.231f, 4.718f, 16.0f)
                curveTo(4.718f, 13.254f, 5.699f, 10.737f, 7.33f, 8.78f)
                close()
            }
        }.build()

        // Storing the result before returning is what lets the early return above skip the builder
        // on later reads.
        _disable_effect = result
        return result
    }
