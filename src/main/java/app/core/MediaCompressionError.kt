/*
 * Closed set of media compression failures: API, storage or unexpected errors, each carrying its
 * cause.
 */
package app.core

import dev.drewhamilton.poko.Poko

sealed class MediaCompressionError {
    @Poko
    class ApiError(val message: String) : MediaCompressionError()
    @Poko
    class StorageError(val underlyingError: DatabaseFailure) : MediaCompressionError()
    @Poko
    class UnexpectedError(val throwable: Throwable) : MediaCompressionError()
}
