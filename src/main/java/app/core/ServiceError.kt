/*
 * Closed set of service failure kinds, each with a message and optional cause, so a
 * when-expression over it can be exhaustive.
 */
package app.core

sealed class ServiceError {
    data class InitializationError(val message: String, val throwable: Throwable?) : ServiceError()
    data class SubscriptionError(val message: String, val throwable: Throwable?) : ServiceError()
    data class TokenError(val message: String, val throwable: Throwable?) : ServiceError()
    data class SendError(val message: String, val throwable: Throwable?) : ServiceError()
}
