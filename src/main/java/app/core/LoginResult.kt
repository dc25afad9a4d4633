package app.core

/**
 * An e-mail and password that both passed validation.
 */
data class LoginResult(val email: String, val password: String)
