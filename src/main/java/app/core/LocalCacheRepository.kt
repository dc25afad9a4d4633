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

    override suspend fun login(version: String): LoginResult2 {
        logger.d { "Device login, app version $version" }
        return authApi.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceInfo.androidId)).toLoginResult()
    }

    override suspend fun autoLogin(token: String): LoginResult2 =
        authApi.loginWithIdToken(LoginWithIdTokenRequest(exchangeToken = token, deviceToken = deviceInfo.androidId))
            .toLoginResult()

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

    override suspend fun refreshSession(): LoginResult2 {
        if (!tokenManager.hasRefreshToken()) return LoginResult2.TokenExpired
        return tokenRefresher.startOrJoinRefresh().fold(
            onSuccess = { LoginResult2.Success },
            onFailure = { error ->
                if (error is IOException) LoginResult2.NetworkFailure else LoginResult2.Error(error.message, error)
            },
        )
    }

    /** The local tokens are cleared whatever the server answers. */
    override suspend fun signOut(): LoginResult2 {
        val result = authApi.signOut(SignOutRequest(tokenManager.getRefreshToken()))
        tokenManager.clearTokens()
        return when (result) {
            is ApiResult.Success -> LoginResult2.Success
            is ApiResult.Outcome.Failure ->
                if (result.throwable is IOException) LoginResult2.NetworkFailure
                else LoginResult2.Error(result.message, result.throwable)
            else -> LoginResult2.Error(result.toString())
        }
    }

    override fun authState(): Flow<AuthState> =
        BoolMappingFlow(tokenManager.observeAuthState())
            .catch { error -> emit(AuthState.Failed(error)) }

    /** Stores the tokens of a successful login; 401 and 403 answers are wrong or banned accounts. */
    private suspend fun ApiResult<AuthResponse>.toLoginResult(): LoginResult2 =
        when (this) {
            is ApiResult.Success -> {
                tokenManager.saveTokens(data.accessToken, data.refreshToken)
                LoginResult2.Success
            }
            is ApiResult.Outcome.Value -> when (code) {
                401 -> LoginResult2.InvalidCredentials
                403 -> LoginResult2.Banned(reason = null, type = null)
                else -> LoginResult2.Error("HTTP $code")
            }
            is ApiResult.Outcome.Failure ->
                if (throwable is IOException) LoginResult2.NetworkFailure else LoginResult2.Error(message, throwable)
            else -> LoginResult2.Error(toString())
        }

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
