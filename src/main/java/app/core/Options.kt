/*
 * Bundles everything one image request needs: the context, size, scale, precision, disk cache key
 * and file system, and read, write and network cache policies.
 */
package app.core

import android.content.Context
import okio.FileSystem
import coil3.request.CachePolicy

data class Options(
    val context: Context,
    val size: Decoder2,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras
)
