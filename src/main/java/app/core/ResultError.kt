/*
 * Closed set of failures: two carry a message and optional cause, one only a message, one the
 * required and current amounts.
 */
package app.core

sealed class ResultError {
    data class UnknownError(val message: String, val throwable: Throwable?) : ResultError()
    data class StorageError(val message: String, val throwable: Throwable?) : ResultError()
    data class ProfileNotAvailable(val message: String) : ResultError()
    data class InsufficientBalance(val required: Int, val current: Int) : ResultError()
}
