/*
 * Supplies the Android side of the image-loading helpers. It reports the platform, reads the
 * Context from the current composition, and fetches an image loader for that Context. It also
 * turns a CanvasDrawable into a Compose Painter or ImageBitmap by first building an Android
 * Drawable from the context's Resources with DrawableFactory.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap

/**
 * Created once, when this file's top-level values are first initialised.
 */
val imageLoaderKey = ImageLoaderDefaults.createKey()

fun getPlatform() = Platform.Android
@Composable
fun getPlatformContext() = LocalContext.current
@Composable
fun getPlatformImageLoader() = ImageLoaderProvider.getImageLoader(getPlatformContext())

@Composable
fun rememberImagePainter(image: CanvasDrawable, imagePlugins: List<PainterPlugin>): Painter {
    val resources = getPlatformContext().getResources()
    // The drawable is built from the current Resources, and the plugins are passed through
    // unchanged.
    return rememberDrawablePainter(drawable = DrawableFactory.toDrawable(image, resources), imagePlugins = imagePlugins)
}

@Composable
fun CanvasDrawable.toImageBitmap() = DrawableFactory.toDrawable(this, LocalContext.current.resources).toBitmap().asImageBitmap()
