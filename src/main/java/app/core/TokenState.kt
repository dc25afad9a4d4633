/*
 * Token state: either a token string, or unauthorized without one.
 */
package app.core

/**
 * Состояние токена.
 */
sealed class TokenState {
    data class TokenAvailable(val token: String): TokenState()
    object Unauthorized: TokenState()
}
