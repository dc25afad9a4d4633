package app.core

/**
 * Whether a session is signed in, as [AuthRepository.authState] reports it from the stored tokens.
 */
sealed interface AuthState {
    data object Authenticated : AuthState
    data object SignedOut : AuthState
    data object Pending : AuthState

    /** The stored session could not be read. */
    data class Failed(val cause: Throwable) : AuthState
}
