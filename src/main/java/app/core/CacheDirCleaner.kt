/*
 * Empties the app cache directory on the IO dispatcher but keeps the directory itself. Each
 * top-level entry is deleted recursively, and each one that fails is logged. The directory is
 * recreated when it is missing before or after the clear. Exceptions are logged, not rethrown.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class CacheDirCleaner(private val context: Context) : ServiceInterface, KoinComponent {
    private val logger = Logger3.DEFAULT.withTag("CacheService")

    override suspend fun clearCache() {
        withContext(Dispatchers.IO) {
            try {
                val cacheDir = context.cacheDir
                if (!cacheDir.exists()) {
                    val created = cacheDir.mkdirs()
                    logger.warn { "cacheDir did not exist, created=$created at ${cacheDir.absolutePath}" }
                    // A directory that was just created has nothing in it to delete.
                    return@withContext
                }

                val entries = cacheDir.listFiles()
                // listFiles returns null on an I/O error or when the path is not a directory, and
                // then nothing is deleted.
                if (entries != null) {
                    entries.forEach { file ->
                        val ok = file.deleteRecursively()
                        if (!ok) logger.warn { "Failed to delete cache entry: ${file.absolutePath}" }
                    }
                }

                if (!cacheDir.exists()) {
                    val recreated = cacheDir.mkdirs()
                    logger.warn { "cacheDir was missing after clear, recreated=$recreated" }
                }

                logger.info { "Cache contents cleared; directory preserved: ${cacheDir.absolutePath}" }
            } catch (e: Exception) {
                logger.error(e) { "clearCache failed" }
            }
        }
    }
}
