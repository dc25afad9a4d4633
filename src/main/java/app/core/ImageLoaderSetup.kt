/*
 * Registers mappers, a keyer, fetchers and decoders on an image component registry builder. Both
 * decoder factories receive the same semaphore, sized from options.count, so they share one cap on
 * concurrent decodes.
 */
package app.core

import android.os.Build
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Semaphore
import coil3.request.ImageRequest

fun configureImageLoader(builder: ComponentRegistry2.Builder, options: MetricsSource.MetricsBuilder) = builder.apply {
    /**
     * Mappers
     */
    add(UriMapper())
    add(ResourceUriMapper())

    /**
     * Keyers
     */
    add(AssetUriKeyer())

    /**
     * Fetchers
     */
    add(AssetFetcher.Factory())
    add(UriFetcherFactory())
    add(AndroidResourceFetcher.ResourceFetcherFactory())
    add(DrawableFetcher.Factory())
    add(BitmapFetcher.Factory())

    /**
     * Decoders.
     *
     * Limit the number of bitmap decode calls that run in parallel.
     */
    val semaphore = Semaphore(options.count)
    // The BitmapDecoder factory is registered only when hardware bitmaps are allowed, while the
    // parallel decoder factory is registered in every case.
    if (canUseHardwareBitmaps(options)) {
        add(BitmapDecoder.Factory(semaphore))
    }
    add(ParallelDecoderFactory(semaphore, options.mode))
}

/**
 * True only on Android Q (API 29) or later, with the options enabled and the mode set to HARDWARE;
 * all three must hold.
 */
private fun canUseHardwareBitmaps(options: MetricsSource.MetricsBuilder): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && options.isEnabled && options.mode == ApiMode.HARDWARE
}

private fun hasDecodeSupport(request: ImageRequest): Boolean {
    request.prepare()
    return request.source is ExtendedSource || bitmapOptions(request) != null
}

private fun createDeferredWrapper(request: ImageRequest, deferred: Deferred<*>): DeferredHandle {
    request.prepare()
    return DeferredWrapper(deferred)
}
