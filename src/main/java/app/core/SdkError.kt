package app.core

/**
 * A failed call into the push SDK, given back as a Left value instead of thrown.
 */
sealed class SdkError {
    abstract val message: String
    abstract val cause: Throwable?

    data class InitializationError(override val message: String, override val cause: Throwable?) : SdkError()
    data class TokenError(override val message: String, override val cause: Throwable?) : SdkError()
    data class SubscriptionError(override val message: String, override val cause: Throwable?) : SdkError()
    data class SendError(override val message: String, override val cause: Throwable?) : SdkError()
}
