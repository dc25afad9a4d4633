/*
 * Models the authentication failure cases as a closed hierarchy and turns each one into text shown
 * to the user.
 */
package app.core

sealed class AuthError {
  data object InvalidCredentials : AuthError()
  data object NetworkError : AuthError()
  data object TokenExpired : AuthError()
  data class UnknownError(val errorMessage: String, val cause: Throwable? = null) : AuthError()

  /**
   * UnknownError shows its own errorMessage, and its cause is never part of the text.
   */
  open fun toUserMessage(): String = when (this) {
    is InvalidCredentials -> "Invalid email or password"
    is NetworkError -> "Network error. Please check your connection"
    is TokenExpired -> "Session expired. Please login again"
    is UnknownError -> errorMessage
  }
}
