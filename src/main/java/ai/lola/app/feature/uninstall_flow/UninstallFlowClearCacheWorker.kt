/*
 * Empties the app's internal cache folder and, when one exists, its external cache folder, working
 * on the IO dispatcher. Each top-level entry is deleted on its own, so a throw on one entry is
 * logged as a warning and the rest are still tried. Any exception that escapes is logged as an
 * error, and the job reports failure, which WorkManager does not retry.
 */
package ai.lola.app.feature.uninstall_flow

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import co.touchlab.kermit.Severity
import app.core.TaggedLogger
import app.core.processLog

internal class UninstallFlowClearCacheWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private val logger = TaggedLogger.withTag("UninstallFlowClearCache")

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        runCatching {
            clearDirectory(applicationContext.cacheDir)
            // externalCacheDir is null when shared storage is not available, and then this step is
            // skipped.
            applicationContext.externalCacheDir?.let { clearDirectory(it) }
            Result.success()
        }.onFailure {
            val tag = logger.tag
            // Log only when the configured minimum level lets errors through.
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, tag, it, "clear cache failed")
            }
        }.getOrElse { Result.failure() }
    }

    private fun clearDirectory(dir: File) {
        // listFiles returns null for a missing or unreadable folder, which skips it.
        // deleteRecursively reports most failures by returning false, which is not checked here,
        // so only thrown exceptions get logged.
        dir.listFiles()?.forEach { file ->
            runCatching { file.deleteRecursively() }
                .onFailure {
                    val tag = logger.tag
                    // Log only when the configured minimum level lets warnings through.
                    if (logger.config.minSeverity <= Severity.Warn) {
                        logger.processLog(Severity.Warn, tag, it, "failed to delete ${file.path}")
                    }
                }
        }
    }

    companion object
}
