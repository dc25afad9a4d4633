package app.core

/**
 * A failed local store read or write. Stores give it back as a Left value instead of throwing;
 * each case keeps the exception that caused it.
 */
sealed class StorageError {
    abstract val cause: Throwable?

    data class Failure(override val cause: Throwable) : StorageError()
    data class SetFailedException(val message: String, override val cause: Throwable) : StorageError()
    data class DecodeFailedException(val message: String, override val cause: Throwable) : StorageError()
    data class ScheduleFailedException(val message: String, override val cause: Throwable) : StorageError()
    data class SyncFailedException(val message: String, override val cause: Throwable) : StorageError()
    data class GatherFailedException(val message: String, override val cause: Throwable) : StorageError()
}
