/*
 * Keeps one process-wide image loader in an atomic reference that holds nothing, a factory stored
 * by setSafe, or a built loader. getImageLoader returns the stored loader or builds one through
 * createImageLoader. setSafe must run before that first build, because once a loader is stored it
 * either throws or does nothing.
 */
package app.core

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

object ImageLoaderHolder {
    val loaderRef = AtomicReference<Any?>(null)

    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader {
        return (loaderRef.get() as? ImageLoader) ?: createImageLoader(context)
    }

    fun createImageLoader(context: Context): ImageLoader {
        // A loader built in an attempt whose swap failed is reused in the next attempt.
        var loader: ImageLoader? = null
        while (true) {
            val previous = loaderRef.get()
            val next: ImageLoader?
            if (previous is ImageLoader) {
                next = previous
            } else {
                if (loader == null) {
                    // Uses the stored factory first, then a factory found through the context,
                    // then the default factory.
                    loader = (previous as? ImageLoaderFactory)?.newImageLoader(context)
                        ?: ContextFactoryLookup.manifestFactory(context)?.newImageLoader(context)
                        ?: ImageLoaderDefaults.defaultFactory().newImageLoader(context)
                }
                next = loader
            }
            // If another thread changed the reference meanwhile, the loop retries and returns that
            // thread's loader if it stored one.
            if (loaderRef.compareAndSet(previous, next)) {
                return next!!
            }
        }
    }

    @JvmStatic
    fun setSafe(factory: ImageLoaderFactory) {
        val previous = loaderRef.get()
        if (previous is ImageLoader) {
            // Throws IllegalStateException when ImageLoaderDefaults.isInUse reports the stored
            // loader; otherwise setSafe returns without change.
            check(!ImageLoaderDefaults.isInUse(previous)) {
                "The singleton image loader has already been created. This indicates that 'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is called before any Coil API usages (e.g. `load`, `AsyncImage`, `rememberAsyncImagePainter`, etc.)."
            }
            return
        }
        loaderRef.compareAndSet(previous, factory)
    }

    interface ImageLoaderFactory {
        fun newImageLoader(context: Context): ImageLoader
    }
}
