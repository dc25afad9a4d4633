/*
 * Closed set of error kinds. Each case carries a message and an optional cause, so a `when` over
 * the five cases can be exhaustive.
 */
package app.core

sealed class AppError2 {
    data class DataGatheringError(val message: String, val throwable: Throwable?) : AppError2()

    data class NetworkError(val message: String, val throwable: Throwable?) : AppError2()

    data class SerializationError(val message: String, val throwable: Throwable?) : AppError2()

    data class StorageError(val message: String, val throwable: Throwable?) : AppError2()

    data class WorkManagerError(val message: String, val throwable: Throwable?) : AppError2()
}
