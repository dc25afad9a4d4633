/*
 * Represents a download as finished at a local path, running under an id, or failed with an
 * optional id.
 */
package app.core

sealed class DownloadState {
    data class Success(val localPath: String) : DownloadState()
    data class InProgress(val downloadId: Long) : DownloadState()
    data class Failed(val downloadId: Long?) : DownloadState()
}
