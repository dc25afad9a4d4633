package app.core

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

/**
 * Hands out the app-wide coil image loader (coil's singleton loader for the given context).
 */
object ImageLoaderProvider {
    fun getImageLoader(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
