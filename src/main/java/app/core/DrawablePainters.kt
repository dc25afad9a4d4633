/*
 * Turns an Android Drawable into a Compose Painter for Landscapist image plugins. It picks a
 * bitmap, color or generic painter by the drawable's type.
 */
package app.core

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.drawable.toBitmap
import com.skydoves.landscapist.DrawablePainter
import com.skydoves.landscapist.plugins.ImagePlugin

@Composable
fun rememberDrawablePainter(drawable: Drawable, imagePlugins: List<ImagePlugin>): Painter {
    // Rebuilt only when the drawable or plugin list changes. mutate() keeps state changes from
    // reaching drawables that share its constant state.
    val painter =
        remember(drawable, imagePlugins) {
            when (drawable) {
                is BitmapDrawable -> BitmapPainter(drawable.bitmap.asImageBitmap())
                is ColorDrawable -> ColorPainter(Color(drawable.color))
                else -> DrawablePainter(drawable.mutate())
            }
        }
    // Built outside remember, so the bitmap is made on every recomposition.
    val imageBitmap = drawable.toBitmap().asImageBitmap()
    return painter.applyImagePlugins(imagePlugins, imageBitmap)
}
