package app.core

/** Where a DownloadManager download stands when polled (DownloadUtils.queryDownloadResult). */
sealed class TaskState {
    data object Running : TaskState()

    data class Success(val path: String) : TaskState()

    data class Failed(val id: Long) : TaskState()
}
