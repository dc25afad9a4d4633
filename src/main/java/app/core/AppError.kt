/*
 * Sealed error types, each carrying a message and an optional cause.
 */
package app.core

sealed class AppError {
    data class UnknownError(val message: String, val throwable: Throwable?) : AppError()
    data class StorageError(val message: String, val throwable: Throwable?) : AppError()
}
