/*
 * Warms caches ahead of story playback by downloading the start of a story video into the shared
 * player cache and queueing the current and next cover images in the image loader. Video downloads
 * run on an IO scope under a supervisor job, so one failed download leaves the others running. A
 * concurrent map keyed by the normalized URL allows one download per URL at a time, and each entry
 * is removed when its job ends. Cover requests use the normalized URL as both the memory and disk
 * cache key.
 */
package app.core

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import co.touchlab.kermit.Logger
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.size.Precision
import coil3.size.Size
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object StoryVideoPrefetcher : KoinComponent {
    /**
     * Equals 1,048,576 bytes, and it is used as the download length, so only the first megabyte of
     * each video, counted from position 0, is cached.
     */
    private const val MAX_VIDEO_PREFETCH_BYTES = 1024L * 1024L

    private val appContext: Context = get()
    private val logger = Logger.withTag("StoryVideoPrefetcher.android")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val activeJobs = ConcurrentHashMap<String, Job>()

    /**
     * When set, this loader is used for every cover request; when null, covers go to the singleton
     * loader for the app context.
     */
    var scheduler: ImageLoader? = null

    fun imageLoader(): ImageLoader {
        return scheduler ?: SingletonImageLoader.get(appContext)
    }

    fun scheduleWork(
        url: String,
        coverUrl: String?,
        nextCoverUrl: String?,
    ) {
        // The video prefetch only launches a job, and the image requests below are enqueued
        // without waiting, so this call returns at once; a null cover URL is skipped.
        prefetchVideo(url)
        // Requests the original size with inexact precision and enables memory and disk caching
        // under the normalized URL.
        coverUrl?.let { url ->
            val normalized = normalizeUrl(url)
            imageLoader().enqueue(
                ImageRequest.Builder(appContext)
                    .data(normalized)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCacheKey(normalized)
                    .diskCacheKey(normalized)
                    .size(Size.ORIGINAL)
                    .precision(Precision.INEXACT)
                    .build(),
            )
        }
        // Same request as above, made for the second cover URL.
        nextCoverUrl?.let { url ->
            val normalized = normalizeUrl(url)
            imageLoader().enqueue(
                ImageRequest.Builder(appContext)
                    .data(normalized)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCacheKey(normalized)
                    .diskCacheKey(normalized)
                    .size(Size.ORIGINAL)
                    .precision(Precision.INEXACT)
                    .build(),
            )
        }
    }

    fun prefetchVideo(videoUrl: String) {
        if (videoUrl.isBlank()) return
        val normalizedUrl =
            when {
                videoUrl.startsWith("content://") || videoUrl.startsWith("file://") -> videoUrl
                videoUrl.startsWith("/") -> "file://$videoUrl"
                else -> videoUrl.toCdnUrl().trim()
            }

        // An unparseable URL ends the call without logging.
        val uri = runCatching { Uri.parse(normalizedUrl) }.getOrNull() ?: return
        val scheme = uri.scheme?.lowercase()
        // Only http and https sources are downloaded, so content, file and path inputs stop here.
        if (scheme != "http" && scheme != "https") return

        val cacheKey = normalizedUrl
        val job =
            scope.launch(start = CoroutineStart.LAZY) {
                val cache = PlayerCache.getCache(appContext)
                val upstreamFactory =
                    DefaultHttpDataSource
                        .Factory()
                        .setConnectTimeoutMs(5_000)
                        .setReadTimeoutMs(10_000)
                        .setAllowCrossProtocolRedirects(true)
                        .setUserAgent("LolaApp/1.0")

                val cacheDataSourceFactory =
                    CacheDataSource
                        .Factory()
                        .setCache(cache)
                        .setUpstreamDataSourceFactory(upstreamFactory)
                        .setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(cache))
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

                val spec =
                    DataSpec
                        .Builder()
                        .setUri(uri)
                        .setPosition(0)
                        .setLength(MAX_VIDEO_PREFETCH_BYTES)
                        .build()

                val dataSource = cacheDataSourceFactory.createDataSource()
                try {
                    // Blocks while it reads the requested range and writes it into the cache,
                    // which is why it runs on the IO dispatcher.
                    CacheWriter(
                        dataSource,
                        spec,
                        null,
                        null,
                    ).cache()
                    logger.d { "Video prefetched (up to $MAX_VIDEO_PREFETCH_BYTES bytes): $normalizedUrl" }
                } catch (e: Exception) {
                    logger.w(e) { "Video prefetch failed: $normalizedUrl" }
                } finally {
                    // Errors from closing are ignored so they cannot replace the logged result.
                    runCatching { dataSource.close() }
                }
            }

        // Another prefetch for the same URL is already running.
        if (activeJobs.putIfAbsent(cacheKey, job) != null) {
            // Only the new, unstarted job is dropped, and the running download for this URL
            // continues.
            job.cancel()
            return
        }

        job.invokeOnCompletion {
            // The entry is removed on success, failure or cancellation, so a later call can fetch
            // the same URL again.
            activeJobs.remove(cacheKey)
        }
        // The job starts only after it is registered, so a concurrent call for the same URL sees
        // it.
        job.start()
    }

    /**
     * Normalizes an image URL through the CDN mapping and, when resize options are configured,
     * rewrites it with those options.
     */
    private fun normalizeUrl(url: String): String {
        // Step 1: CDN URL normalization
        val cdnNormalized = url.toCdnUrl()

        // Step 2: Apply resize rewriting if configured
        val resizeOptions = CdnResizeOptions.Holder.current()
        // The resize options are read on every call, so changing them changes the cache key for
        // later requests.
        return if (resizeOptions != null) {
            cdnResizeUrl(cdnNormalized, resizeOptions.maxWidth, resizeOptions.maxHeight, resizeOptions.quality)
        } else {
            cdnNormalized
        }
    }
}
