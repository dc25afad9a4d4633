/*
 * Returns the Coil image loader for composition, and a value from ContentLocals wins when one is
 * present. Otherwise, on non-Android platforms, a loader with an AssetUri component is built and
 * registered as an ImageLoaderProvider factory before the platform loader is read. On Android it
 * simply returns the platform loader.
 */
package app.core

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object LocalCoilProvider {

    @Composable
    fun getCoilImageLoader(): CoilImageLoader {
        return ContentLocals.current ?: if (platform() == Platform.NonAndroid) {
            val builder = CoilImageLoader.Builder(getPlatformContext())
            val components = LoaderComponents.Builder()
            components.add(imageLoaderKey, AssetUri::class)
            val imageLoader = builder.components(components.build()).build()
            val factory = remember(imageLoader) {
                ImageLoaderProvider.Factory { context -> loaderFor(imageLoader, context) }
            }
            ImageLoaderProvider.setSafe(factory)
            getPlatformImageLoader()
        } else {
            return getPlatformImageLoader()
        }
    }

    private fun loaderFor(loader: CoilImageLoader, context: Context): CoilImageLoader {
        return loader
    }
}
