package app.core

/**
 * Outcome of a backend login, session refresh or sign-out (AuthRepository).
 */
sealed class AuthResult {
    data object Success : AuthResult()
    data class Banned(val reason: String?, val type: String?) : AuthResult()
    data object InvalidCredentials : AuthResult()
    data object NetworkFailure : AuthResult()
    data object TokenExpired : AuthResult()
    data class Error(val message: String?, val cause: Throwable? = null) : AuthResult()
}
