package app.core

import coil3.request.ImageRequest
import coil3.request.ImageResult

/**
 * The result for a successful image request.
 *
 * @param image The requested image.
 */
data class SuccessResult(
    val image: CanvasDrawable,
    override val request: ImageRequest,
    val dataSource: DataSource3,
    val memoryCacheKey: ImageCache.CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : ImageResult
