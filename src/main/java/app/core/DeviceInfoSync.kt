/*
 * Keeps the current attribution map, its kind and an update time in memory, and applies incoming
 * changes to them. Construction launches an IO coroutine that loads the stored attribution;
 * applyChanges waits for that load, merges the changes through AttributionMerger, persists only
 * the filtered keys, replaces the state and then asks the auth service to sync. Each result
 * carries the state before and after the update and the keys whose values differ.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class DeviceInfoSync(
    private val deviceInfoStorage: DeviceInfoStorage,
    private val deviceInfoService: AuthService,
) : HistoryRouteHandler {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val json = Json { ignoreUnknownKeys = true }
    private val state = MutableStateFlow(AttributionState())
    /**
     * Set once in init; applyChanges joins it so a merge never reads the default state while the
     * stored map is still loading.
     */
    private val restoreJob: Job

    init {
        // Restore the persisted attribution, falling back to an empty map if it cannot be decoded.
        restoreJob = scope.launch {
            // If reading storage throws, or the stored text is null or blank, the state keeps its
            // default.
            runCatching { deviceInfoStorage.getAttribution() }
                .onSuccess { stored ->
                    if (!stored.isNullOrBlank()) {
                        // Undecodable text yields an empty map, yet the state is still replaced,
                        // with a kind resolved from that empty map and a fresh timestamp.
                        val map = runCatching {
                            json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), stored)
                        }.getOrNull().orEmpty()
                        val kind = AttributionMerger.resolveKind(map)
                        state.value = AttributionState(map, kind, kotlin.time.Clock.System.now().toEpochMilliseconds())
                    }
                }
        }
    }

    override suspend fun applyChanges(changes: Map<String, String>): AttributionUpdateResult {
        restoreJob.join()
        val previous = state.value.attribution
        val previousKind = state.value.kind

        val (mergedValues, newKind) = AttributionMerger.mergeAttribution(
            existing = previous,
            existingKind = previousKind,
            incoming = changes,
        )
        // Keys whose merged value is null are dropped.
        val merged = mergedValues.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

        // Compared against the merged map before filtering, so keys that are not persisted still
        // count as changed.
        val changedKeys = changedKeys(previous, merged)
        // Only the filtered keys are persisted.
        val filtered = merged.filterKeys { it in AttributionParams.filteredKeys }
        val serialized = json.encodeToString(
            MapSerializer(String.serializer(), String.serializer()),
            filtered,
        )
        // Written before the state is replaced; if this throws, the in-memory state stays as it
        // was.
        deviceInfoStorage.setAttribution(serialized)

        // Read before the state is overwritten so the returned previous state keeps its own
        // timestamp.
        val previousLastUpdated = state.value.lastUpdatedEpochMs
        val newState = AttributionState(
            attribution = merged,
            kind = newKind,
            lastUpdatedEpochMs = kotlin.time.Clock.System.now().toEpochMilliseconds(),
        )
        state.value = newState
        // A failed sync is ignored, and the update still counts as applied.
        runCatching { deviceInfoService.forceSync() }

        return AttributionUpdateResult(
            previous = AttributionState(previous, previousKind, previousLastUpdated),
            updated = newState,
            changedKeys = changedKeys,
        )
    }

    /**
     * A key missing from one map counts as changed. For example, prev {a=1, b=2} and next {a=1,
     * b=3, c=4} give {b, c}.
     */
    fun changedKeys(prev: Map<String, String>, next: Map<String, String>): Set<String> {
        val allKeys = prev.keys + next.keys
        val changed = HashSet<String>()
        allKeys.forEach { key ->
            if (prev[key] != next[key]) changed.add(key)
        }
        return changed
    }
}
