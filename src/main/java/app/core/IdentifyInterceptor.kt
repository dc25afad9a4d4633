/*
 * Combines queued identify events from storage into a single event, and clears that queue on
 * request.
 */
package app.core

/**
 * Merges the first batch of pending identify events from storage
 * into the first event of that batch.
 */
class IdentifyInterceptor(val storage: AmplitudeTracker) : InterceptorPlugin {

    override suspend fun mergePendingIdentify(): BaseEvent? {
        @Suppress("UNCHECKED_CAST")
        val batch = storage.takePendingEvents() as List<List<BaseEvent>>

        // Returns null when there is no batch, or when the first batch is empty.
        if (batch.isEmpty() || batch[0].isEmpty()) return null

        val events = batch[0]
        val mainEvent = events[0]
        val key = IdentifyOperation.SET.key

        // Throws if the first event has no userProperties, or holds no map under the set key.
        @Suppress("UNCHECKED_CAST")
        val mergedUserProps = MapSanitizer.removeNullValues(
            (mainEvent.userProperties!![key] as MutableMap<String, Any?>)
        )
        val mergedSets = MapSanitizer.mergeSetPayloads(events.subList(1, events.size))
        // For the same key, values from later events overwrite the first event's values.
        mergedUserProps.putAll(mergedSets)

        mainEvent.userProperties!![key] = mergedUserProps
        return mainEvent
    }

    override suspend fun clear() {
        storage.clearPendingEvents()
    }
}
