package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter

/**
 * The receiver comes back for any plugin list, empty or not. imageBitmap is never read.
 */
@Composable
fun Painter.applyImagePlugins(
    imagePlugins: List<Any>,
    imageBitmap: ImageBitmap
): Painter {
    // No plugin passes the filter, so the painter is returned unchanged.
    return imagePlugins
        .filter { false }
        .fold(this) { _, plugin ->
            ColorUtils2.consume(plugin)
            throw NullPointerException()
        }
}
