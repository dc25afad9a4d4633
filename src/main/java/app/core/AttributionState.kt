/*
 * Holds attribution data, its traffic source and update time; defaults are an empty map, Unknown
 * and zero.
 */
package app.core

data class AttributionState(
    val attribution: AttributionData = emptyMap(),
    val kind: TrafficSource = TrafficSource.Unknown,
    val lastUpdatedEpochMs: Long = 0L,
)
