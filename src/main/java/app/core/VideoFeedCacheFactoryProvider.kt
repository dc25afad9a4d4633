package app.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource

/**
 * The data sources the story video feed reads through: the shared [PlayerCache] in front of HTTP,
 * so bytes that StoryVideoPrefetcher stored are played from disk. Local files and content URIs go
 * through DefaultDataSource.
 */
@Composable
fun rememberVideoFeedCacheFactoryProvider(): () -> DataSource.Factory {
    val context = LocalContext.current.applicationContext
    return remember(context) { { videoFeedCacheFactory(context) } }
}

private fun videoFeedCacheFactory(context: Context): DataSource.Factory {
    val cache = PlayerCache.getCache(context)
    val upstream = DefaultDataSource.Factory(
        context,
        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true),
    )
    return CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(upstream)
        .setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(cache))
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
}
