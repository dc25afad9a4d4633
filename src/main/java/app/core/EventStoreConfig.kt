package app.core

/**
 * All times are in milliseconds. Consumed events expire far sooner than unconsumed ones.
 */
data class EventStoreConfig(
    val maxEvents: Int = 1_000,
    val consumedEventRetentionMs: Long = 3_600_000, // 1 hour default
    val unconsumedEventRetentionMs: Long = 604_800_000, // 7 days default
    val autoCleanup: Boolean = true,
    val cleanupIntervalMs: Long = 300_000, // 5 minutes default
    val cleanupFileSizeThresholdBytes: Long = 1_048_576 // 1 MB default
)
