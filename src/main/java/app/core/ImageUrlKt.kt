package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import coil3.size.Precision
import coil3.size.Scale
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil3.CoilImage
import com.skydoves.landscapist.coil3.CoilImageState
import com.skydoves.landscapist.components.rememberImageComponent
import kotlinx.coroutines.Dispatchers

/**
 * Async image with memory and disk caching enabled, optional scale and blur,
 * S3-to-CDN URL rewriting with optional CDN resizing, and a one-time fallback
 * to the non-CDN URL when the CDN request fails.
 */

@Composable
fun AsyncImage(
    model: () -> Any?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = 1f,
    sizeMode: Scale? = null,
    colorFilter: ColorFilter? = null,
    blur: Boolean = false,
    highPriority: Boolean = false,
    onImageStateChanged: ((CoilImageState) -> Unit)? = null,
    error: @Composable BoxScope.() -> Unit = {},
    imageLoader: ImageLoader? = null,
    enabledCdn: Boolean = true,
    size: ImageSizePreset = ImageSizePreset.OriginalSize,
    crossfade: Boolean = false,
    imageOptions: app.core.ImageOptions? = null,
) {
    val givenOptions = imageOptions
    val context = LocalContext.current
    val imageLoader2 = imageLoader ?: remember { ImageLoaderProvider.getImageLoader(context) }
    
    // Track the original model from model parameter
    val originalModel = remember(model()) { model() }
    
    // Normalize the URL and reject placeholder URLs
    val normalizedModel = remember(originalModel) {
        normalizeImageUrl(originalModel)
    }
    
    // Convert S3 URL to CDN URL first, then apply resize if options are set
    // CDN conversion happens BEFORE resize
    val cdnUrl: Any? = remember(normalizedModel, size) {
        if (normalizedModel !is String) {
            return@remember normalizedModel
        }
        // First convert S3 to CDN (if applicable)
        val cdnConverted = normalizedModel.toCdnUrl()
        // Then apply resize to the CDN URL if resize options are set
        val resize = size.size
        if (resize != null) {
            cdnResizeUrl(cdnConverted, width = resize.maxWidth, height = resize.maxHeight, quality = resize.quality)
        } else {
            cdnConverted
        }
    }
    
    // Model currently requested; switches from the CDN URL to normalizedModel once if the CDN fails
    var imageRequestModel by remember(normalizedModel, enabledCdn, size) {
        mutableStateOf<Any?>(if (enabledCdn) cdnUrl else normalizedModel)
    }


    val request = remember(imageRequestModel, blur) {
        ImageRequest.Builder(context).apply {
            data(imageRequestModel)
            sizeMode?.let { scale(it) }
            if (blur) transformations(BlurBitmapFilter(25, 4))
            diskCachePolicy(CachePolicy.ENABLED)
            memoryCachePolicy(CachePolicy.ENABLED)
            precision(Precision.INEXACT)
            if (highPriority) coroutineContext(Dispatchers.Main.immediate)
            if (crossfade) crossfade(true)
            
            // Blurred and plain images get separate disk and memory cache keys
            // Use the model's string representation for consistent cache key
            imageRequestModel?.let { model ->
                val baseKey = model.toString()
                val cacheKey = if (blur) {
                    "${baseKey}_blurred"
                } else {
                    baseKey
                }
                diskCacheKey(cacheKey)
                memoryCacheKey(cacheKey)
            }
        }.build()
    }

    Box(modifier = modifier) {
        val imageOptions = ImageOptions(
            alignment = alignment,
            contentDescription = contentDescription,
            contentScale = contentScale,
            colorFilter = colorFilter,
            alpha = alpha
        ).withGiven(givenOptions)
        val painter = rememberImageComponent {}
        // Image always fills the box; scaling follows imageOptions
        val finalModifier = Modifier.fillMaxSize()

        CoilImage(
            imageRequest = { request },
            modifier = finalModifier,
            imageLoader = { imageLoader2 },
            component = painter,
            imageOptions = imageOptions,
            onImageStateChanged = { state ->
                // Notify caller
                onImageStateChanged?.invoke(state)

                // Handle CDN fallback
                when (state) {
                    is CoilImageState.None -> Unit
                    is CoilImageState.Loading -> Unit
                    is CoilImageState.Success -> Unit
                    is CoilImageState.Failure -> {
                        // Fallback only once per URL when CDN fails
                        if (enabledCdn && imageRequestModel == cdnUrl && normalizedModel != cdnUrl) {
                            // CDN URL failed -> fallback to normalized URL (non-CDN) and reload once
                            imageRequestModel = normalizedModel
                        }
                    }
                }
            },
            failure = { error() }
        )
    }
}

