/*
 * Loads attribution data as a JSON string from a source picked by a remote flag. When the flag is
 * false it reads device info storage; otherwise it reads the native bridge and falls back to
 * device info storage. Construction starts one background load into a state flow, and
 * loadAttributionMap decodes the JSON into a string map.
 */
package app.core

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class AttributionStorage(
    private val deviceInfoStorage: DeviceInfoStorage,
    private val deviceInfoService: DeviceInfoService,
    private val nativeBridge: NativeBridge,
    private val featureFlagsService: RemoteApi
) : AttributionSource {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val json = Json { ignoreUnknownKeys = true }
    private val state = MutableStateFlow<String?>(null)
    private val logger = Logger.withTag("AttributionStorageService")

    init {
        scope.launch { state.value = loadAttributionJson() }
    }

    /**
     * A null JSON, or any failure while loading or decoding, gives an empty map.
     */
    override suspend fun loadAttributionMap(): Map<String, String> = runCatching {
        loadAttributionJson()?.let {
            json.decodeFromString<Map<String, String>>(it)
        } ?: emptyMap()
    }.getOrElse { emptyMap() }

    suspend fun loadAttributionJson(): String? {
        // A failing flag call counts as true, so the native bridge path is taken.
        val delta = runCatching { featureFlagsService.subscribe() }.getOrDefault(true)
        logger.d { "AttributionStorage.loadJson: enabled=$delta" }

        if (!delta) {
            logger.d { "AttributionStorage path: deviceInfoStorage.getAttribution() (legacy)" }
            return deviceInfoStorage.getAttribution()
        }

        logger.d { "AttributionStorage path: nativeBridge.loadJson() with fallback to DeviceInfoStorage" }
        return nativeBridge.loadJson() ?: deviceInfoStorage.getAttribution()
    }
}
