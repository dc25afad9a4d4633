package app.core

/**
 * Outcome of a backend login, session refresh or sign-out (AuthRepository).
 */
sealed class LoginResult2 {
    data object Success : LoginResult2()
    data class Banned(val reason: String?, val type: String?) : LoginResult2()
    data object InvalidCredentials : LoginResult2()
    data object NetworkFailure : LoginResult2()
    data object TokenExpired : LoginResult2()
    data class Error(val message: String?, val cause: Throwable? = null) : LoginResult2()
}
