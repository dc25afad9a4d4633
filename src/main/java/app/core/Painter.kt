/*
 * Converts a CanvasDrawable into a Compose Painter according to its concrete type, and unwraps a
 * Compose Canvas to its Android canvas.
 */
package app.core

import android.content.Context
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.ImagePainter
import com.google.accompanist.drawablepainter.DrawablePainter

fun toPainter(image: CanvasDrawable, context: Context, filterQuality: FilterQuality = DrawScope.DefaultFilterQuality): Painter {
    if(image is BitmapImage) {
        return BitmapPainter(image = image.bitmap.asImageBitmap(), filterQuality = filterQuality)
    }else if(image is DrawableImage) {
        // mutate() keeps changes made through this painter from reaching other users of the same
        // drawable's shared state.
        return DrawablePainter(drawable = DrawableFactory.toDrawable(
            image,
            context.resources
        ).mutate())
    }

    // Other kinds fall back to Coil's ImagePainter, so filterQuality only affects bitmaps.
    return ImagePainter(image = image)
}

fun getNativeCanvas(canvas: Canvas): android.graphics.Canvas {
    return canvas.nativeCanvas
}
