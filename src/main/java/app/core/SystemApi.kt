package app.core

/** General settings source (SystemSettingsApi), read by GeneralAppSettingsService. */
interface SystemApi {
    suspend fun fetchSettings(): ApiResult<GeneralAppSettingsResponse>
}
