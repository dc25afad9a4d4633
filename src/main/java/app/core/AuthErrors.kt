package app.core

/**
 * Returns null for Success. Banned uses generic text when no reason is given.
 */
fun AuthResult.getErrorMessage(): String? {
  return when (this) {
    is AuthResult.Banned -> reason ?: "Account is restricted"
    is AuthResult.InvalidCredentials -> "Invalid credentials"
    is AuthResult.NetworkFailure -> "Network error occurred"
    is AuthResult.TokenExpired -> "Token has expired"
    is AuthResult.Error -> message
    is AuthResult.Success -> null
  }
}

/**
 * Only Success is silent. Every failure case is not.
 */
fun AuthResult.isSilentError() = this is AuthResult.Success
