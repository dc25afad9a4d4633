/*
 * Lazily builds one media3 SimpleCache with least-recently-used eviction and returns that same
 * instance on every later call. The first caller's context fixes the cache folder inside the app
 * cache directory, and later contexts are ignored.
 */
package app.core

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import co.touchlab.kermit.Logger
import java.io.File

object PlayerCache {
    private val logger = Logger.withTag("ExoPlayerCache")

    /**
     * Volatile lets the unlocked check see a cache that another thread created.
     */
    @Volatile
    private var cache: SimpleCache? = null

    private val lock = Any()

    fun getCache(context: Context): SimpleCache {
        cache?.let { return it }

        synchronized(lock) {
            // The check is repeated under the lock so that two racing first callers build only one
            // SimpleCache.
            cache?.let { return it }

            logger.d { "Initializing ExoPlayer cache with size: 100MB" }

            val cacheDir = File(context.cacheDir, "exoplayer_cache")
            val databaseProvider = StandaloneDatabaseProvider(context)
            // The limit is 100 * 1024 * 1024 = 104,857,600 bytes, matching the 100MB in the log
            // line.
            val evictor = LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024L)

            cache = SimpleCache(cacheDir, evictor, databaseProvider)

            logger.d { "ExoPlayer cache initialized successfully" }
            return cache!!
        }
    }
}
