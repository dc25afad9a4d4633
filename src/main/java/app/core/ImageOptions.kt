/*
 * Groups the settings for drawing one image in Compose, with a default for each, so callers
 * override only what they need.
 */
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize

data class ImageOptions(
    val alignment: Alignment = Alignment.Center,
    val contentDescription: String? = null,
    val contentScale: ContentScale = ContentScale.Crop,
    val colorFilter: ColorFilter? = null,
    val alpha: Float = 1f,
    val requestSize: IntSize = IntSize(-1, -1),
    val tag: String = ""
) {
    /**
     * The empty companion lets extensions such as Default be reached as ImageOptions.Default.
     */
    companion object
}

/** The defaults: centred, cropped, fully opaque, no colour filter. */
val ImageOptions.Companion.Default: ImageOptions
    get() = ImageOptions()
