/*
 * Sealed error types that each carry a message and an optional cause. Only ValidationError and
 * ServerError default the cause to null.
 */
package app.core

sealed class ErrorResult(val message: String, val cause: Throwable?) {
    class ValidationError(message: String, cause: Throwable? = null) :
        ErrorResult(message, cause)

    class NetworkError(message: String, cause: Throwable?) : ErrorResult(message, cause)
    class ServerError(message: String, cause: Throwable? = null) :
        ErrorResult(message, cause)

    class UnknownError(message: String, cause: Throwable?) : ErrorResult(message, cause)
}
