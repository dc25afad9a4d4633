/*
 * Answers SystemApi.fetchSettings on the IO dispatcher. It logs the general settings path, waits
 * 150 ms, and then returns DefaultConfig.createDefaultConfig() cast to ApiResult of
 * GeneralAppSettingsResponse.
 */
package app.core

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class SystemSettingsApi(private val httpClient: HttpClient) : SystemApi {

    private val logger = Logger.withTag("SystemApi")

    override suspend fun fetchSettings(): ApiResult<GeneralAppSettingsResponse> = withContext(Dispatchers.IO) {
        logger.d { "Requesting general settings from: ${GeneralSettings.settingsPath}" }
        // delay suspends rather than blocks, so the IO thread is free while callers wait.
        delay(150.milliseconds)
        @Suppress("UNCHECKED_CAST")
        (DefaultConfig.createDefaultConfig() as ApiResult<GeneralAppSettingsResponse>)
    }

    data object GeneralSettings  {

        val settingsPath = "/v2/settings/general"
    }
}
