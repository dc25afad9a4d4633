/*
 * Downloads an asset from a URL into a named subdirectory of the app's external files area and
 * reports progress as a Flow of DownloadState. The download method returns a non-empty finished
 * file at once; otherwise it follows a DownloadManager job already writing that path or enqueues a
 * new one. It then polls the job until it succeeds or fails. findActiveDownload finds such a job
 * by matching its local URI to the destination file. The whole flow runs on Dispatchers.IO.
 */
package app.core

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.core.DownloadUtils.getFileName
import app.core.DownloadUtils.queryDownloadResult
import app.core.DownloadUtils.truncate

class AssetDownloader(
    private val context: Context,
) : MediaDownloader {
    private val logger = TaggedLogger.withTag("Gift3dDownload")

    override fun download(
        url: String,
        subdirectory: String,
    ): Flow<DownloadState> =
        flow {
            // When the external files directory is null, the flow emits Failed with a null id and
            // ends without calling DownloadManager.
            val externalRoot = context.getExternalFilesDir("Lola")

            if (externalRoot == null) {
                logger.e { "External files dir unavailable" }
                emit(DownloadState.Failed(null))
                return@flow
            }

            // The result of mkdirs is ignored, so a directory that already exists is fine.
            val outputDirectory =
                File(
                    externalRoot,
                    subdirectory,
                ).apply { mkdirs() }
            val fileName = getFileName(url)
            // The destination depends only on the subdirectory and the name from getFileName, so
            // two URLs that give the same name in one subdirectory share a file and its cached
            // result.
            val destination = File(outputDirectory, fileName)
            logger.d {
                "3D asset request url=${url.truncate()} → ${destination.absolutePath}"
            }

            // A download that is still writing this file is followed instead of being re-enqueued.
            val activeId = findActiveDownload(destination)

            // Only a non-empty file that no download is still writing counts as a cache hit, so a
            // zero-length or partly written file is never reported as a finished asset.
            if (activeId == null && destination.exists() && destination.length() > 0) {
                logger.d { "3D asset cache hit ${destination.absolutePath}" }
                emit(DownloadState.Success(destination.absolutePath))
                return@flow
            }

            // Only a zero-length file can reach this point, because a non-empty one returned
            // above. It is deleted so the new job writes a fresh file.
            if (activeId == null && destination.exists()) {
                destination.delete()
            }

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The request is built on every path but is only used when no active job was found.
            val request =
                DownloadManager.Request(Uri.parse(url)).apply {
                    setTitle(fileName)
                    setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_WIFI or
                            DownloadManager.Request.NETWORK_MOBILE,
                    )
                    setDestinationUri(Uri.fromFile(destination))
                    setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_HIDDEN,
                    )
                }

            val downloadId = activeId ?: downloadManager.enqueue(request)
            logger.d {
                "3D asset DownloadManager enqueued id=$downloadId file=$fileName"
            }
            // A first InProgress is emitted with the id before the job is queried.
            emit(DownloadState.InProgress(downloadId))

            val query = DownloadManager.Query().setFilterById(downloadId)

            // Poll the DownloadManager until the download finishes or fails.
            while (true) {
                // Cancelling the collector stops polling here, but the DownloadManager job itself
                // is not removed.
                currentCoroutineContext().ensureActive()

                when (
                    val result =
                        queryDownloadResult(downloadManager, query, downloadId)
                ) {
                    is TaskState.Success -> {
                        emit(DownloadState.Success(result.path))
                        break
                    }

                    is TaskState.Failed -> {
                        emit(DownloadState.Failed(result.id))
                        return@flow
                    }

                    TaskState.Running -> {
                        emit(DownloadState.InProgress(downloadId))
                        // After each Running result the loop waits 500 ms, so progress is reported
                        // about twice a second.
                        delay(
                            500,
                        )
                    }
                }
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Queries pending, running and paused jobs and returns the id of the first one whose local URI
     * string equals this file's URI exactly. It returns null if nothing matches or the cursor is
     * null.
     */
    private fun findActiveDownload(destination: File): Long? {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query =
            DownloadManager.Query().setFilterByStatus(
                DownloadManager.STATUS_PENDING or
                    DownloadManager.STATUS_RUNNING or
                    DownloadManager.STATUS_PAUSED,
            )
        val target = Uri.fromFile(destination).toString()
        downloadManager.query(query)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)
            val uriColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
            while (cursor.moveToNext()) {
                if (cursor.getString(uriColumn) == target) return cursor.getLong(idColumn)
            }
        }
        return null
    }
}
