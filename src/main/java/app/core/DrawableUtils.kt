package app.core

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * A color space that is always null.
 */
public val NULL_COLOR_SPACE: ColorSpace? = null

/**
 * The bitmap configs that are supported.
 */
public val SUPPORTED_BITMAP_CONFIGS: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

/**
 * The default bitmap config.
 */
public val DEFAULT_BITMAP_CONFIG: Bitmap.Config = Bitmap.Config.HARDWARE

/**
 * Obtain the height of the provided [drawable] in pixels.
 */
public fun getDrawableHeight(drawable: Drawable): Int {
    return if (drawable is BitmapDrawable) {
        // A BitmapDrawable may hold no bitmap, so this falls back to the intrinsic height, which
        // is -1 when there is none.
        drawable.bitmap?.height ?: drawable.intrinsicHeight
    } else {

        drawable.intrinsicHeight

    }
}

/**
 * Obtain the width of the provided [drawable] in pixels.
 */
public fun getDrawableWidth(drawable: Drawable): Int {
    return if (drawable is BitmapDrawable) {
        drawable.bitmap?.width ?: drawable.intrinsicWidth
    } else {
        drawable.intrinsicWidth
    }
}

/**
 * The night mode bits of [Configuration.uiMode].
 */
public val Configuration.nightMode: Int get() = uiMode and Configuration.UI_MODE_NIGHT_MASK

/**
 * Return true if the provided [uri] is a file uri that points into the app's assets.
 */
public fun isAssetUri(uri: ImageUri): Boolean {
    // Matches only "file" URIs whose first path segment is android_asset.
    return uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}

/**
 * Return true if the provided [drawable] is a [VectorDrawable] or a [VectorDrawableCompat].
 */
public fun isVectorDrawable(drawable: Drawable): Boolean {
    // VectorDrawableCompat does not extend VectorDrawable, so both types need checking.
    return drawable is VectorDrawable || drawable is VectorDrawableCompat
}

/**
 * Prepare the bitmap of a [BitmapImage] to be drawn to canvas.
 */
public fun CanvasDrawable.prepareForDraw() {
    // Only bitmap images get this early draw preparation; other drawables are left untouched.
    if (this is BitmapImage) this.bitmap.prepareToDraw()
}
