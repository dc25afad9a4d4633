package app.core

/**
 * Returns null for Success. Banned uses generic text when no reason is given.
 */
fun LoginResult2.getErrorMessage(): String? {
  return when (this) {
    is LoginResult2.Banned -> reason ?: "Account is restricted"
    is LoginResult2.InvalidCredentials -> "Invalid credentials"
    is LoginResult2.NetworkFailure -> "Network error occurred"
    is LoginResult2.TokenExpired -> "Token has expired"
    is LoginResult2.Error -> message
    is LoginResult2.Success -> null
  }
}

/**
 * Only Success is silent. Every failure case is not.
 */
fun LoginResult2.isSilentError() = this is LoginResult2.Success
