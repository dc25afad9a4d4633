/*
 * The ways start_matching can fail, one case per kind. Only Ban, InsufficientCoins and ServerError
 * carry details beyond a message, and their server fields are nullable.
 */
package app.core

/**
 * Why start_matching failed, parsed by MatchingSocketService from the ACK.
 */
sealed class MatchingError {
    data class Ban(
        val bannedAt: Long?,
        val unbannedAt: Long?,
        val reason: String?,
        val banType: String?,
    ) : MatchingError()

    data object AlreadyMatching : MatchingError()

    /**
     * required and current default to null when absent; only message is mandatory.
     */
    data class InsufficientCoins(
        val required: Int? = null,
        val current: Int? = null,
        val message: String,
    ) : MatchingError()

    data class AuthenticationError(val message: String) : MatchingError()

    data class ServerError(val message: String, val status: String?) : MatchingError()

    /**
     * NetworkError is the only case that can carry the underlying exception.
     */
    data class NetworkError(val message: String, val cause: Throwable? = null) : MatchingError()

    data class UnknownError(val message: String) : MatchingError()
}
