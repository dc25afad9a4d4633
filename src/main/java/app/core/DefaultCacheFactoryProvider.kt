/*
 * Gives composables a stable supplier of the cache data source factory resolved from the current
 * Koin scope.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.media3.datasource.cache.CacheDataSource
import org.koin.compose.currentKoinScope

@Composable
fun rememberDefaultCacheFactoryProvider(): () -> CacheDataSource.Factory {
    val scope = currentKoinScope()
    val factory = remember(scope) { scope.get<CacheDataSource.Factory>() }
    // Remembered without keys, so callers receive the same lambda instance on every recomposition.
    return remember { { factory } }
}
