package app.core

import arrow.core.Either
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in session: device, token and e-mail login against the backend's /auth endpoints,
 * the session refresh and sign-out.
 */
interface AuthRepository {
    /** Device login (/auth/sign-in/by-device-token) with the app version. */
    suspend fun login(version: String): AuthResult

    /** Login with a stored auto-login token. */
    suspend fun autoLogin(token: String): AuthResult

    /** E-mail and password login (/auth/sign-in/by-creds). */
    suspend fun login(email: String, password: String, androidId: String): Either<AuthError, AuthResponse>

    /**
     * New account (/auth/sign-up) from e-mail and password: the e-mail form calls this for an
     * e-mail the backend does not know yet.
     */
    suspend fun signIn(email: String, password: String): Either<AuthError, AuthResponse>

    /**
     * E-mail and password login with this device's id, as [login]: the e-mail form calls this for
     * an e-mail the backend knows.
     */
    suspend fun register(email: String, password: String, androidId: String): Either<AuthError, AuthResponse>

    /** /auth/email-lookup */
    suspend fun isEmailRegistered(email: String): Boolean

    suspend fun isAuthenticated(): Boolean

    suspend fun refreshSession(): AuthResult

    suspend fun signOut(): AuthResult

    /** Signed in or out, from the stored tokens; emits again on each change. */
    fun authState(): Flow<AuthState>
}
