package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SecretService(
    private val secretApi: SecretApi,
    private val featureFlagsService: RemoteApi,
    private val authRepository: AuthRepository,
    private val privateSettingsDataStore: PrivateSettingsStore,
    applicationCoroutineScopeHolder: CoroutineScope,
) : AgoraInitializer {

    private val logger: TaggedLogger = TaggedLogger.DEFAULT.withTag("SecretService")
    
    @Volatile
    private var appId: String? = null
    
    private val mutex = Mutex()

    @Volatile
    private var settingsRequested = false

    private val scope: CoroutineScope = CoroutineScope(applicationCoroutineScopeHolder.coroutineContext + Dispatchers.IO + SupervisorJob())

    init {
        scope.launch {
            authRepository.authState()
                .distinctUntilChanged()
                .collect(AuthStateCollector(this@SecretService))
        }
    }

    /**
     * Tries, in order, stored settings, the server, remote config and then a fixed string, so the
     * result is never blank.
     */
    override suspend fun resolveAppId(): String {
        // Lock-free fast path; the value is volatile, so a value set by another coroutine is seen
        // here.
        appId?.let { return it }
        return mutex.withLock {
            // Checked again because another caller may have filled the value while this one waited
            // for the lock.
            appId?.let { return@withLock it }
            loadAppIdFromSettingsFlow()
            appId?.let { return@withLock it }
            // Makes at most one server request until clearCache resets the flag.
            requestPrivateSettings()
            appId?.let { return@withLock it }
            // Any exception from remote config falls through to the fixed string.
            val remote = runCatching { featureFlagsService.reset() }.getOrNull()
            if (!remote.isNullOrBlank()) {
                logger.debug { "Agora App ID resolved from Firebase Remote Config (tier 2)" }
                appId = remote
                remote
            } else {
                logger.debug { "Agora App ID resolved from local fallback (tier 3)" }
                appId = "YOUR_AGORA_APP_ID"
                "YOUR_AGORA_APP_ID"
            }
        }
    }

    /**
     * Method to cache AppID.
     * @param value The AppID to cache. If null or blank, a warning is logged.
     */
    private fun cacheAppId(value: String?) {
        // A blank value never overwrites an already cached one.
        if (value.isNullOrBlank()) {
            logger.warn { "Server response missing blank Agora App ID; will use fallback when needed" }
        } else {
            this.appId = value
            logger.debug { "Agora App ID cached from server" }
        }
    }

    /**
     * Caches the Agora App ID from the provided private settings.
     * @param settings The private settings containing the Agora App ID.
     */
    private fun cacheAppIdFromSettings(settings: SecretResponse) {
        cacheAppId(settings.agoraAppId)
    }

    /** Clears the cached App ID and allows private settings to be requested again. */
    internal suspend fun clearCache() {
        mutex.withLock {
            settingsRequested = false
            appId = null
        }
    }

    /**
     * Loads stored private settings, then fetches private settings (including App ID) from the server.
     */
    internal suspend fun fetchPrivateSettings() {
        logger.debug { "Fetching private settings from server for authenticated session..." }
        mutex.withLock {
            loadAppIdFromSettingsFlow()
            requestPrivateSettings()
        }
    }

    /**
     * Requests private settings from the server if not already done.
     * Caches Agora App ID and persists the settings to the data store.
     */
    private suspend fun requestPrivateSettings() {
        if (settingsRequested) return
        // Set before the call, so a failed request is not retried until clearCache.
        settingsRequested = true
        when (val result = secretApi.fetchSecret()) {
            is ApiResult.Failure -> {
                logger.warn { "Failed to fetch private settings from server, will use fallbacks when needed" }
            }
            is ApiResult.Success -> {
                cacheAppIdFromSettings(result.data)
                // Persisted so a later load from the store finds the ID without a request.
                privateSettingsDataStore.saveSecretResponse(result.data)
                logger.debug { "Private settings fetched and cached from server" }
            }
        }
    }

    private suspend fun loadAppIdFromSettingsFlow() {
        // Reads only the current stored value; if nothing is stored, the cache stays as it is.
        val settings = privateSettingsDataStore.observeSecretResponse().firstOrNull() ?: return
        cacheAppIdFromSettings(settings)
    }

}
