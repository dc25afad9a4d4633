/*
 * Declares six suspending auth calls, each taking one request object and wrapping its reply in
 * ApiResult; four of them yield an AuthResponse, so callers branch on Success or Failure.
 */
package app.core

/**
 * The backend's /auth endpoints (AuthApiImpl). Failures come back as ApiResult.Failure.
 */
interface AuthApi {
    suspend fun loginWithCredentials(request: LoginWithCredentialsRequest): ApiResult<AuthResponse>
    /**
     * Success here carries only Unit, so callers learn just whether sign-out went through.
     */
    suspend fun signOut(request: SignOutRequest): ApiResult<Unit>
    suspend fun loginWithDeviceToken(request: LoginWithDeviceTokenRequest): ApiResult<AuthResponse>
    suspend fun lookupEmail(request: EmailLookupRequest): ApiResult<EmailLookupResponse>
    suspend fun signUp(request: SignUpRequest): ApiResult<AuthResponse>
    suspend fun loginWithIdToken(request: LoginWithIdTokenRequest): ApiResult<AuthResponse>
}
