package app.core

import android.content.Context
import coil3.request.ImageRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Coil-based image preloader that fills the memory and disk caches.
 */
object ImageLoader : KoinComponent {

    /**
     * Resolved from Koin when the object is first accessed, so a Context must already be
     * registered.
     */
    private val appContext: Context = get()

    /**
     * Enqueues a cached load of [url], resized through the CDN when [cdnResizeOptions]
     * carries a size (see [app.core.ImageSizePreset]).
     */
    fun loadImage(
        url: String,
        cdnResizeOptions: app.core.ImageSizePreset,
    ) {
        // Blank URLs enqueue nothing.
        if (url.isBlank()) return
        val cdnUrl = url.trim().toCdnUrl()
        val preset = cdnResizeOptions.size
        val loadUrl =
            if (preset != null) {
                // If no resize URL can be made, the plain CDN URL is loaded instead.
                cdnResizeUrl(cdnUrl, preset.maxWidth, preset.maxHeight, preset.quality)
                    ?: cdnUrl
            } else {
                cdnUrl
            }

        val context = appContext
        val imageLoader = coil3.SingletonImageLoader.get(context)

        // Both caches are keyed by loadUrl, so each resize preset is cached separately.
        val request =
            ImageRequest.Builder(context)
                .data(loadUrl)
                // Cache strategy: both memory and disk
                .memoryCachePolicy(coil3.request.CachePolicy.ENABLED)
                .diskCachePolicy(coil3.request.CachePolicy.ENABLED)
                .precision(coil3.size.Precision.INEXACT)
                .memoryCacheKey(loadUrl)
                .diskCacheKey(loadUrl)
                .build()

        // Returns immediately. The load result is not observed here.
        imageLoader.enqueue(request)
    }
}
