/*
 * Turns AuthApi answers into the app's auth results and keeps TokenManager in step with them.
 * Every login path passes its ApiResult through toLoginResult or toEither. Both save the access
 * and refresh tokens on success before reporting it, so isAuthenticated and authState see the new
 * session once the call returns. Session refresh goes through TokenRefresher, and signOut clears
 * the stored tokens after the server call.
 */
package app.core

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The signed-in session ([AuthRepository]): logs in against the backend's /auth endpoints through
 * [AuthApi], keeps the returned tokens in [TokenManager] and reports the auth state from them.
 */
class LocalCacheRepository(
    private val authApi: AuthApi,
    private val tokenManager: TokenManager,
    private val tokenRefresher: TokenRefresher,
    private val deviceInfo: DeviceInfo,
) : AuthRepository {
    private val logger = TaggedLogger.DEFAULT.withTag("AuthRepository")

    /**
     * The app version is only logged; the device is identified by deviceInfo.androidId alone.
     */
    override suspend fun login(version: String): AuthResult {
        logger.d { "Device login, app version $version" }
        return authApi.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceInfo.androidId)).toLoginResult()
    }

    /**
     * Exchanges an outside id token for a session, sending the device id with it; success stores
     * the tokens through toLoginResult.
     */
    override suspend fun autoLogin(token: String): AuthResult =
        authApi.loginWithIdToken(LoginWithIdTokenRequest(exchangeToken = token, deviceToken = deviceInfo.androidId))
            .toLoginResult()

    /**
     * Returns Either rather than AuthResult. A 400 or 401 answer becomes
     * AuthError.InvalidCredentials through toEither.
     */
    override suspend fun login(email: String, password: String, androidId: String): Either<AuthError, AuthResponse> =
        authApi.loginWithCredentials(LoginWithCredentialsRequest(email, password, androidId)).toEither()

    override suspend fun signIn(email: String, password: String): Either<AuthError, AuthResponse> =
        authApi.signUp(SignUpRequest(email, password)).toEither()

    override suspend fun register(email: String, password: String, androidId: String): Either<AuthError, AuthResponse> =
        login(email, password, androidId)

    /** A failed lookup counts as not registered. */
    override suspend fun isEmailRegistered(email: String): Boolean =
        when (val result = authApi.lookupEmail(EmailLookupRequest(email))) {
            is ApiResult.Success -> result.data.exists
            else -> {
                logger.w { "Email lookup failed: $result" }
                false
            }
        }

    override suspend fun isAuthenticated(): Boolean = tokenManager.isAuthenticated()

    override suspend fun refreshSession(): AuthResult {
        // With no stored refresh token there is nothing to exchange, so this reports TokenExpired
        // without any network call.
        if (!tokenManager.hasRefreshToken()) return AuthResult.TokenExpired
        // An IOException failure maps to NetworkFailure; any other error keeps its message and
        // cause in AuthResult.Error.
        return tokenRefresher.startOrJoinRefresh().fold(
            onSuccess = { AuthResult.Success },
            onFailure = { error ->
                if (error is IOException) AuthResult.NetworkFailure else AuthResult.Error(error.message, error)
            },
        )
    }

    /** The local tokens are cleared whatever the server answers. */
    override suspend fun signOut(): AuthResult {
        // The refresh token is read before clearTokens runs, so the request carries the current
        // token.
        val result = authApi.signOut(SignOutRequest(tokenManager.getRefreshToken()))
        tokenManager.clearTokens()
        return when (result) {
            is ApiResult.Success -> AuthResult.Success
            is ApiResult.Outcome.Failure ->
                if (result.throwable is IOException) AuthResult.NetworkFailure
                else AuthResult.Error(result.message, result.throwable)
            else -> AuthResult.Error(result.toString())
        }
    }

    /**
     * Any exception from the token state flow becomes a single Failed emission, after which the
     * flow completes.
     */
    override fun authState(): Flow<AuthState> =
        BoolMappingFlow(tokenManager.observeAuthState())
            .catch { error -> emit(AuthState.Failed(error)) }

    /** Stores the tokens of a successful login; 401 and 403 answers are wrong or banned accounts. */
    private suspend fun ApiResult<AuthResponse>.toLoginResult(): AuthResult =
        when (this) {
            is ApiResult.Success -> {
                // Tokens are saved before Success is returned, so a caller checking
                // isAuthenticated straight afterwards sees the session.
                tokenManager.saveTokens(data.accessToken, data.refreshToken)
                AuthResult.Success
            }
            is ApiResult.Outcome.Value -> when (code) {
                // A 401 answer gives InvalidCredentials. Any other code outside 401 and 403, such
                // as 500, gives Error("HTTP 500").
                401 -> AuthResult.InvalidCredentials
                403 -> AuthResult.Banned(reason = null, type = null)
                else -> AuthResult.Error("HTTP $code")
            }
            is ApiResult.Outcome.Failure ->
                if (throwable is IOException) AuthResult.NetworkFailure else AuthResult.Error(message, throwable)
            else -> AuthResult.Error(toString())
        }

    /**
     * Follows the same success path as toLoginResult but reports failures as AuthError. Here 400
     * also counts as invalid credentials. A 403 is not singled out and becomes UnknownError("HTTP
     * 403").
     */
    private suspend fun ApiResult<AuthResponse>.toEither(): Either<AuthError, AuthResponse> =
        when (this) {
            is ApiResult.Success -> {
                tokenManager.saveTokens(data.accessToken, data.refreshToken)
                data.right()
            }
            is ApiResult.Outcome.Value ->
                if (code == 400 || code == 401) AuthError.InvalidCredentials.left()
                else AuthError.UnknownError("HTTP $code").left()
            is ApiResult.Outcome.Failure ->
                if (throwable is IOException) AuthError.NetworkError.left()
                else AuthError.UnknownError(message.orEmpty(), throwable).left()
            else -> AuthError.UnknownError(toString()).left()
        }
}
