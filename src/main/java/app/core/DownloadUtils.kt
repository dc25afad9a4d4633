/*
 * Turns the first row of a DownloadManager query into a TaskState: Running while the row is
 * missing or unfinished, Success with a filesystem path when it completed, Failed otherwise. The
 * public getFileName and queryDownloadResult only delegate to extractFileName and the private
 * queryDownloadStatus. Log calls check the logger's minimum severity before building the message.
 * The Koin module binds MediaDownloader to one AssetDownloader built from the graph's Context.
 */
package app.core

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import org.koin.core.module.Module
import org.koin.dsl.module

internal object DownloadUtils {

    private val logger = TaggedLogger.withTag("Gift3dDownload")

    fun getFileName(path: String): String {
        return extractFileName(path)
    }

    fun queryDownloadResult(
        manager: DownloadManager,
        query: DownloadManager.Query,
        downloadId: Long
    ): TaskState {
        return queryDownloadStatus(manager, query, downloadId)
    }

    /**
     * Drops any query string, then keeps the text after the last slash; for "a/b.glb?v=2" the
     * result is "b.glb". With no slash, or a slash as the last character, the whole query-free
     * string comes back, so "a/b/" stays "a/b/".
     */
    fun extractFileName(path: String): String {
        val withoutQuery = path.substringBefore('?')
        val slashIndex = withoutQuery.lastIndexOf('/')
        return if (slashIndex < 0 || slashIndex >= withoutQuery.lastIndex) {
            withoutQuery
        } else {
            withoutQuery.substring(slashIndex + 1)
        }
    }

    fun createDownloadModule(): Module = module {
        // `single` gives one shared instance per Koin container, and get<Context>() needs a
        // Context definition in that same graph.
        single<MediaDownloader> { AssetDownloader(get<Context>()) }
    }

    private fun queryDownloadStatus(
        manager: DownloadManager,
        query: DownloadManager.Query,
        downloadId: Long
    ): TaskState {
        var cursor: Cursor? = null
        try {
            cursor = manager.query(query)
            // A null cursor or an empty result counts as still running, not as a failure.
            if (cursor == null || !cursor.moveToFirst()) return TaskState.Running

            val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val localUriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            // A missing status column is also read as Running.
            if (statusIndex < 0) return TaskState.Running

            return when (cursor.getInt(statusIndex)) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // The stored value is a URI string, so it is parsed and only its path part is
                    // kept, giving null if either step yields null.
                    val permanentPath = if (localUriIndex >= 0) {
                        cursor.getString(localUriIndex)
                            ?.let(Uri::parse)
                            ?.path
                    } else null

                    // A successful status without a usable path is reported as Failed with the
                    // download id.
                    if (!permanentPath.isNullOrBlank()) {
                        val tag = logger.tag
                        val level = LogLevel.Debug
                        if (logger.config.minSeverity <= level) {
                            logger.log(level, tag, null, "Download ok id=$downloadId path=$permanentPath")
                        }
                        TaskState.Success(path = permanentPath)
                    } else {
                        TaskState.Failed(downloadId)
                    }
                }
                DownloadManager.STATUS_FAILED -> {
                    val tag = logger.tag
                    val level = LogLevel.Error
                    if (logger.config.minSeverity <= level) {
                        logger.log(level, tag, null, "Download failed id=$downloadId")
                    }
                    TaskState.Failed(downloadId)
                }
                else -> {
                    TaskState.Running
                }
            }
        } finally {
            // Runs on every exit, including the early Running returns, so the cursor is closed
            // each time.
            cursor?.close()
        }
    }

    /**
     * Strings at or under the limit come back unchanged; a 100-character string with the default
     * limit becomes 96 characters plus an ellipsis, 97 in all.
     */
    fun String.truncate(limit: Int = 96): String {
        if (length <= limit) return this
        return take(limit) + "…"
    }
}
