package app.core

/**
 * The streamer cabinet's single-sign-on link (SsoLinkClient).
 */
interface StreamerApi {
    suspend fun requestSsoLink(): ApiResult<GetSsoLinkResponse>
}
