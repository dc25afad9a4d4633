/*
 * Android actual implementations of the shared image decoders. Raster bytes are decoded through
 * BitmapFactory, while both SVG entry points throw.
 */
package app.core

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density

internal actual fun ByteArray.decodeBitmap(inDensity: Int, inTargetDensity: Int): ImageBitmap {
  val options = android.graphics.BitmapFactory.Options()
  // Only downscaling is configured. With inDensity 480 and target 320, the bitmap is scaled by
  // 320/480. An equal or lower source density leaves the options at their defaults and decodes
  // unscaled.
  if (inDensity > inTargetDensity) {
    options.inDensity = inDensity
    options.inTargetDensity = inTargetDensity
  }
  return android.graphics.BitmapFactory.decodeByteArray(this, 0, size, options).asImageBitmap()
}

internal actual fun ByteArray.decodeSvg(): SvgImage {
  // error throws IllegalStateException, so on Android any SVG bytes routed here fail at runtime.
  error("Android platform doesn't support SVG format.")
}

internal actual fun SvgImage.svgToPainter(density: Density): Painter {
  error("Android platform doesn't support SVG format.")
}