/** Options given as one object take the place of the separate alignment, scale, filter and alpha. */
private fun ImageOptions.withGiven(given: app.core.ImageOptions?): ImageOptions =
    if (given == null) this else copy(
        alignment = given.alignment,
        contentDescription = given.contentDescription ?: contentDescription,
        contentScale = given.contentScale,
        colorFilter = given.colorFilter,
        alpha = given.alpha,
    )

// S3 bucket name to CDN base URL
private val cdnHosts get() = mapOf(
    ("lola-profile-media-staging") to getMediaCdnUrl("https://cdn-staging.media.example"),
    ("lola-profile-media-prod") to getMediaCdnUrl("https://cdn.media.example")
)

private val urlPattern =
    Regex("^https?://([^/]+)(/.*)?$", RegexOption.IGNORE_CASE)
private val s3HostPattern =
    Regex("^([a-z0-9.-]+)\\.s3[.-][a-z0-9-]+\\.amazonaws\\.com$", RegexOption.IGNORE_CASE)
private val s3PathPattern =
    Regex("^s3[.-][a-z0-9-]+\\.amazonaws\\.com$", RegexOption.IGNORE_CASE)

/**
 * Detects if a URL is a placeholder URL
 */
private fun isPlaceholderUrl(url: String): Boolean {
    val match = urlPattern.find(url) ?: return false
    val host = match.groupValues[1]
    // Host is "placeholder.mascot.url" or contains "placeholder"
    if (host.equals("placeholder.mascot.url", ignoreCase = true) ||
        host.contains("placeholder", ignoreCase = true)) {
        return true
    }
    return false
}

/**
 * Normalize image URL - reject placeholder URLs and empty strings
 */
private fun normalizeImageUrl(any: Any?): Any? {
    if (any !is String) return any
    val trimmed = any.trim()
    if (trimmed.isEmpty()) return null
    // Reject placeholder URLs
    if (isPlaceholderUrl(trimmed)) return null
    // Reject URLs that don't start with http, https, file, content or data
    val lower = trimmed.lowercase()
    if (!lower.startsWith("http://") && 
        !lower.startsWith("https://") && 
        !lower.startsWith("file://") && 
        !lower.startsWith("content://") &&
        !lower.startsWith("data:")) {
        return null
    }
    return trimmed
}

/**
 * Convert S3 URL to CDN URL if its bucket matches any key in [cdnHosts].
 */
internal fun String.toCdnUrl(): String {
    val url = this
    val match = urlPattern.find(url) ?: return url
    val host = match.groupValues[1]
    val path = match.groupValues.getOrElse(2) { "/" }.substringBefore('?').trimWhitespace()

    // Check if host matches direct S3 pattern (bucket.s3.region.amazonaws.com)
    s3HostPattern.matchEntire(host)?.let { m ->
        val bucket = m.groupValues[1]
        val cdnHost = cdnHosts[bucket] ?: return url
        return if (path.isEmpty()) url else "$cdnHost$path"
    }

    // Check if host matches path-style pattern (s3.region.amazonaws.com/bucket/path)
    // Extract bucket name from the first path segment
    if (s3PathPattern.matches(host)) {
        val pathSegments = path.split('/').filter { it.isNotEmpty() }
        if (pathSegments.size >= 2) {
            val bucket = pathSegments.first()
            val cdnHost = cdnHosts[bucket] ?: return url
            // Reconstruct path: remove bucket from front, keep rest
            val remainingPath = pathSegments.drop(1).joinToString("/")
            return "$cdnHost/$remainingPath"
        }
    }

    return url.trim()
}

/**
 * Layer CDN resizing parameters onto an existing CDN URL.
 * Only applies to URLs using known CDN hosts.
 */
internal fun cdnResizeUrl(url: String, width: Int, height: Int, quality: Int): String {
    val match = urlPattern.find(url) ?: return url
    val schemePart = if (url.startsWith("http://", ignoreCase = true)) "http" else "https"
    val host = match.groupValues[1]
    val originalPath = match.groupValues.getOrElse(2) { "/" }.trimWhitespace()

    // Only known CDN hosts get resize parameters
    val isCdnHost = cdnHosts.values
        .mapNotNull { it.trim().let { trimmed -> urlPattern.find(trimmed)?.groupValues?.getOrElse(1) { null } } }
        .toSet()
        .contains(host)
    if (!isCdnHost) return url

    // Leave empty paths and paths with the options prefix unchanged
    if (originalPath.isEmpty() || originalPath.startsWith("", ignoreCase = true)) {
        return url
    }
    val options = "$width$height,fit=scale-down,q=$quality"
    return "$schemePart://$host$options/$originalPath"
}

private fun String.trimWhitespace(): String = this.trim(*charArrayOf())
