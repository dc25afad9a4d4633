/*
 * A download is either running, succeeded at a file path, or failed.
 */
package app.core

sealed class DownloadResult {
    data object Running : DownloadResult()
    data class Success(val path: String) : DownloadResult()
    data class Failed(val id: Long?) : DownloadResult()
}
