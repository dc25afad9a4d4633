package app.core

/**
 * Pending until export ends, then Success with its file path or Error.
 */
sealed class ExportResult2 {
    object Pending : ExportResult2()

    data class Success(val filePath: String) : ExportResult2()

    data class Error(val message: String) : ExportResult2()
}
