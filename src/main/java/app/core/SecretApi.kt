package app.core

/**
 * The user's private settings (SecretApiImpl).
 */
interface SecretApi {
    suspend fun fetchSecret(): ApiResult<SecretResponse>
}
