/*
 * Provides a Koin module with a context provider and one CacheDataSource.Factory that reads video
 * through a disk cache and goes upstream on misses. The HTTP layer is chosen by API level. The
 * factory is a singleton because SimpleCache allows only one instance per directory.
 */
package app.core

import android.content.Context
import android.net.http.HttpEngine
import android.os.Build
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpEngineDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.util.concurrent.Executors
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Least-recently-used eviction keeps the cache under 50 MiB (52,428,800 bytes); cacheDir names a
 * subfolder of the app cache directory.
 */
internal fun createCache(databaseProvider: StandaloneDatabaseProvider, context: Context, cacheDir: String): SimpleCache {
    return SimpleCache(
        context.cacheDir.resolve(cacheDir),
        LeastRecentlyUsedCacheEvictor(50L * 1024 * 1024),
        databaseProvider,
    )
}

@OptIn(UnstableApi::class)
public fun createVideoCacheModule(): Module = module {
    single<ContextProvider> {
        ContextProviderImpl(
            context = get(),
        )
    }
    single<CacheDataSource.Factory> {
        CacheDataSource.Factory()
            .setCache(
                createCache(
                    StandaloneDatabaseProvider(androidContext()),
                    androidContext(),
                    "video_cache",
                ),
            )
            .setUpstreamDataSourceFactory(
                DefaultDataSource.Factory(
                    androidContext(),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // From API 34 (UPSIDE_DOWN_CAKE) the platform HttpEngine serves requests,
                        // running its work on an unbounded cached thread pool.
                        HttpEngineDataSource.Factory(
                            HttpEngine.Builder(androidContext()).build(),
                            Executors.newCachedThreadPool(),
                        )
                    } else {
                        DefaultHttpDataSource.Factory()
                    },
                ),
            )
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
